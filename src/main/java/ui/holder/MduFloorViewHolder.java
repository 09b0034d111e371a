/*
 * Holds a floor row whose only bound view is the floor name text.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

/**
 * ViewHolder of a floor.
 */
public class MduFloorViewHolder extends RecyclerView.ViewHolder {

    public TextView floorNameText;

    public MduFloorViewHolder(View itemView) {
        super(itemView);
        floorNameText = (TextView) itemView.findViewById(R.id.cell_mdu_floor_name);
    }
}
