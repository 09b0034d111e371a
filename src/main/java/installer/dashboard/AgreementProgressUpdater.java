/*
 * Callback that takes a pair of install progress and agreement info for one agreement id and
 * writes them into the dashboard's agreement list. It finds that agreement in the view model's
 * current list, copies it through a Gson round trip and sets its progress and two flags. It then
 * replaces the matching entry in a copied list and sets that list back. Because only copies
 * change, the list the observers already hold is never edited, and they receive a new list object.
 */
package installer.dashboard;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;
import com.solvedor.com.data.model.installers.AgreementInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class AgreementProgressUpdater extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;
    public final long agreementId;

    public AgreementProgressUpdater(DashboardViewModel viewModel, long agreementId) {
        super(1);
        this.viewModel = viewModel;
        this.agreementId = agreementId;
    }

    @Override
    public Object invoke(Object value) {
        Pair result = (Pair) value;
        List<DashboardExtendedAgreement> currentData = viewModel.agreementsData.getValue();
        if (currentData != null) {
            Iterator<DashboardExtendedAgreement> it = currentData.iterator();
            DashboardExtendedAgreement dashboardAgreement = null;
            while (it.hasNext()) {
                DashboardExtendedAgreement element = it.next();
                // Linear search by agreement id; when no entry matches, the result is dropped.
                if (element.agreement.getId() == agreementId) {
                    dashboardAgreement = element;
                    break;
                }
            }
            if (dashboardAgreement != null) {
                Gson gson = viewModel.customGsonBuilder.createGson();
                // Serializing and parsing back gives an independent copy, so the changes below
                // leave the object in the live data's current list untouched.
                Object fromJson = gson.fromJson(gson.toJson(dashboardAgreement), DashboardExtendedAgreement.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(gson.toJso\u2026dedAgreement::class.java)");
                DashboardExtendedAgreement updatedDashBoardAgreement = (DashboardExtendedAgreement) fromJson;
                DashboardViewModel dashboardViewModel = viewModel;
                // The pair's first element is the combined install progress; the second is the
                // agreement info, whose two flags set showSense and showWld.
                updatedDashBoardAgreement.progress = (AgreementCombineInstallProgress) result.getFirst();
                updatedDashBoardAgreement.showSense = ((AgreementInfo) result.getSecond()).getHasInstallProgress();
                updatedDashBoardAgreement.showWld = ((AgreementInfo) result.getSecond()).getHasWldInstallProgress();
                // Reads the current list again and copies it with parseAgreements, so the
                // replacement goes into a fresh list.
                List<DashboardExtendedAgreement> dataList = dashboardViewModel.agreementsData.getValue();
                if (dataList != null) {
                    ArrayList<DashboardExtendedAgreement> list = dashboardViewModel.parseAgreements(dataList);
                    Iterator<DashboardExtendedAgreement> it3 = list.iterator();
                    // Counts positions until it reaches the entry whose id equals the updated
                    // agreement's id.
                    int index = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (it3.next().agreement.getId() == updatedDashBoardAgreement.agreement.getId()) {
                            break;
                        }
                        index++;
                    }
                    list.set(index, updatedDashBoardAgreement);
                    // setValue applies the list at once, so the next result reads it (the caller
                    // observes on the main thread); a pending postValue would be read stale.
                    dashboardViewModel.agreementsData.setValue(list);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
