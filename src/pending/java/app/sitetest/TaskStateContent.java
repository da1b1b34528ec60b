/*
 * Stores in lambda1, once at class initialization, what g0.f1_2.m returns for taskStateLambda1.
 */
package app.sitetest;

public abstract class TaskStateContent {
    public static final u0.b_2 lambda1;

    static {
        lambda1 = g0.f1_2.m(1809357644, SiteTestLambdas.taskStateLambda1, false);
    }
}
