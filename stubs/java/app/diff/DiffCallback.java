// Stands for androidx.recyclerview.widget.DiffUtil.Callback under a minified name (subclasses give the list sizes).
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

public abstract class DiffCallback extends DiffUtil.Callback {
}
