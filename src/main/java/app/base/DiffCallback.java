/*
 * DiffUtil callback over a pair of item lists that matches rows by type and contact id and
 * compares contents by the items' data. The constructor keeps read-only views of both lists, not
 * copies, so later changes to the passed lists show through. When a list has no elements, it uses
 * the shared empty list instead.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.contacts.list.ContactListItem;
import util.AppUtils;

import com.solvedor.com.domain.model.Contact;

import java.util.Collections;
import java.util.List;

public abstract class DiffCallback<I extends BaseItem<?>> extends DiffUtil.Callback {
    public final List<I> newItems;
    public final List<I> oldItems;

    public DiffCallback(List<? extends I> oldItems, List<? extends I> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        List immutableList;
        if (AppUtils.sizeOrZero(oldItems) == 0) {
            immutableList = Collections.emptyList();
        } else {
            List<I> unmodifiableList = Collections.unmodifiableList(oldItems);
            Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(oldItems)");
            immutableList = unmodifiableList;
        }
        this.oldItems = immutableList;
        List immutableNewList;
        if (AppUtils.sizeOrZero(newItems) == 0) {
            immutableNewList = Collections.emptyList();
        } else {
            List<I> unmodifiableNewList = Collections.unmodifiableList(newItems);
            Intrinsics.checkNotNullExpressionValue(unmodifiableNewList, "unmodifiableList(newItems)");
            immutableNewList = unmodifiableNewList;
        }
        this.newItems = immutableNewList;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        I oldItem = (I) this.oldItems.get(oldPosition);
        I newItem = (I) this.newItems.get(newPosition);
        Intrinsics.checkNotNull(oldItem);
        Object obj = oldItem.data;
        Intrinsics.checkNotNull(newItem);
        // Null-safe equality of the data payloads: two items whose data are equal count as
        // unchanged, so DiffUtil sends no change for that row.
        return Intrinsics.areEqual(obj, newItem.data);
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Out-of-range positions match nothing instead of throwing.
        if (this.oldItems.size() <= oldPosition || this.newItems.size() <= newPosition) {
            return false;
        }
        I oldItem = (I) this.oldItems.get(oldPosition);
        I newItem = (I) this.newItems.get(newPosition);
        // The same reference, including both null, always matches.
        if (oldItem == newItem) {
            return true;
        }
        if (newItem == null) {
            return false;
        }
        // A null old item beside a non-null new one throws here.
        Intrinsics.checkNotNull(oldItem);
        // Items of equal type are cast to ContactListItem holding a Contact and matched by
        // getId(); any other item class with an equal type throws ClassCastException. Items of
        // different types never match and skip the casts.
        return oldItem.getType() == newItem.getType() && ((Contact) ((ContactListItem) oldItem).data).getId().equals(((Contact) ((ContactListItem) newItem).data).getId());
    }

    @Override
    public int getNewListSize() {
        return AppUtils.sizeOrZero(this.newItems);
    }

    @Override
    public int getOldListSize() {
        return AppUtils.sizeOrZero(this.oldItems);
    }
}
