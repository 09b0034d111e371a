/*
 * Keeps an agreement card's ItemCardBinding so InstallerCardAdapter can rebind its item and
 * progress views without looking them up again.
 */
package app.installer2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;

public final class InstallerCardViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;

    public InstallerCardViewHolder(final ItemCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
