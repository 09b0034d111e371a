package app.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows can be dragged to another place (through an ItemTouchHelper callback).
 */
public interface ItemTouchAdapter {

    /**
     * Moves the source row to the target's place. Returns false when the move is refused and the
     * rows stay where they are.
     */
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
