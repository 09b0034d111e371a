/*
 * Holds the color fill, border and selected-check icon of a color swatch row for an adapter to
 * style; the holder binds nothing itself.
 */
package viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

public class ColorViewHolder extends RecyclerView.ViewHolder {

    public final View colorView;
    public final View colorBorderView;
    public final AppCompatImageView selectedIconView;

    public ColorViewHolder(View itemView) {
        super(itemView);
        colorView = itemView.findViewById(R.id.item_color);
        colorBorderView = itemView.findViewById(R.id.item_color_border);
        selectedIconView = itemView.findViewById(R.id.item_color_selected_icon);
    }
}
