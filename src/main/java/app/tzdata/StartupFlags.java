/*
 * Process-wide AtomicBoolean, initially false, shared through a static field.
 */
package app.tzdata;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {

    public static final AtomicBoolean started = new AtomicBoolean();
}
