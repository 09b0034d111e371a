/*
 * Builds one sectioned cursor for a follow list from three raw queries on the follow table, one
 * per FollowMeType. Each query is preceded by a single-row header cursor, and all six are merged
 * in the order following, available, ended. Each header's description key depends on whether its
 * section has rows, so an empty section still shows a header with a no-sessions text. The DAO and
 * prepared query are only handed to the superclass; rows come from the database helper.
 */
package app.followme.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import com.j256.ormlite.android.apptools.OrmLiteCursorLoader;

public class FollowMeLoader extends OrmLiteCursorLoader<FollowMe> {

    public final DatabaseHelper databaseHelper;

    public FollowMeLoader(final Context context,
                          final Dao<FollowMe, Long> dao,
                          final PreparedQuery<FollowMe> preparedQuery,
                          final DatabaseHelper databaseHelper) {
        super(context, dao, preparedQuery);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor following = queryByType(FollowMeType.FOLLOWING);
        Cursor available = queryByType(FollowMeType.AVAILABLE);
        Cursor ended = queryByType(FollowMeType.ENDED);

        // The row count decides the key: any following rows give following_info, none give the
        // no-active-sessions key.
        String followingInfoTxt = following.getCount() > 0 ? "following_info" : "have_no_active_followOthers_sessions";
        Cursor followingHeaderCursor = createSeparatorRow(R.drawable.you_following, "you_are_following", followingInfoTxt);

        String availableInfoText = available.getCount() > 0 ? "available_info" : "have_no_avaliable_followOthers_sessions";
        Cursor availableHeaderCursor = createSeparatorRow(R.drawable.manage_invitation, "available", availableInfoText);

        String endedInfoText = ended.getCount() > 0 ? "ended_info" : "have_no_ended_followOthers_sessions";
        Cursor endedHeaderCursor = createSeparatorRow(R.drawable.end_following, "ended", endedInfoText);

        return new MergeCursor(new Cursor[]{followingHeaderCursor, following, availableHeaderCursor, available, endedHeaderCursor, ended});
    }

    /**
     * Joins each follow row to its user with a LEFT JOIN, so rows without a matching user still
     * appear, with null first_name and has_avatar. The type column is compared with the enum
     * ordinal, and rows come newest updated_at first.
     */
    public final Cursor queryByType(final FollowMeType followMeType) {
        SQLiteOpenHelper helper = this.databaseHelper;

        String sql = "SELECT table_follow_me._id, table_follow_me.user_avatar, table_follow_me.user_name,"
                + " table_follow_me.created_at, table_follow_me.type, table_follow_me.is_changed,"
                + " table_user.first_name, table_user.has_avatar FROM table_follow_me"
                + " LEFT JOIN table_user ON table_follow_me.user_id = table_user._id"
                + " WHERE table_follow_me.type = " + followMeType.ordinal()
                + " ORDER BY " + "table_follow_me" + "." + "updated_at" + " DESC";

        return helper.getReadableDatabase().rawQuery(sql, null);
    }

    /**
     * Header row shaped like a separator: _id is Integer.MAX_VALUE and type is -1, a value no enum
     * ordinal takes, followed by the icon resource, title key and description key.
     */
    public final Cursor createSeparatorRow(final int imageRes, final String titleText, final String infoText) {
        String[] mCursorColumns = new String[]{
                BaseColumns._ID,
                "type",
                "separator_icon",
                "separator_title",
                "separator_desc"};

        MatrixCursor cursor = new MatrixCursor(mCursorColumns);
        cursor.addRow(new Object[]{Integer.MAX_VALUE, -1, imageRes, titleText, infoText});
        return cursor;
    }
}
