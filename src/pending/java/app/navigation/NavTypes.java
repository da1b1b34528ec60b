package app.navigation;

public abstract class NavTypes {
    /**
     * Kind 0 makes this type handle TestScriptModel arguments.
     */
    public static final ParcelableNavType testScriptModelNavType = new ParcelableNavType(0);
}
