/*
 * Takes one loaded AddressData and spreads it over the view model's LiveData fields: which device
 * statistics to show, agreement info, both progress objects, the problem devices, and a list of
 * addresses each paired with its own problem devices. Every value is posted rather than set, so
 * the handler may run off the main thread.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class AddressLoadHandler extends Lambda implements Function1 {

    public final AgreementInstallViewModel viewModel;

    public AddressLoadHandler(AgreementInstallViewModel agreementInstallViewModel) {
        super(1);
        this.viewModel = agreementInstallViewModel;
    }

    @Override
    public Object invoke(Object o) {
        AddressData addressData = (AddressData) o;
        // A null argument throws here, before any field is posted, so the view model keeps its
        // previous values.
        Intrinsics.checkNotNullParameter(addressData, "data");
        // A statistic is shown when its service is enabled or required and at least one device is mounted
        boolean showSense = false;
        if (Boolean.TRUE.equals(addressData.getAgreementInfo().getSenseEnabled())
                || Boolean.TRUE.equals(addressData.getAgreementInfo().getSenseRequired())) {
            Integer senseMounted = addressData.getSenseProgress().getMountedCount();
            // A null mounted count counts as zero; e.g. sense enabled with a count of 3 shows the
            // statistic, while sense required with a null count hides it.
            showSense = (senseMounted == null ? 0 : senseMounted.intValue()) > 0;
        }
        boolean showWld = false;
        if (Boolean.TRUE.equals(addressData.getAgreementInfo().getWldEnabled())
                || Boolean.TRUE.equals(addressData.getAgreementInfo().getWldRequired())) {
            Integer wldMounted = addressData.getWldProgress().getMountedCount();
            showWld = (wldMounted == null ? 0 : wldMounted.intValue()) > 0;
        }
        this.viewModel.statisticsShowing.postValue(new DeviceStatisticShowing(showSense, showWld));
        this.viewModel.agreementInfo.postValue(addressData.getAgreementInfo());
        this.viewModel.installProgress.postValue(addressData.getSenseProgress());
        this.viewModel.agreementProgress.postValue(addressData.getWldProgress());
        this.viewModel.problemDevices.postValue(addressData.getProblemDevices());
        List<ApartmentAddress> addresses = addressData.getAddresses();
        ArrayList<ExtendedProblemDevice> problemDevices = addressData.getProblemDevices();
        ArrayList<ExtendedAddress> addressItems = new ArrayList<>();
        for (ApartmentAddress address : addresses) {
            long addressId = address.getId();
            // Keeps the problem devices that AddressDeviceFilter accepts for this address id; the
            // full device list is filtered once per address, and an address with no match gets an
            // empty list.
            List devices = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(problemDevices), new AddressDeviceFilter(addressId)));
            // mask 12: the last two arguments take their defaults
            addressItems.add(new ExtendedAddress(address, devices, false, null, 12));
        }
        // The address list is posted last, after the statistics, progress and problem devices.
        this.viewModel.addresses.postValue(addressItems);
        return Unit.INSTANCE;
    }
}
