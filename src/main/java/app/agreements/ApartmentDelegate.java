/*
 * Builds and fills the list row for one apartment inside a multi-type list. createViewHolder
 * inflates cell_mdu_apartment. bindViewHolder writes the apartment number and contact names,
 * tallies the apartment's devices into online, warning and offline counts, and attaches a click
 * listener. recycleViewHolder detaches that listener again. The listener field holds the visitor
 * handed in by whoever creates the delegate.
 */
package app.agreements;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import java.util.concurrent.atomic.AtomicInteger;

import cards.ActionClickListener;
import app.linkup4.Apartment;
import app.linkup4.Premises;
import stats.DeviceStatusCounter;
import ui.holder.ApartmentViewHolder;

public class ApartmentDelegate implements ItemDelegate {

    public final ItemDelegate.ItemVisitor listener;

    public ApartmentDelegate(ItemDelegate.ItemVisitor listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        final View v = l_2.c(parent, R.layout.cell_mdu_apartment, parent, false);
        return new ApartmentViewHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder h,
                               Premises s) {
        final ApartmentViewHolder holder = (ApartmentViewHolder) h;
        // The cast assumes only Apartment items reach this delegate; any other Premises subtype
        // throws ClassCastException here.
        final Apartment apartment = (Apartment) s;
        final View.OnClickListener clickListener = new ActionClickListener(this, apartment, 5);
        holder.apartmentNameView.setText(apartment.getNumber());
        String contactNames = apartment.getContactNames();
        // An absent or empty name list collapses the second line with GONE, so the row leaves no
        // space for it; setText still runs in both cases.
        if (contactNames == null || contactNames.length() == 0) {
            holder.lastNamesView.setVisibility(View.GONE);
        } else {
            holder.lastNamesView.setVisibility(View.VISIBLE);
        }
        holder.lastNamesView.setText(contactNames);
        // The three counters act as out-parameters that countItems fills from the imps and wlds
        // lists. Fresh instances on every bind keep counts from a previously shown apartment out
        // of this row.
        AtomicInteger online = new AtomicInteger();
        AtomicInteger warning = new AtomicInteger();
        AtomicInteger offline = new AtomicInteger();
        DeviceStatusCounter.countItems(
            online,
            warning,
            offline,
            apartment.getImps(),
            apartment.getWlds());
        holder.bindCount(online.get(), holder.onlineDevicesView, holder.onlineCountView);
        holder.bindCount(warning.get(), holder.warningDevicesView, holder.warningCountView);
        holder.bindCount(offline.get(), holder.offlineDevicesView, holder.offlineCountView);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void recycleViewHolder(RecyclerView.ViewHolder h) {
        final ApartmentViewHolder holder = (ApartmentViewHolder) h;
        // Clearing the listener stops a recycled row from still acting on the apartment it showed
        // before.
        holder.itemView.setOnClickListener(null);
    }
}
