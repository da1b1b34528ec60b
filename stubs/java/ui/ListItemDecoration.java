// Stands for androidx.recyclerview.widget.DividerItemDecoration under a changed name: a vertical list's dividers.
package ui;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class ListItemDecoration extends DividerItemDecoration {
    public ListItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
