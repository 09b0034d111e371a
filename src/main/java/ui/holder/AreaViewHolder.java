/*
 * Holds the views of one area row, looked up once in the constructor, and shows each device count
 * only when it is above zero.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

/**
 * ViewHolder of an area with its online, warning and offline device counts.
 */
public final class AreaViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView areaNameText;

    public final TextView onlineCountText;

    public final TextView warningCountText;

    public final TextView offlineCountText;

    public final View onlineContainer;

    public final View warningContainer;

    public final View offlineContainer;

    /**
     * Each lookup is cast to its field's type, so the layout must hold these ids with matching
     * view classes or construction throws.
     */
    public AreaViewHolder(final View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.areaName);
        this.areaNameText = (AppCompatTextView) view;
        view = itemView.findViewById(R.id.onlineDevicesAmount);
        this.onlineCountText = (TextView) view;
        view = itemView.findViewById(R.id.warningDevicesAmount);
        this.warningCountText = (TextView) view;
        view = itemView.findViewById(R.id.offlineDevicesAmount);
        this.offlineCountText = (TextView) view;
        view = itemView.findViewById(R.id.onlineDevices);
        this.onlineContainer = view;
        view = itemView.findViewById(R.id.warningDevices);
        this.warningContainer = view;
        view = itemView.findViewById(R.id.offlineDevices);
        this.offlineContainer = view;
    }

    /**
     * Applies one count to its text and container: 3 shows "3" and makes the container visible,
     * while 0 or a negative amount hides the container and clears the text, so a recycled row
     * shows no stale count.
     */
    public final void bindAmount(int amount, final View container, final TextView countText) {
        if (amount > 0) {
            countText.setText(String.valueOf(amount));
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
            countText.setText((CharSequence) null);
        }
    }
}
