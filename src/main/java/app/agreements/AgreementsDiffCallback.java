/*
 * Tells DiffUtil how the adapter's current items map onto a newly built list of AgreementItem
 * rows. Both lists are read by index. The old list comes straight from adapter.items, so the
 * adapter must leave that field unchanged until the diff is done. Rows are matched first on
 * identity and then on content: headers by their key string, and agreements by id and by
 * AgreementKt.isSameAgreement.
 */
package app.agreements;

import androidx.recyclerview.widget.DiffUtil;

import app.dispatch.CallResultCompat;

import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementKt;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class AgreementsDiffCallback
        extends DiffUtil.Callback {

    public final AgreementsAdapter adapter;
    public final List<AgreementsAdapter.AgreementItem> newItems;

    public AgreementsDiffCallback(AgreementsAdapter adapter, List<AgreementsAdapter.AgreementItem> newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already accepted, so the old type
     * alone picks the comparison. Ordinals 1 and 2 both compare agreements, and any other ordinal
     * except 0 throws NoWhenBranchMatchedException.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AgreementsAdapter.AgreementItem old = adapter.items.get(oldItemPosition);
        AgreementsAdapter.AgreementItem noo = newItems.get(newItemPosition);
        int typeIndex = CallResultCompat.typeOrdinal(old.type);
        boolean sameData = false;
        if (typeIndex == 0) {
            sameData = Objects.equals((String) old.data, (String) noo.data);
        } else if (typeIndex != 1) {
            if (typeIndex != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                sameData = AgreementKt.isSameAgreement((Agreement) old.data, (Agreement) noo.data);
            }
        } else {
            sameData = AgreementKt.isSameAgreement((Agreement) old.data, (Agreement) noo.data);
        }
        return sameData;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final AgreementsAdapter.AgreementItem old = adapter.items.get(oldItemPosition);
        final AgreementsAdapter.AgreementItem noo = newItems.get(newItemPosition);
        boolean sameData = false;
        // Rows with different raw type values never match, so a header and an agreement row never
        // pair up.
        if (noo.type == old.type) {
            int typeIndex = CallResultCompat.typeOrdinal(old.type);
            if (typeIndex == 0) {
                sameData = Objects.equals((String) old.data, (String) noo.data);
            } else if (typeIndex != 1) {
                if (typeIndex != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Agreement rows count as the same item when their ids compare equal, so an
                // agreement whose name or address changed is updated in place rather than removed
                // and reinserted.
                sameData = ((Agreement) noo.data).getId() == ((Agreement) old.data).getId();
            } else {
                sameData = ((Agreement) noo.data).getId() == ((Agreement) old.data).getId();
            }
        }
        return sameData;
    }
}
