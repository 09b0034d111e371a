package app.buttons;

import android.view.View;

import com.solvedor.com.data.model.notification.Notification;

import notifications.NotificationsAdapter;

/**
 * Click on a notification card's positive button (kind 4): the adapter's action listener opens
 * (accepts) the notification at the holder's position, as onOpen answers it with a yes; onAccept
 * is the negative button's answer. Without a listener the click does nothing.
 */
public final class NotificationButtonListener implements View.OnClickListener {

    public final NotificationsAdapter adapter;
    public final Notification notification;
    public final NotificationsAdapter.NotificationViewHolder holder;
    public final int kind;

    public NotificationButtonListener(NotificationsAdapter adapter, Notification notification, NotificationsAdapter.NotificationViewHolder holder, int kind) {
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NotificationsAdapter.ActionListener listener = this.adapter.actionListener;
        if (listener != null) {
            listener.onOpen(this.notification, this.holder.getAdapterPosition());
        }
    }
}
