package app.navigation;

/**
 * The navigation argument types that the testing screen's argument lambdas set: the standard one carries a
 * TestScriptModel (ParcelableNavType kind 0), the alternate one a GalreNiaTest (kind 1).
 */
public final class ArgumentNavTypes {
    private ArgumentNavTypes() {
    }

    public static final ParcelableNavType standardType = NavTypes.testScriptModelNavType;

    public static final ParcelableNavType alternateType = new ParcelableNavType(1);
}
