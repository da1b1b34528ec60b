/*
 * Contract for binding and unbinding the item at a given index within a composition.
 */
package app.map;

import androidx.compose.runtime.Composer;

public abstract class ListItemBinder {
    public abstract void bindItem(Composer composer, int index);

    public abstract void unbindItem(Composer composer, int index);
}
