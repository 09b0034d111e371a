/*
 * Holds two lists of ProblemDevice, imps and wlds, and gives them value semantics. equals compares
 * both lists with Intrinsics.areEqual, which accepts nulls, and hashCode combines the same two
 * lists so that equal results hash alike.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class DeviceSearchResult {
    private List<ProblemDevice> imps;
    private List<ProblemDevice> wlds;

    public final List<ProblemDevice> getImps() {
        return this.imps;
    }

    public final List<ProblemDevice> getWlds() {
        return this.wlds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSearchResult)) {
            return false;
        }
        DeviceSearchResult deviceSearchResult = (DeviceSearchResult) other;
        // List equality checks elements one by one in order, so the same devices in a different
        // order make two results unequal.
        if (!Intrinsics.areEqual(this.imps, deviceSearchResult.imps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wlds, deviceSearchResult.wlds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is imps' hash times 31 plus wlds' hash, so swapping the two lists changes it.
        // A missing list, which equals allows, hashes as 0.
        if (this.imps == null || this.wlds == null) {
            return Objects.hashCode(this.wlds) + Objects.hashCode(this.imps) * 31;
        }
        // For example, two empty lists each hash as 1 under the List contract, giving 1 * 31 + 1 =
        // 32.
        int hashCode = this.imps.hashCode() * 31;
        return this.wlds.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceSearchResult(imps=");
        sb.append(this.imps);
        sb.append(", wlds=");
        sb.append(this.wlds);
        sb.append(")");
        return sb.toString();
    }
}
