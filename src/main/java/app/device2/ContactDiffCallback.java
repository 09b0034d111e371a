/*
 * Supplies DiffUtil with list sizes and item comparisons in one of two modes chosen by the
 * constructor's int. Mode 0 compares lists of ItemModel and tolerates null lists and out-of-range
 * indexes. Every other mode treats the first constructor list as the new list and the second as
 * the old one. It matches rows by NetworkItem key, and a null list there throws. The two size
 * methods and the two comparison methods must agree on this orientation, or DiffUtil would index
 * past the end of a list.
 */
package app.device2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.base.ItemModel;
import app.contacts.adapter.ContactInfo;
import app.network.NetworkItem;

public final class ContactDiffCallback extends DiffUtil.Callback {
    /**
     * 0 selects the ItemModel comparison and any other value selects the NetworkItem comparison;
     * every override branches on it.
     */
    public final int mode;
    public final List oldList;
    public final List newList;

    public ContactDiffCallback(List list, List list2, int i) {
        super();
        this.mode = i;
        this.oldList = list;
        this.newList = list2;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.b_2
    public boolean areContentsTheSame(int i, int i2) {
        int i3 = this.mode;
        switch (i3) {
            case 0: {
                List list = this.oldList;
                // getOrNull returns null for a missing index, and a null list also yields null, so
                // two absent rows compare equal instead of throwing.
                ItemModel itemModel = list == null ? null : (ItemModel) kotlin.collections.CollectionsKt.getOrNull(list, i);
                List list2 = this.newList;
                return kotlin.jvm.internal.Intrinsics.areEqual(itemModel, list2 != null ? (ItemModel) kotlin.collections.CollectionsKt.getOrNull(list2, i2) : null);
            }
            default: {
                // The first list is read at the new-list position i2 and the second at the
                // old-list position i, mirroring the swapped sizes returned below.
                List list = this.oldList;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                Object item = list.get(i2);
                List list2 = this.newList;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                return kotlin.jvm.internal.Intrinsics.areEqual(item, list2.get(i));
            }
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.b_2
    public boolean areItemsTheSame(int i, int i2) {
        int i3 = this.mode;
        switch (i3) {
            case 0: {
                ItemModel itemModel;
                if (this.oldList == null) {
                    itemModel = null;
                } else {
                    itemModel = (ItemModel) kotlin.collections.CollectionsKt.getOrNull(this.oldList, i);
                }
                List list = this.newList;
                ItemModel itemModel2 = null;
                if (list != null) {
                    itemModel2 = (ItemModel) kotlin.collections.CollectionsKt.getOrNull(list, i2);
                }
                // Two contact rows are the same item when their ContactInfo ids match, even if
                // other fields differ. A null ContactInfo gives a null id, so two contacts without
                // data also match.
                if ((itemModel instanceof ItemModel.ContactItem) && (itemModel2 instanceof ItemModel.ContactItem)) {
                    ContactInfo contactInfo = ((ItemModel.ContactItem) itemModel).data;
                    Long l = null;
                    Long id = contactInfo == null ? null : contactInfo.getId();
                    ContactInfo contactInfo2 = ((ItemModel.ContactItem) itemModel2).data;
                    if (contactInfo2 != null) {
                        l = contactInfo2.getId();
                    }
                    return kotlin.jvm.internal.Intrinsics.areEqual(id, l);
                }
                // Rows that are not both contact items fall back to full equality, so for them
                // identity and content checks agree.
                return kotlin.jvm.internal.Intrinsics.areEqual(itemModel, itemModel2);
            }
            default: {
                List list2 = this.oldList;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                NetworkItem networkItem = (NetworkItem) list2.get(i2);
                List list3 = this.newList;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list3);
                // Rows count as the same item only by key; content changes are left to
                // areContentsTheSame.
                return networkItem.key == ((NetworkItem) list3.get(i)).key;
            }
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.b_2
    public int getNewListSize() {
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0:
                List list = this.newList;
                if (list != null) {
                    i2 = list.size();
                }
                return i2;
            default:
                // In the default mode the new size comes from oldList, so a first list of 5 and a
                // second of 3 report new size 5 and old size 3.
                List list2 = this.oldList;
                if (list2 != null) {
                    i2 = list2.size();
                }
                return i2;
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.b_2
    public int getOldListSize() {
        int i = this.mode;
        int i2 = 0;
        switch (i) {
            case 0:
                List list = this.oldList;
                if (list != null) {
                    i2 = list.size();
                }
                return i2;
            default:
                List list2 = this.newList;
                if (list2 != null) {
                    i2 = list2.size();
                }
                return i2;
        }
    }
}
