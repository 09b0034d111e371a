/*
 * Builds and fills the list row for a common area, held as a Floor item, in the same shape as the
 * apartment row: a name, three device-status counts and a click listener that is removed again on
 * recycle. The counts come from DeviceStatusCounter over the area's imps and wlds. They are
 * written into three counters, which the holder's bindAmount then shows.
 */
package app.agreements;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui2.ViewClickHandler;
import app.linkup4.Floor;
import app.linkup4.Premises;
import stats.DeviceStatusCounter;
import ui.holder.AreaViewHolder;

public class CommonAreaDelegate implements ItemDelegate {

    public final ItemDelegate.ItemVisitor listener;

    public CommonAreaDelegate(ItemDelegate.ItemVisitor listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        final View v = l_2.c(parent, R.layout.cell_mdu_common_area, parent, false);
        return new AreaViewHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder h, Premises s) {
        final AreaViewHolder holder = (AreaViewHolder) h;
        // Any Premises that is not a Floor throws ClassCastException here.
        final Floor cmnArea = (Floor) s;
        final View.OnClickListener clickListener = new ViewClickHandler(this, cmnArea, 3);

        holder.areaNameText.setText(cmnArea.getDisplayName());
        AtomicInteger online = new AtomicInteger();
        AtomicInteger warning = new AtomicInteger();
        AtomicInteger offline = new AtomicInteger();
        DeviceStatusCounter.countItems(
            online,
            warning,
            offline,
            cmnArea.getImps(),
            cmnArea.getWlds());
        holder.bindAmount(online.get(), holder.onlineContainer, holder.onlineCountText);
        holder.bindAmount(warning.get(), holder.warningContainer, holder.warningCountText);
        holder.bindAmount(offline.get(), holder.offlineContainer, holder.offlineCountText);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void recycleViewHolder(RecyclerView.ViewHolder h) {
        final AreaViewHolder holder = (AreaViewHolder) h;
        // Dropping the listener releases the Floor captured by the click handler created during
        // bind.
        holder.itemView.setOnClickListener(null);
    }
}
