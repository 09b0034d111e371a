/*
 * Writes each progress update of one address into the view model's shared address list and
 * re-posts that list so observers redraw it.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.AddressInstallProgress;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressProgressUpdater extends Lambda implements Function1 {
    public final AgreementInstallViewModel viewModel;
    public final long addressId;

    @Override
    public Object invoke(Object obj) {
        // A null progress throws here, before the list is touched.
        AddressInstallProgress progress = (AddressInstallProgress) obj;
        Intrinsics.checkNotNullParameter(progress, "progress");
        Object value = viewModel.addresses.getValue();
        // The address list must already be loaded; a null value throws a NullPointerException
        // instead of dropping the update.
        Intrinsics.checkNotNull(value);
        ArrayList list = (ArrayList) value;
        // Only the first address whose id equals addressId is updated, because of the break. If no
        // id matches, the unchanged list is still re-posted.
        for (ExtendedAddress address : (ArrayList<ExtendedAddress>) list) {
            if (address.apartmentAddress.getId().longValue() == addressId) {
                address.progress = progress;
                break;
            }
        }
        // The same ArrayList object is posted back, so its elements are changed in place and not
        // copied.
        viewModel.addresses.postValue(list);
        return Unit.INSTANCE;
    }

    public AddressProgressUpdater(AgreementInstallViewModel viewModel, long addressId) {
        super(1);
        this.viewModel = viewModel;
        this.addressId = addressId;
    }
}
