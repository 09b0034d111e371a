package app.installer2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;

/**
 * Keeps the binding so bind can set the item without looking views up again.
 */
public final class InstallerCardViewHolder extends RecyclerView.b0_2 {
    public final ItemCardBinding binding;

    public InstallerCardViewHolder(final ItemCardBinding binding) {
        super(binding.u);
        this.binding = binding;
    }
}
