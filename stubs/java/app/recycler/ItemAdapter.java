// Stands for androidx.recyclerview.widget.RecyclerView.Adapter under a minified name: its adapters have one
// view type and implement onCreateViewHolder(parent), which the real two-argument form hands on to.
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates holders with itself as the parent.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
