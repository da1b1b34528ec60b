package globals;

import composition.Composer;

/** App-wide state the screens read; composer is null until a receiver is installed. */
public final class GlobalState {
    public static volatile Composer composer;

    private GlobalState() {
    }
}
