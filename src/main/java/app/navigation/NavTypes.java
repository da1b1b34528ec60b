package app.navigation;

public abstract class NavTypes {
    /**
     * Kind 0 makes this type handle TestScriptModel arguments.
     */
    public static final ParcelableNavType testScriptModelNavType = new ParcelableNavType(0);

    /** The app's custom argument type, under the name the navigation argument lambdas use. */
    public static final ParcelableNavType customType = testScriptModelNavType;
}
