/*
 * Holds a row built from an InstallProgressBinding, using the binding's root as the item view and
 * keeping the binding for binding data later.
 */
package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InstallProgressBinding;

/**
 * ViewHolder backed by a view binding.
 */
public final class MduViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET_VALUE = 0;

    public final InstallProgressBinding binding;

    public MduViewHolder(InstallProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
