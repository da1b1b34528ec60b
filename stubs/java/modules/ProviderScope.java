// Stands for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule as read by the generated provideApplication (field context).
package modules;

import android.content.Context;

public class ProviderScope {
    public final Context context;

    public ProviderScope(Context context) {
        this.context = context;
    }
}
