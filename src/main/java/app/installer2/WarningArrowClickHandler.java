/*
 * Kotlin function reference bound to a DashboardViewModel for clickWarningArrow. When the warning
 * has a group id, address id, zone type and zone id, it posts a ZoneDetailsNavigation carrying all
 * four onto navigationEvent. If any of them is missing, the click does nothing.
 */
package app.installer2;

import com.solvedor.com.data.model.installers.InstallerWarning;
import followme.ui.BaseViewModel;
import installer.dashboard.DashboardViewModel;
import navigation.ZoneDetailsNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WarningArrowClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        InstallerWarning warning = (InstallerWarning) value;
        Intrinsics.checkNotNullParameter(warning, "p0");
        BaseViewModel viewModel = (DashboardViewModel) this.receiver;
        // Navigate only when every target identifier is present
        if (warning.getMduGroupId() != null && warning.getMduAddressId() != null && warning.getZoneType() != null && warning.getZoneId() != null) {
            ((DashboardViewModel) viewModel).navigationEvent.postValue(new ZoneDetailsNavigation(warning.getMduGroupId().longValue(), warning.getMduAddressId().longValue(), warning.getZoneType(), warning.getZoneId().longValue()));
        }
        return Unit.INSTANCE;
    }

    public WarningArrowClickHandler(Object checkedObject) {
        // The receiver passed in must be a DashboardViewModel, because invoke casts it to one.
        super(1, checkedObject, DashboardViewModel.class, "clickWarningArrow", "clickWarningArrow(Lcom/solvedor/com/data/model/installers/InstallerWarning;)V", 0);
    }

}
