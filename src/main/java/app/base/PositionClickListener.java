/*
 * Click handler for one bound avatar row that reports its item and position to the delegate's
 * listener. The listener is read at click time, and a null listener makes the click do nothing.
 */
package app.base;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ContactAvatarDelegate delegate;

    public final ItemModel item;

    public final int position;

    public PositionClickListener(ContactAvatarDelegate contactAvatarDelegate, ItemModel itemModel, int position) {
        this.delegate = contactAvatarDelegate;
        this.item = itemModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemViewDelegate.OnItemClickListener<ItemModel> listener = this.delegate.listener;
        if (listener != null) {
            listener.onItemClick(this.item, this.position);
        }
    }
}
