/*
 * Adapts an ORMLite cursor loader to androidx's AsyncTaskLoader. Each load runs the wrapped loader
 * on the background thread, and the newest cursor is kept in cursor and delivered while the loader
 * is started. Starting registers this loader as a DAO observer, so data changes mark the content
 * as changed and lead to a reload. Reset stops loading, closes the held cursor and unregisters the
 * observer.
 */
package app.followme.loader;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

import com.j256.ormlite.android.apptools.OrmLiteCursorLoader;
import com.j256.ormlite.dao.Dao;

/**
 * Runs an ORMLite cursor loader (a framework loader, such as TrusteeLoader) under androidx's
 * LoaderManager: the cursor comes from the wrapped loader's loadInBackground, the DAO's change
 * notifications reload it, and a replaced or reset cursor is closed.
 */
public class SupportCursorLoader extends AsyncTaskLoader<Cursor> implements Dao.DaoObserver {
    public final OrmLiteCursorLoader<?> source;
    public final Dao<?, ?> dao;
    public Cursor cursor;

    public SupportCursorLoader(Context context, OrmLiteCursorLoader<?> source, Dao<?, ?> dao) {
        super(context);
        this.source = source;
        this.dao = dao;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = source.loadInBackground();
        if (result != null) {
            // fill the window in the background, as ORMLite's loader does
            result.getCount();
        }
        return result;
    }

    @Override
    public void deliverResult(Cursor newCursor) {
        // After reset nothing will take this cursor, so it is closed at once instead of being
        // stored.
        if (isReset()) {
            if (newCursor != null) {
                newCursor.close();
            }
            return;
        }
        Cursor oldCursor = cursor;
        cursor = newCursor;
        if (isStarted()) {
            super.deliverResult(newCursor);
        }
        // The old cursor is closed only after the new one has been delivered. The identity check
        // keeps a cursor that is being redelivered from onStartLoading open.
        if (oldCursor != null && oldCursor != newCursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (dao != null) {
            dao.registerObserver(this);
        }
        // A missing cursor, or a change recorded while stopped, forces a fresh load. Otherwise the
        // cached cursor is delivered again.
        if (cursor == null || takeContentChanged()) {
            forceLoad();
        } else {
            deliverResult(cursor);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor canceled) {
        // A load that finishes after cancelLoad arrives here instead of in deliverResult. Its
        // cursor is never delivered, so it is closed here.
        if (canceled != null && !canceled.isClosed()) {
            canceled.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            cursor = null;
        }
        if (dao != null) {
            dao.unregisterObserver(this);
        }
    }

    @Override
    public void onChange() {
        // While started this forces a new load. While stopped it only records the change for the
        // next onStartLoading.
        onContentChanged();
    }
}
