/*
 * RecyclerView adapter over a cursor whose rows are either separators, marked by a type column of
 * -1, or followers. getItemViewType moves the cursor to a row to choose between DividerHolder and
 * FollowerHolder. bindCursor then fills the holder from the current row, localizing the separator
 * texts and the "started" label through LocalizedStringDao and formatting the creation time with a
 * lazily resolved DateFormatters. Clicks on follower rows re-read the cursor at the adapter
 * position and pass the id, type and first name to the optional FollowerClickListener.
 */
package followme2;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CursorAdapter2;
import app.battery.DateFormatters;
import app.dao.LocalizedStringDao;
import app.util2.AppUtils;
import kotlin.Lazy;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMeType;

import java.io.IOException;

public final class FollowersAdapter extends CursorAdapter2 implements org.koin.core.KoinComponent {

    /**
     * View type values returned by getItemViewType; onCreateViewHolder treats any value other than
     * FOLLOWERS_ITEM as a divider.
     */
    private static final int FOLLOWERS_DIVIDER = 1;
    private static final int FOLLOWERS_ITEM = 0;

    /**
     * Optional; while it is null, clicks on follower rows do nothing.
     */
    public FollowerClickListener clickListener;

    public final LocalizedStringDao stringDao;

    public final Lazy formatterProvider;

    public FollowersAdapter(Context context, Cursor cursor, LocalizedStringDao stringDao) {
        super(context, cursor);
        this.stringDao = stringDao;
        // Resolved from Koin when the first follower row is bound, not at construction.
        this.formatterProvider = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
            () -> getKoin().get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    }

    public class BaseFollowerHolder extends RecyclerView.ViewHolder {

        public BaseFollowerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only this holder registers a click listener, so separator rows never reach onClick.
     */
    public final class FollowerHolder extends BaseFollowerHolder implements View.OnClickListener {

        public final ImageView avatarView;
        public final TextView nameView;
        public final TextView dateView;
        public final TextView counterView;

        public FollowerHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) itemView.findViewById(R.id.item_followers_iv_avatar);
            this.nameView = (TextView) itemView.findViewById(R.id.item_followers_tv_user_name);
            this.dateView = (TextView) itemView.findViewById(R.id.item_followers_tv_date);
            this.counterView = (TextView) itemView.findViewById(R.id.message_counter);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1); moveToPosition then
                // returns false and the listener gets -1, null and null.
                int position = getAdapterPosition();
                FollowerClickListener listener = clickListener;
                Cursor cursor = FollowersAdapter.this.cursor;

                long mapId = cursor.moveToPosition(position)
                    ? cursor.getLong(cursor.getColumnIndex("_id"))
                    : -1L;

                FollowMeType type;
                // The type column holds a FollowMeType ordinal, so a value of 1 maps to
                // values()[1]; separator rows with -1 cannot get here because their holders have
                // no click listener.
                if (cursor.moveToPosition(position)) {
                    int typeIndex = cursor.getInt(cursor.getColumnIndex("type"));
                    type = FollowMeType.values()[typeIndex];
                } else {
                    type = null;
                }

                String name = cursor.moveToPosition(position)
                    ? cursor.getString(cursor.getColumnIndex("first_name"))
                    : null;

                listener.onFollowerClicked(mapId, type, name);
            }
        }
    }

    public final class DividerHolder extends BaseFollowerHolder {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView descriptionView;

        public DividerHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.item_followers_divider_iv_image);
            this.titleView = (TextView) itemView.findViewById(R.id.item_followers_divider_tv_title);
            this.descriptionView = (TextView) itemView.findViewById(R.id.item_followers_divider_tv_desc);
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = this.cursor;
        // This moves the shared cursor as a side effect; a position the cursor cannot reach is
        // reported as a follower row.
        boolean itemExists = cursor.moveToPosition(position);

        // Separator rows are stored with type -1
        if (itemExists && cursor.getInt(cursor.getColumnIndex("type")) == -1) {
            return FOLLOWERS_DIVIDER;
        }

        return FOLLOWERS_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOLLOWERS_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_followers,
                parent, false);
            return new FollowerHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_followers_divider, parent, false);
            return new DividerHolder(view);
        }
    }

    @Override
    public void bindCursor(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        BaseFollowerHolder holder = (BaseFollowerHolder) viewHolder;

        // This returns the view type the holder was created with, so the cast below matches what
        // onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case FOLLOWERS_DIVIDER: {
                DividerHolder dividerHolder = (DividerHolder) holder;
                // The int stored in separator_icon is passed straight to setImageResource as a
                // resource id.
                int mIcon = cursor.getInt(cursor.getColumnIndex("separator_icon"));
                String mTitle = cursor.getString(cursor.getColumnIndex("separator_title"));
                String mDescription = cursor.getString(cursor.getColumnIndex("separator_desc"));

                dividerHolder.imageView.setImageResource(mIcon);
                // The title and description columns hold keys that are translated through the DAO.
                dividerHolder.titleView.setText(stringDao.getLocalizedString(mTitle));
                dividerHolder.descriptionView.setText(stringDao.getLocalizedString(
                    mDescription));
                break;
            }
            case FOLLOWERS_ITEM: {
                FollowerHolder followerHolder = (FollowerHolder) holder;
                // Any positive is_changed value shows the counter badge.
                boolean hasNewMessages = cursor.getInt(
                    cursor.getColumnIndex("is_changed")) > 0;
                long mSessionEntityDate = cursor.getLong(
                    cursor.getColumnIndex("created_at"));
                String avatar =
                    cursor.getString(cursor.getColumnIndex("user_avatar"));
                String name = cursor.getString(cursor.getColumnIndex("user_name"));
                // This flag is handed to loadProfileImage together with the avatar string and the
                // name.
                boolean hasFile =
                    cursor.getInt(cursor.getColumnIndex("has_avatar")) > 0;

                AppUtils.loadProfileImage(hasFile, avatar, followerHolder.avatarView, name);

                followerHolder.nameView.setText(name);

                TextView dateView = followerHolder.dateView;

                // followersFormatter is itself a Lazy, so the Joda formatter is built on first
                // use.
                org.joda.time.format.DateTimeFormatter formatter = (org.joda.time.format.DateTimeFormatter) ((DateFormatters) formatterProvider.getValue())
                    .followersFormatter.getValue();

                String message = stringDao.getLocalizedString("started");

                // Print the creation time through the formatter into a pre-sized builder
                StringBuilder date = new StringBuilder(formatter.getPrinter().estimatePrintedLength());
                try {
                    formatter.printTo((Appendable) date, mSessionEntityDate);
                } catch (IOException ignored) {
                }

                // The localized label and the formatted date are joined by a single space.
                String resultDate = message + " " + date.toString();
                dateView.setText(resultDate);

                followerHolder.counterView.setVisibility(hasNewMessages ? View.VISIBLE : View.GONE);
                // The badge text is fixed at "1" whatever the is_changed value.
                followerHolder.counterView.setText("1");
                break;
            }
        }
    }
}
