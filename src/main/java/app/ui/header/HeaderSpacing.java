package app.ui.header;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One empty row of a fixed height in pixels, put at the end of a concatenated list (the installer
 * dashboard) so its last card can scroll clear of the bottom of the screen.
 */
public final class HeaderSpacing extends RecyclerView.Adapter<HeaderSpacing.SpaceViewHolder> {

    public final int spacing;

    public HeaderSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public SpaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View space = new View(parent.getContext());
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing));
        return new SpaceViewHolder(space);
    }

    /** The row has nothing to show, so binding changes nothing. */
    @Override
    public void onBindViewHolder(SpaceViewHolder holder, int position) {
    }

    public static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
