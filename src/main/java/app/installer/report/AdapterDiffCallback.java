/*
 * Tells RecyclerView's DiffUtil how two snapshots differ, in one of two modes fixed by the
 * constructor used: the addresses inside two AdapterData, or two plain lists of NativeCard. Each
 * override switches on kind and casts oldItems and newItems to the type that constructor stored.
 */
package app.installer.report;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.cards.NativeCard;
import app.cards.details.CardDetails;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterDiffCallback extends DiffUtil.Callback {
    // 0 compares the addresses of two AdapterData, 1 compares two card lists
    public final int kind;
    /**
     * Typed Object because it holds an AdapterData when kind is 0 and a List of cards when kind is
     * 1; every cast below depends on that pairing staying intact.
     */
    public final Object newItems;
    public final Object oldItems;

    public AdapterDiffCallback(AdapterData oldCache, AdapterData newCache) {
        Intrinsics.checkNotNullParameter(oldCache, "cache");
        this.kind = 0;
        this.oldItems = oldCache;
        this.newItems = newCache;
    }

    @Override
    public int getOldListSize() {
        switch (this.kind) {
            case 0:
                // In address mode sizes count only addresses; the device list plays no part in the
                // diff.
                return ((AdapterData) this.oldItems).addresses.size();
            default:
                return ((List) this.oldItems).size();
        }
    }

    @Override
    public int getNewListSize() {
        switch (this.kind) {
            case 0:
                return ((AdapterData) this.newItems).addresses.size();
            default:
                return ((List) this.newItems).size();
        }
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.kind) {
            case 0:
                // Item identity here is full null-safe equality of the two ExtendedAddress
                // objects.
                return Intrinsics.areEqual(((AdapterData) this.oldItems).addresses.get(oldItemPosition), ((AdapterData) this.newItems).addresses.get(newItemPosition));
            default:
                return Intrinsics.areEqual(((List) this.oldItems).get(oldItemPosition), ((List) this.newItems).get(newItemPosition));
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.kind) {
            case 0:
                // Contents match when both apartment ids have the same long value, e.g. ids 42 and
                // 42 give true even if other address fields differ.
                return ((AdapterData) this.oldItems).addresses.get(oldItemPosition).apartmentAddress.getId().longValue() == ((AdapterData) this.newItems).addresses.get(newItemPosition).apartmentAddress.getId().longValue();
            default:
                NativeCard oldCard = (NativeCard) ((List) this.oldItems).get(oldItemPosition);
                NativeCard newCard = (NativeCard) ((List) this.newItems).get(newItemPosition);
                if (Intrinsics.areEqual(oldCard.getCardType(), newCard.getCardType())) {
                    if (Intrinsics.areEqual(oldCard.id, newCard.id)) {
                        CardDetails cardDetails = oldCard.getAgreement();
                        // A card without an agreement yields a null id, so two cards that both
                        // lack an agreement still pass this step when type and id already match.
                        Long l = cardDetails == null ? null : cardDetails.id;
                        CardDetails cardDetails2 = newCard.getAgreement();
                        if (Intrinsics.areEqual(l, cardDetails2 != null ? cardDetails2.id : null)) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    public AdapterDiffCallback(List oldCards, List newCards) {
        Intrinsics.checkNotNullParameter(newCards, "newCards");
        this.kind = 1;
        this.oldItems = oldCards;
        this.newItems = newCards;
    }
}
