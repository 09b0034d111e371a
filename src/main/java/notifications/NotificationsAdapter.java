/*
 * Shows notifications in a RecyclerView: a title row on top, a second title after the unread items
 * when they don't fill the list, and an optional loading row at the end. Binding the loading row
 * asks the paging listener for a page. Row count, view type and data index are all derived from
 * notifications.size(), unreadCount and showLoading, so getItemCount, getItemViewType and
 * onBindViewHolder must change together. Each card's buttons come from its type and action status,
 * with labels and lookups taken from the NotificationActionHandler passed in as presenter.
 */
package notifications;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.DateFormatter;
import app.buttons.NotificationButtonListener;
import app.contacts.ActionClickListener;
import app.contacts.SwitchClickListener;
import app.dao.ContactDao;
import app.dao.LocalizedStringDao;
import app.dashboard.ImageTarget;
import app.dashboard.ViewTarget;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.notification.LogType;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter {

    /**
     * Supplies button labels, plus the session and offline-type lookups used while choosing a
     * card's buttons.
     */
    public final NotificationActionHandler presenter;
    /**
     * Kept by reference, not copied, so the owner's edits appear once a change notice is sent.
     */
    public final List<Notification> notifications;
    public final LocalizedStringDao strings;
    public final ContactDao contactProvider;
    /**
     * Read at bind time. When true, cards get no buttons, no arrow and no new click listeners, and
     * changing it only affects rows that are bound again.
     */
    public boolean readOnly = false;
    public boolean showLoading;
    public PagingListener pagingListener;
    public ActionListener actionListener;
    /** Row taps; by default a tapped notification is opened through actionListener (when set). */
    public OnNotificationClickListener notificationClickListener = (notification, position) -> {
        if (actionListener != null) {
            actionListener.onOpen(notification, position);
        }
    };
    /**
     * Number of leading notifications treated as unread. A value of 0, or one at least the list
     * size, gives a single title row. Any value in between puts a second title at position
     * unreadCount + 1.
     */
    public int unreadCount;
    public final Paging paging = new Paging();

    /** Change notices to the adapter's observers (notifyDataSetChanged / notifyItemRangeChanged). */
    public final Observers observers = new Observers();

    public final class Observers {
        public void notifyChanged() {
            notifyDataSetChanged();
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            NotificationsAdapter.this.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * The adapter's paging state: the unread count that splits the list under two headers and
     * the loading row. Reset when the list is emptied before page 1 is loaded again.
     */
    public final class Paging {
        /**
         * Dropping unreadCount to 0 collapses the list to one title row, and clearing showLoading
         * removes the loading row.
         */
        public void reset() {
            unreadCount = 0;
            showLoading = false;
        }
    }

    /**
     * The unread count starts at the passed value and adds one for each marked notification, so
     * passing 2 with 3 marked items gives 5.
     */
    public NotificationsAdapter(NotificationActionHandler presenter, List<Notification> notifications, int unreadCount, LocalizedStringDao strings, ContactDao contactProvider) {
        this.presenter = presenter;
        this.notifications = notifications;
        this.strings = strings;
        this.contactProvider = contactProvider;
        this.unreadCount = unreadCount;
        for (Notification notification : notifications) {
            if (notification.isMarked()) {
                this.unreadCount++;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types match getItemViewType: 0 is a card, 1 is the loading cell and 2 is a
        // title. Any other value returns null.
        switch (viewType) {
            case 0:
                return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_notification, parent, false));
            case 1:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_loading, parent, false));
            case 2:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_notification_title, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int location) {
        //as the title is at position 0,
        //actual data location should be position - 1;
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                // Rows after the second title are offset by two. Example: with 5 notifications and
                // unreadCount 2, the title is at 0 and items 0 and 1 sit at positions 1 and 2. The
                // second title is at 3, and positions 4 to 6 map to items 2 to 4. With a single
                // title, every position maps to position - 1.
                if (location <= unreadCount || unreadCount == 0) {
                    bindNotification((NotificationViewHolder) holder, notifications.get(location - 1));
                } else {
                    bindNotification((NotificationViewHolder) holder, notifications.get(location - 2));
                }
                break;
            case 1:
                // The page size is fixed at 20. An empty list that shows only its title and
                // loading row makes no request, because its count is 2.
                if (getItemCount() > 2 && pagingListener != null) {
                    pagingListener.loadPage(pagingListener.getCurrentPage(), 20);
                }
                break;
            case 2: {
                // Only the top title reads the new label, and only while something is unread. The
                // second title, or a lone title when nothing is unread, reads the all label.
                if (location == 0 && unreadCount > 0) {
                    TitleViewHolder unreadViewHolder = (TitleViewHolder) holder;
                    unreadViewHolder.titleView.setText(strings.getLocalizedString("new_filter"));
                } else {
                    TitleViewHolder unreadViewHolder = (TitleViewHolder) holder;
                    unreadViewHolder.titleView.setText(strings.getLocalizedString("all_filter"));
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 notifications, unreadCount 2 and loading shown give 5 + 2 + 1 = 8 rows. With
        // unreadCount 0, or 5 or more, the count is 5 + 1 + 1 = 7.
        return notifications.size() + (unreadCount == 0 || unreadCount >= notifications.size()
                ? 1 : 2) + (showLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are never -1, so with a single title the second comparison cannot match. The
        // title check runs before the loading check.
        if (position == 0 || position == (unreadCount == 0 || unreadCount >= notifications.size() ? -1 : unreadCount + 1)) {
            return 2;
        }
        return showLoading && position == getItemCount() - 1 ? 1 : 0;
    }

    public final void bindNotification(NotificationViewHolder holder, final Notification notification) {
        if (notification.getCreatedAt() != null) {
            holder.timestamp.setText(DateFormatter.formatRelative(notification.getCreatedAt()));
        }

        boolean isImgProfile = false;

        //icon和title直接取自notification，不存在就从contact取
        Contact contact = notification.getContact(false, contactProvider);
        String icon = "";
        if (contact == null) {
            // Without a contact, the placeholder is set directly and no image load is cancelled or
            // started, even when the notification has its own icon.
            holder.avatar.setImageResource(R.drawable.user_pic_empty);
        } else {
            // This flag is true when the notification has an icon or the contact has an avatar. It
            // goes to loadProfileImage along with the chosen icon and title.
            isImgProfile = notification.getIcon() != null || contact.getHasAvatar();

            icon = notification.getIcon() != null
                    ? notification.getIcon()
                    : contact.getAvatarUrl();

            String title = notification.getTitle() != null
                    ? notification.getTitle()
                    : contact.getFullName();
            if (!isImgProfile) {
                // drop the pending image load bound to this view
                ImageLoader imageManager = ImageLoader.getInstance();
                RoundedImageView view = holder.avatar;
                ImageLoader engine = imageManager;
                ViewTarget target = new ImageTarget(view);
                engine.cancelDisplayTask(target);
            }
            AppUtils.loadProfileImage(isImgProfile, icon, holder.avatar, title);
        }

        // Holders are reused, so the previous row's decision text is hidden first; only decision 4
        // shows it again.
        holder.decisionContainer.setVisibility(View.GONE);

        if (readOnly) {
            holder.buttonContainer.setVisibility(View.GONE);
            holder.setInteractive(false);
            holder.arrow.setVisibility(View.GONE);
        } else {
            // Both buttons get fresh listeners and the root listener is cleared on every bind, so
            // a reused holder never keeps another notification's handlers.
            holder.negativeButton.setOnClickListener(new SwitchClickListener(this, notification, holder, 2));
            holder.positiveButton.setOnClickListener(new NotificationButtonListener(this, notification, holder, 4));
            holder.root.setOnClickListener(null);

            // which buttons the notification offers
            LogType type = notification.getType();
            // Stays 0 for a null type, so such cards show no buttons.
            int decision = 0;
            if (type != null) {
                Integer actionStatus = notification.getActionStatus();
                // An answered card (status non-null and non-zero) shows decision text instead of
                // buttons, except for the five listed types, which still go through the switch.
                // For example, HOME_CONTACT_REQUEST with status 1 gives 4 and the accepted text.
                // START_FOLLOW_ME with status 1 still gets its button if it has a follow-me.
                boolean answered = actionStatus != null && actionStatus.intValue() != 0;
                if (answered && type != LogType.START_FOLLOW_ME && type != LogType.INVITE_FOLLOW_ME
                        && type != LogType.USER_ACCEPTED_FOLLOW_ME && type != LogType.HOME_CONTACT_ACCEPTED
                        && type != LogType.ACCEPT_TRUSTEE_REQUEST) {
                    decision = 4;
                } else {
                    switch (type) {
                        case OLD_FOLLOW_ME:
                            decision = notification.getFollowMe() != null ? 1 : 0;
                            break;
                        case INVITE_TRUSTEE:
                            decision = notification.getTrustee() != null ? 3 : 0;
                            break;
                        case HOME_CONTACT_REQUEST:
                            decision = notification.getHomeContactId() != 0 ? 3 : 0;
                            break;
                        case HOME_ALARM: {
                            User user = presenter.session.findCurrent();
                            // Needs all of these: a current home user, a home on the notification,
                            // and info equal to "motion".
                            decision = user != null && user.isHomeUser() && notification.getHome() != null
                                    && !TextUtils.isEmpty(notification.getInfo())
                                    && notification.getInfo().equals("motion") ? 2 : 0;
                            break;
                        }
                        case START_ALARM:
                        case INVITED_TO_MDU_ADMINS:
                            decision = 2;
                            break;
                        case CONTACT_HAS_BEEN_APPROVED_TO_MDU:
                            decision = notification.getMduId() != null ? 2 : 0;
                            break;
                        case STOP_FOLLOW_ME:
                        case START_FOLLOW_ME:
                        case UPDATE_FOLLOW_ME:
                        case USER_ACCEPTED_FOLLOW_ME:
                            decision = notification.getFollowMe() != null ? 2 : 0;
                            break;
                        case MS_INVITE_FOLLOW_ME:
                        case INVITE_FOLLOW_ME:
                            if (notification.getFollowMe() != null) {
                                // A session that has an end time shows as answered even with no
                                // status. Without a follow-me, the decision stays 0.
                                decision = notification.getFollowMe().getEndedAt() == null ? 2 : 4;
                            }
                            break;
                        case ACCEPT_FIRMWARE_FOR_HOME:
                            decision = !TextUtils.isEmpty(notification.getFirmwareAcceptanceId()) ? 2 : 0;
                            break;
                        case INVITE_TO_MDU_SINGLE_HOME:
                            decision = notification.getHome() != null && notification.getMduApartmentId() != null ? 2 : 0;
                            break;
                        case IMP_DOWN:
                            // The button appears only when info maps to an offline type.
                            decision = presenter.deviceOfflineMapper.findOfflineType(notification.getInfo()) != null ? 2 : 0;
                            break;
                        case SUPPORT_MESSAGE:
                            decision = 5;
                            break;
                        default:
                            break;
                    }
                }
            }

            switch (decision) {
                case 3: // accept and reject
                    holder.setInteractive(false);
                    holder.arrow.setVisibility(View.GONE);
                    holder.buttonContainer.setVisibility(View.VISIBLE);
                    holder.negativeButton.setVisibility(View.VISIBLE);
                    holder.negativeButton.setText(presenter.getRejectLabel(notification));
                    holder.positiveButton.setVisibility(View.VISIBLE);
                    holder.positiveButton.setText(presenter.getAcceptLabel(notification));
                    break;
                case 2: // accept only
                    holder.setInteractive(false);
                    holder.arrow.setVisibility(View.GONE);
                    holder.buttonContainer.setVisibility(View.VISIBLE);
                    holder.negativeButton.setVisibility(View.GONE);
                    holder.positiveButton.setVisibility(View.VISIBLE);
                    holder.positiveButton.setText(presenter.getAcceptLabel(notification));
                    break;
                case 1: // reject only
                    holder.setInteractive(false);
                    holder.arrow.setVisibility(View.GONE);
                    holder.buttonContainer.setVisibility(View.VISIBLE);
                    holder.negativeButton.setVisibility(View.VISIBLE);
                    holder.negativeButton.setText(presenter.getRejectLabel(notification));
                    holder.positiveButton.setVisibility(View.GONE);
                    break;
                case 0: // no options
                    holder.setInteractive(false);
                    holder.arrow.setVisibility(View.GONE);
                    holder.buttonContainer.setVisibility(View.GONE);
                    break;
                case 4: { // already answered
                    holder.setInteractive(false);
                    holder.arrow.setVisibility(View.GONE);
                    holder.buttonContainer.setVisibility(View.GONE);
                    holder.decisionContainer.setVisibility(View.VISIBLE);
                    Integer status = notification.getActionStatus();
                    // The checks run in order. INVITE_FOLLOW_ME always reads follow-me ended.
                    // Otherwise status 1 reads accepted and 2 reads rejected. A missing, zero or
                    // other status falls back to the accept label.
                    holder.decisionValue.setText(notification.getType() == LogType.INVITE_FOLLOW_ME
                            ? presenter.strings.getLocalizedString("resp_follow_me_ended")
                            : status != null && notification.getActionStatus().intValue() != 0
                            ? notification.getActionStatus().intValue() == 1 ? presenter.strings.getLocalizedString("resp_accepted")
                            : notification.getActionStatus().intValue() == 2 ? presenter.strings.getLocalizedString("resp_rejected")
                            : presenter.getAcceptLabel(notification) : presenter.getAcceptLabel(notification));
                    break;
                }
                case 5: // interactive only
                    // This is the only decision that makes the card clickable and gives the root a
                    // listener.
                    holder.setInteractive(true);
                    holder.arrow.setVisibility(View.VISIBLE);
                    holder.buttonContainer.setVisibility(View.GONE);
                    holder.root.setOnClickListener(new ActionClickListener(this, notification, holder, 5));

                    break;
            }
        }

        // Parsed as HTML on every bind, including in read-only mode.
        holder.message.setText(Html.fromHtml(notification.getFullMessage()));
    }


    /**
     * The adapter calls loadPage(getCurrentPage(), 20) each time the loading row is bound and
     * never advances the page itself.
     */
    public interface PagingListener {
        int getCurrentPage();

        void loadPage(int currentPage, int paginate_by);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final View root;
        public final View arrow;
        public final RoundedImageView avatar;
        public final View buttonContainer;
        public final Button negativeButton;
        public final Button positiveButton;
        public final View decisionContainer;
        public final Button decisionValue;
        public final TextView message;
        public final TextView timestamp;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            arrow = itemView.findViewById(R.id.arrow);
            avatar = itemView.findViewById(R.id.item_card_notification_avatar);
            buttonContainer =
                    itemView.findViewById(R.id.item_card_notification_button_container);
            negativeButton = itemView.findViewById(R.id.item_card_notification_button_negative);
            positiveButton = itemView.findViewById(R.id.item_card_notification_button_positive);
            decisionContainer =
                    itemView.findViewById(R.id.item_card_notification_decision_container);
            decisionValue = itemView.findViewById(R.id.item_card_notification_decision_value);
            message = itemView.findViewById(R.id.item_card_notification_message);
            timestamp = itemView.findViewById(R.id.item_card_notification_timestamp);
        }

        /**
         * Changes only the root's clickable and focusable flags; bindNotification sets and clears
         * the listeners separately.
         */
        public void setInteractive(boolean interactive) {
            root.setClickable(interactive);
            root.setFocusable(interactive);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.cell_loading_progressbar);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_card_notification_title);
        }
    }

    /** A tapped notification row (app.following.ActionClickListener kind 4). */
    public interface OnNotificationClickListener {
        void onNotificationClick(Notification notification, int position);
    }

    /**
     * Each callback gets the row's notification and position. The default
     * notificationClickListener forwards taps to onOpen.
     */
    public interface ActionListener {
        void onAccept(Notification notification, int position);

        void onReject(Notification notification, int position);

        void onOpen(Notification notification, int position);
    }
}
