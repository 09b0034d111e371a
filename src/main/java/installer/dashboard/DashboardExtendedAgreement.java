/*
 * Mutable dashboard card state for one agreement: the agreement, its install progress, whether the
 * card is open, and the showSense and showWld flags. The constructor can replace the passed flags
 * with defaults chosen by a bit mask. Equality and hashing cover all five fields. The view model
 * copies instances through Gson before changing them instead of editing shared ones.
 */
package installer.dashboard;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;

public final class DashboardExtendedAgreement {
    public final Agreement agreement;
    public AgreementCombineInstallProgress progress;
    public boolean isOpen;
    public boolean showSense;
    public boolean showWld;

    // Bits of defaultsMask select the default values for isOpen, showSense and showWld
    public DashboardExtendedAgreement(Agreement agreement, AgreementCombineInstallProgress progress, boolean isOpen,
            boolean showSense, boolean showWld, int defaultsMask) {
        // Bit 4 forces isOpen to false, bit 8 forces showSense to true and bit 0x10 forces showWld
        // to true; with mask 0x18 and isOpen true, the result is open true, sense true, wld true.
        boolean open = (defaultsMask & 4) != 0 ? false : isOpen;
        boolean sense = (defaultsMask & 8) != 0 ? true : showSense;
        boolean wld = (defaultsMask & 0x10) != 0 ? true : showWld;
        this.agreement = agreement;
        this.progress = progress;
        this.isOpen = open;
        this.showSense = sense;
        this.showWld = wld;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardExtendedAgreement)) {
            return false;
        }
        DashboardExtendedAgreement item = (DashboardExtendedAgreement) other;
        if (!Intrinsics.areEqual(agreement, item.agreement)) {
            return false;
        }
        if (!Intrinsics.areEqual(progress, item.progress)) {
            return false;
        }
        if (isOpen != item.isOpen) {
            return false;
        }
        if (showSense != item.showSense) {
            return false;
        }
        return showWld == item.showWld;
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order with multiplier 31; a null progress counts as 0 and
        // each flag as 1 or 0. Since the fields are mutable, changing one changes the hash, so an
        // instance should not be changed while it is a hash key.
        int result = agreement.hashCode() * 31;
        AgreementCombineInstallProgress progress = this.progress;
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        int open = this.isOpen ? 1 : 0;
        result = (result + (open != 0 ? 1 : open)) * 31;
        int sense = this.showSense ? 1 : 0;
        result = (result + (sense != 0 ? 1 : sense)) * 31;
        int wld = this.showWld ? 1 : 0;
        return result + (wld == 0 ? wld : 1);
    }

    @Override
    public String toString() {
        return "DashboardExtendedAgreement(agreement=" + agreement + ", progress=" + progress + ", isOpen=" + isOpen
                + ", showSense=" + showSense + ", showWld=" + showWld + ")";
    }
}
