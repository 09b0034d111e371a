package app.installer.ui;

import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Spreads one AddressData load across the agreement view model's live data.
 */
public final class AddressLoadHandler extends bk.i implements ak.l_2 {

    public final AgreementInstallViewModel viewModel;

    public AddressLoadHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    @Override
    public Object j(Object o) {
        AddressData addressData = (AddressData) o;
        a5.c_2.p(addressData, "data");
        // A statistic is shown when its service is enabled or required and at least one device is mounted
        boolean showSense = false;
        if (Boolean.TRUE.equals(addressData.getAgreementInfo().getSenseEnabled())
                || Boolean.TRUE.equals(addressData.getAgreementInfo().getSenseRequired())) {
            Integer senseMounted = addressData.getSenseProgress().getMountedCount();
            // A null mounted count counts as zero. For example, enabled false, required true and
            // mounted 2 shows the statistic; mounted null or 0 hides it.
            showSense = (senseMounted == null ? 0 : senseMounted.intValue()) > 0;
        }
        boolean showWld = false;
        if (Boolean.TRUE.equals(addressData.getAgreementInfo().getWldEnabled())
                || Boolean.TRUE.equals(addressData.getAgreementInfo().getWldRequired())) {
            Integer wldMounted = addressData.getWldProgress().getMountedCount();
            showWld = (wldMounted == null ? 0 : wldMounted.intValue()) > 0;
        }
        this.viewModel.statisticsShowing.postValue(new DeviceStatisticShowing(showSense, showWld));
        // Sense progress feeds installProgress and WLD progress feeds agreementProgress.
        this.viewModel.agreementInfo.postValue(addressData.getAgreementInfo());
        this.viewModel.installProgress.postValue(addressData.getSenseProgress());
        this.viewModel.agreementProgress.postValue(addressData.getWldProgress());
        this.viewModel.problemDevices.postValue(addressData.getProblemDevices());
        List<ApartmentAddress> addresses = addressData.getAddresses();
        ArrayList<ExtendedProblemDevice> problemDevices = addressData.getProblemDevices();
        ArrayList<AddressItem> addressItems = new ArrayList<>();
        for (ApartmentAddress address : addresses) {
            long addressId = address.getId();
            // Each address gets only the problem devices that AddressDeviceFilter accepts for its
            // id.
            List devices = hk.m_2.W(hk.m_2.T(rj.j_2.Z(problemDevices), new AddressDeviceFilter(addressId)));
            // mask 12: the last two arguments take their defaults
            addressItems.add(new AddressItem(address, devices, false, null, 12));
        }
        // With no addresses an empty list is still posted.
        this.viewModel.addressItems.postValue(addressItems);
        return qj.n_2.a;
    }
}
