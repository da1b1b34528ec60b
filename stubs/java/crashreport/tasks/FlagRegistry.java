// Stands for Play measurement's list of all registered flags (a static list read before a flag value is taken).
package crashreport.tasks;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    private FlagRegistry() {}

    /** Every registered flag; no flags are registered in the stand-in. */
    public static final List ALL = Collections.emptyList();
}
