/*
 * Receives a swiped holder; ItemTouchCallback passes the swipe direction as the int.
 */
package app.contacts.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSelectionListener {

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int position);

}
