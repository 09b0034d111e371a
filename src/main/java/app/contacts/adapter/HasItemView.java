package app.contacts.adapter;

import android.view.View;

/**
 * ItemTouchCallback lifts, moves and resets this view instead of the holder's itemView.
 */
public interface HasItemView {

    View getItemView();


    /** The row's sliding foreground: the same view as {@link #getItemView()}. */
    default View getForegroundView() {
        return getItemView();
    }
}
