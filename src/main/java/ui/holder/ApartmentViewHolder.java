/*
 * Holds the views of one apartment row, looked up once so that binding needs no further searches.
 * The row has three counts (online, warning, offline), and each count has a text view plus a
 * container view; bindCount shows or hides one such pair.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

public final class ApartmentViewHolder extends RecyclerView.ViewHolder {
    public final TextView onlineCountView;
    public final TextView warningCountView;
    public final TextView offlineCountView;
    public final TextView apartmentNameView;
    public final TextView lastNamesView;
    public final View onlineDevicesView;
    public final View warningDevicesView;
    public final View offlineDevicesView;

    /**
     * Every id must exist in the row layout. A missing id leaves that field null, and the failure
     * only shows when the field is used.
     */
    public ApartmentViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.onlineDevicesAmount);
        this.onlineCountView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.warningDevicesAmount);
        this.warningCountView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.offlineDevicesAmount);
        this.offlineCountView = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.apartmentName);
        this.apartmentNameView = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.lastNames);
        this.lastNamesView = (TextView) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.onlineDevices);
        this.onlineDevicesView = findViewById6;
        View findViewById7 = itemView.findViewById(R.id.warningDevices);
        this.warningDevicesView = findViewById7;
        View findViewById8 = itemView.findViewById(R.id.offlineDevices);
        this.offlineDevicesView = findViewById8;
    }
    
    public final void bindCount(int i, View view, TextView textView) {
        // Example: bindCount(3, onlineDevicesView, onlineCountView) sets the text to "3" and makes
        // the container VISIBLE (0). A count of 0 or a negative count sets the container to GONE
        // (8) and clears the text, so no stale number stays when the row is reused.
        if (i <= 0) {
            view.setVisibility(8);
            textView.setText((CharSequence)null);
        } else {
            textView.setText((CharSequence)String.valueOf(i));
            view.setVisibility(0);
        }
    }
}
