/*
 * Shows a row of recent colours as swatches in a RecyclerView and marks the one equal to
 * selectedColor with a check icon. The adapter shares the list given to its constructor, so
 * addRecentColor changes the caller's list too and must be given a mutable list. Item clicks are
 * handed to DataClickListener with this adapter and the holder.
 */
package app.device2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.ColorHSV;

import java.util.List;

import viewholder.ColorViewHolder;

import cards.DataClickListener;

public class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnColorSelectedListener {
        void onColorSelected(ColorHSV selectedColor);
    }

    public final List<ColorHSV> colors;
    public ColorHSV selectedColor;
    public OnColorSelectedListener listener;
    public int maxRecent = 5;

    public ColorPickerAdapter(ColorHSV selectedColor, List<ColorHSV> recentColors) {
        this.colors = recentColors;
        this.selectedColor = selectedColor;
    }

    /**
     * Adds a colour at the front and keeps at most maxRecent entries. With maxRecent 5 and five
     * colours stored, adding a sixth puts it at index 0 and removes the one pushed to index 5. A
     * colour already present returns false and is not moved.
     */
    public boolean addRecentColor(ColorHSV colorHSV) {
        if (!colors.contains(colorHSV)) {
            colors.add(0, colorHSV);
            notifyItemInserted(0);
            if (colors.size() > maxRecent) {
                colors.remove(maxRecent);
                notifyItemRemoved(maxRecent);
            }
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_picker, parent, false);
        return new ColorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder holderColor = (ColorViewHolder) holder;
        final ColorHSV colorHSV = colors.get(position);
        Integer rgb = colorHSV.colorRGB;
        // The border keeps the swatch's hue and saturation with brightness fixed at 0.8, so the
        // ring follows the colour.
        Integer borderColor = Color.HSVToColor(new float[]{colorHSV.hue, colorHSV.saturation, 0.8f});

        holderColor.colorView.getBackground().setTint(rgb);
        holderColor.colorBorderView.getBackground().setTint(borderColor);

        // Draw the check if needed
        if (selectedColor != null && selectedColor.colorRGB == colorHSV.colorRGB) {
            if (androidx.core.graphics.ColorUtils.calculateLuminance(rgb) < 0.5) {
                //The color is dark, set the icon to white
                holderColor.selectedIconView.setColorFilter(Color.WHITE);
            } else {
                //The color is light, set the icon to dark
                holderColor.selectedIconView.setColorFilter(Color.BLACK);
            }
            holderColor.selectedIconView.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled holder may still show the icon from an earlier
            // binding.
            holderColor.selectedIconView.setVisibility(View.GONE);
        }

        holderColor.itemView.setOnClickListener(new DataClickListener(this, holderColor, 2));

    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
