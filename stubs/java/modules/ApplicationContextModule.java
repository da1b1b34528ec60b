// Stands for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule, whose private field the generated component reads directly.
package modules;

import android.content.Context;

public final class ApplicationContextModule extends ProviderScope {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }
}
