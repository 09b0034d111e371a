/*
 * Row holder for follow-up items that keeps the inflated binding, so binding code reaches its
 * views directly.
 */
package app.installer.report;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AgreementFollowUpBinding;

public final class FollowUpViewHolder extends RecyclerView.ViewHolder {
    public final AgreementFollowUpBinding binding;

    public FollowUpViewHolder(AgreementFollowUpBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
