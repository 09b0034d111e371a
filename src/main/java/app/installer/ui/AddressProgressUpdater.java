package app.installer.ui;

import com.solvedor.com.data.model.installers.AddressInstallProgress;

import java.util.ArrayList;

/**
 * addresses must hold a list. The first row whose id matches gets the progress, and the list is
 * republished even when no row matched.
 */
public final class AddressProgressUpdater extends bk.i implements ak.l_2 {
    public final AgreementInstallViewModel viewModel;
    public final long addressId;

    @Override
    public Object j(Object obj) {
        AddressInstallProgress progress = (AddressInstallProgress) obj;
        a5.c_2.p(progress, "progress");
        Object value = viewModel.addresses.g();
        a5.c_2.n(value);
        ArrayList list = (ArrayList) value;
        for (ExtendedAddress address : (ArrayList<ExtendedAddress>) list) {
            if (address.apartmentAddress.getId().longValue() == addressId) {
                address.progress = progress;
                break;
            }
        }
        viewModel.addresses.n(list);
        return qj.n_2.a;
    }

    public AddressProgressUpdater(AgreementInstallViewModel viewModel, long addressId) {
        super(1);
        this.viewModel = viewModel;
        this.addressId = addressId;
    }
}
