/*
 * Groups one agreement's info, its apartment addresses, its Sense and WLD install progress and its
 * problem devices into one holder whose fields are set once in the constructor. The getters return
 * the stored list instances themselves. A caller that changes a returned list therefore changes
 * this object's contents and its hash. equals and hashCode compare all five fields by value.
 */
package com.solvedor.com.data.model.installers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Agreement address data */
public final class AddressData {
    private final AgreementInfo agreementInfo;

    private final List<ApartmentAddress> addresses;

    private final AgreementInstallProgress senseProgress;

    private final AgreementInstallProgress wldProgress;

    private final ArrayList<ExtendedProblemDevice> problemDevices;

    public AddressData(AgreementInfo agreementInfo, List<ApartmentAddress> addresses, AgreementInstallProgress senseProgress, AgreementInstallProgress wldProgress, ArrayList<ExtendedProblemDevice> problemDevices) {
        this.agreementInfo = agreementInfo;
        this.addresses = addresses;
        this.senseProgress = senseProgress;
        this.wldProgress = wldProgress;
        this.problemDevices = problemDevices;
    }

    public final List<ApartmentAddress> getAddresses() {
        return addresses;
    }

    public final AgreementInfo getAgreementInfo() {
        return agreementInfo;
    }

    public final ArrayList<ExtendedProblemDevice> getProblemDevices() {
        return problemDevices;
    }

    public final AgreementInstallProgress getSenseProgress() {
        return senseProgress;
    }

    public final AgreementInstallProgress getWldProgress() {
        return wldProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressData)) return false;

        AddressData that = (AddressData) o;

        if (!Objects.equals(agreementInfo, that.agreementInfo)) return false;
        if (!Objects.equals(addresses, that.addresses)) return false;
        if (!Objects.equals(senseProgress, that.senseProgress)) return false;
        if (!Objects.equals(wldProgress, that.wldProgress)) return false;
        return Objects.equals(problemDevices, that.problemDevices);
    }

    @Override
    public int hashCode() {
        // A null field, which equals allows, hashes as 0.
        if (agreementInfo == null || addresses == null || senseProgress == null || wldProgress == null || problemDevices == null) {
            // Objects.hash starts from 1, as Arrays.hashCode does, so its result differs from the
            // chain below by a fixed 31 to the fifth power. That does no harm, because equal
            // objects have the same null fields and so take the same branch.
            return Objects.hash(agreementInfo, addresses, senseProgress, wldProgress, problemDevices);
        }
        // Same 31-multiplier chain as the other models, taken in the order equals checks the
        // fields.
        int result = agreementInfo.hashCode();
        result = 31 * result + addresses.hashCode();
        result = 31 * result + senseProgress.hashCode();
        result = 31 * result + wldProgress.hashCode();
        result = 31 * result + problemDevices.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AddressData(agreementInfo=" + this.agreementInfo + ", addresses=" + this.addresses + ", senseProgress=" + this.senseProgress + ", wldProgress=" + this.wldProgress + ", problemDevices=" + this.problemDevices + ")";
    }

}
