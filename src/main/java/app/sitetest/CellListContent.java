package app.sitetest;

/**
 * Holds the two composable lambdas for the cell list, built once at class load.
 */
public abstract class CellListContent {
    public static final u0.b_2 lambda1;
    public static final u0.b_2 lambda2;
    /** The button content of the cell list, as the screen's button takes it (the second lambda). */
    public static final u0.b_2 button;

    static {
        lambda1 = g0.f1_2.m(1852766452, SiteTestLambdas.cellListLambda1, false);
        lambda2 = g0.f1_2.m(1950984571, SiteTestLambdas.cellListLambda2, false);
        button = lambda2;
    }
}
