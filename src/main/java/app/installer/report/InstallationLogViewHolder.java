/*
 * Row holder for installation log entries that keeps the TextPairBindingBase binding, whose root
 * serves as the item view.
 */
package app.installer.report;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBindingBase;

public final class InstallationLogViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBindingBase binding;

    public InstallationLogViewHolder(TextPairBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
