package app.mapping;

import com.solvedor.com.data.model.installers.Agreement;

import java.util.ArrayList;
import java.util.List;

import installer.dashboard.DashboardExtendedAgreement;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the installer's agreements into dashboard items, in the same order. Every item starts
 * closed, without progress, with both the Sense and the WLD statistic shown.
 */
public final class AgreementItemsMapper implements Function<List<Agreement>, List<DashboardExtendedAgreement>> {
    public static final AgreementItemsMapper AGREEMENTS_TO_ITEMS = new AgreementItemsMapper();

    @Override
    public List<DashboardExtendedAgreement> apply(List<Agreement> agreements) {
        Intrinsics.checkNotNullParameter(agreements, "agreements");
        ArrayList<DashboardExtendedAgreement> items = new ArrayList<>(agreements.size());
        for (Agreement agreement : agreements) {
            // mask 30: progress, isOpen, showSense and showWld take their defaults
            items.add(new DashboardExtendedAgreement(agreement, null, false, true, true, 30));
        }
        return items;
    }
}
