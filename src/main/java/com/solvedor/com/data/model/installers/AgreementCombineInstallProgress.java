/*
 * Pairs an agreement's Sense and WLD install progress into one immutable value that is compared
 * and hashed by both parts.
 */
package com.solvedor.com.data.model.installers;

import java.util.Objects;

/** Wrapper for install progress that combine Sense and WLD data */
public final class AgreementCombineInstallProgress {

    private final AgreementInstallProgress senseProgress;

    private final AgreementInstallProgress wldProgress;

    public AgreementCombineInstallProgress(AgreementInstallProgress senseProgress, AgreementInstallProgress wldProgress) {
        this.senseProgress = senseProgress;
        this.wldProgress = wldProgress;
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
        if (!(o instanceof AgreementCombineInstallProgress)) return false;

        AgreementCombineInstallProgress that = (AgreementCombineInstallProgress) o;

        if (!Objects.equals(senseProgress, that.senseProgress)) return false;
        return Objects.equals(wldProgress, that.wldProgress);
    }

    @Override
    public int hashCode() {
        // A null progress, which equals allows, hashes as 0.
        if (senseProgress == null || wldProgress == null) {
            // This is the same formula as the branch below, with null read as 0. For example, a
            // null Sense progress and a WLD progress whose hash is 7 give 7, just what the
            // non-null branch gives for a Sense hash of 0.
            return 31 * Objects.hashCode(senseProgress) + Objects.hashCode(wldProgress);
        }
        // Multiplying the Sense hash by 31 keeps swapped pairs, such as Sense A with WLD B versus
        // Sense B with WLD A, from always colliding.
        int result = senseProgress.hashCode();
        result = 31 * result + wldProgress.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AgreementCombineInstallProgress(senseProgress=" + this.senseProgress + ", wldProgress=" + this.wldProgress + ")";
    }

}
