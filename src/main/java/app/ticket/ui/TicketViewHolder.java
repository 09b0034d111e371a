/*
 * ViewHolder that gives the binding's root view to RecyclerView and keeps the binding, so
 * onBindViewHolder can set its variables directly.
 */
package app.ticket.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractTicketDeviceBinding;

public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public final AbstractTicketDeviceBinding binding;

    public TicketViewHolder(AbstractTicketDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
