package app.installer;

import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import app.linkup4.Apartment;
import app.linkup4.AreaType;
import app.linkup4.Floor;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Second step of InstallerFlowManager.saveFollowUp: with the follow-up's address loaded, the flow
 * data points at that address and at the follow-up's zone (a Floor for a common area, an
 * Apartment otherwise, both carrying only id and name), and the zone screen opens, as
 * setProblemDevice does for a problem device.
 */
public final class SaveFollowUpAction implements Function<Object, CompletableSource> {
    public final InstallerFlowManager manager;
    public final AreaType areaType;
    public final Long areaId;
    public final AgreementFollowUp followUp;

    public SaveFollowUpAction(InstallerFlowManager manager, AreaType areaType, Long areaId, AgreementFollowUp followUp) {
        this.manager = manager;
        this.areaType = areaType;
        this.areaId = areaId;
        this.followUp = followUp;
    }

    @Override
    public CompletableSource apply(Object value) {
        ApartmentAddress address = (ApartmentAddress) value;
        InstallerFlowData flowData = this.manager.installerFlowData;
        flowData.apartmentAddress = address;
        flowData.zoneType = this.areaType;
        if (this.areaType == AreaType.COMMON_AREA) {
            Floor floor = new Floor();
            floor.setId(this.areaId);
            floor.setName(this.followUp.getLocationName());
            flowData.residence = floor;
        } else {
            Apartment apartment = new Apartment();
            apartment.setId(this.areaId);
            apartment.customName = this.followUp.getLocationName();
            flowData.residence = apartment;
        }
        this.manager.navigator.showStepThree(flowData);
        return Completable.complete();
    }
}
