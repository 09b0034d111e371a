/*
 * RecyclerView adapter backed by an Android Cursor. The adapter registers its own observer on the
 * current cursor, and that observer's onChanged and onInvalidated flip dataValid and redraw the
 * list. While dataValid is false, getItemCount reports 0. swapCursor moves the observer from the
 * old cursor to the new one and returns the old cursor, which it leaves open for the caller.
 * Subclasses implement bindCursor, which receives the cursor already moved to the row being bound.
 */
package app.base;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorAdapter2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Cursor cursor;
    public boolean dataValid;
    public final DataSetObserver observer;
    public int rowIdColumn;

    public class CursorChangeObserver extends DataSetObserver {
        public CursorChangeObserver(a5.b_2 marker) {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            CursorAdapter2.this.dataValid = true;
            CursorAdapter2.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            CursorAdapter2.this.dataValid = false;
            CursorAdapter2.this.notifyDataSetChanged();
        }
    }

    public CursorAdapter2(Context context, Cursor cursor) {
        boolean z = false;
        this.cursor = cursor;
        if (cursor != null) {
            z = true;
        }
        this.dataValid = z;
        // getColumnIndex gives -1 when there is no _id column; unlike swapCursor, the constructor
        // accepts such a cursor.
        this.rowIdColumn = z ? cursor.getColumnIndex("_id") : -1;
        this.observer = new CursorChangeObserver(null);
        Cursor current = this.cursor;
        if (current != null) {
            current.registerDataSetObserver(this.observer);
        }
    }

    @Override
    public int getItemCount() {
        Cursor cursor;
        if (this.dataValid && (cursor = this.cursor) != null) {
            return cursor.getCount();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 when data is invalid or the position is out of range, e.g. position 5 on a
        // 5-row cursor, where moveToPosition fails.
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }

    public abstract void bindCursor(VH vh, Cursor cursor);

    public Cursor swapCursor(Cursor cursor) {
        // Swapping in the same cursor changes nothing and returns null rather than the current
        // cursor.
        if (cursor == this.cursor) {
            return null;
        }
        Cursor oldCursor = this.cursor;
        if (!(oldCursor == null || this.observer == null)) {
            oldCursor.unregisterDataSetObserver(this.observer);
        }
        this.cursor = cursor;
        Cursor newCursor = this.cursor;
        if (newCursor != null) {
            if (this.observer != null) {
                newCursor.registerDataSetObserver(this.observer);
            }
            // getColumnIndexOrThrow throws if the new cursor has no _id column.
            this.rowIdColumn = this.cursor.getColumnIndexOrThrow("_id");
            this.dataValid = true;
            this.notifyDataSetChanged();
        } else {
            this.rowIdColumn = -1;
            this.dataValid = false;
            this.notifyDataSetChanged();
        }
        return oldCursor;
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else if (this.cursor.moveToPosition(position)) {
            bindCursor(vh, this.cursor);
        } else {
            throw new IllegalStateException(androidx.fragment.app.l_2.e("couldn't move cursor to position ", position));
        }
    }
}
