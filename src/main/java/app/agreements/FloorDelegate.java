/*
 * Builds and fills a row that shows only a title: createViewHolder inflates
 * new_linkup_cell_mdu_floor, and bindViewHolder writes the item's title. The item must be an
 * MduBuilding. Recycling only casts the holder and attaches or clears nothing.
 */
package app.agreements;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import app.linkup4.Floor;
import app.linkup4.MduBuilding;
import app.linkup4.Premises;
import ui.holder.MduFloorViewHolder;

public class FloorDelegate implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        final View v = l_2.c(parent, R.layout.new_linkup_cell_mdu_floor, parent, false);
        return new MduFloorViewHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder h,
                               Premises s) {
        final MduFloorViewHolder holder = (MduFloorViewHolder) h;
        // Any Premises other than MduBuilding throws ClassCastException here.
        final MduBuilding floor = (MduBuilding) s;

        holder.floorNameText.setText(floor.getTitle());
    }

    @Override
    public void recycleViewHolder(RecyclerView.ViewHolder holder) {
        final MduFloorViewHolder h = (MduFloorViewHolder) holder;
    }
}
