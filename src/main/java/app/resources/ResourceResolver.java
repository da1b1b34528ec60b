/*
 * Declares two lookups that turn a name, given a context, into an int.
 */
package app.resources;

import android.content.Context;

public interface ResourceResolver {
    int resolveIdentifier(Context context, String name, boolean isAnim);

    int findIdentifier(Context context, String name);
}
