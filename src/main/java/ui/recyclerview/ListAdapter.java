package ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose whole list can be replaced.
 */
public abstract class ListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Replaces the shown items and redraws the list. */
    public abstract void setItems(List<?> items);
}
