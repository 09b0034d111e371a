/*
 * Base class for RecyclerView holders; subclasses implement bind to fill the wrapped view from one
 * item.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<I extends BaseItem> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(I item);
}
