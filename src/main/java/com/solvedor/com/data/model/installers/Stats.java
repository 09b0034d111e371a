/*
 * Holds eight nullable counts of zones and of smoke and wld detectors. Gson fills them from the
 * snake_case keys in the annotations, and they are read through the getters, for example by the
 * InstallReport text getters. equals, hashCode and toString walk the fields in an order that
 * differs from the declaration order: installed and non-installed zones, wld online and offline,
 * smoke online and offline, then wld and smoke installed.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Stats {
    /**
     * Each count is an Integer rather than an int, so a missing key leaves it null instead of 0.
     */
    @SerializedName("installed_zones")
    private Integer installedZones;
    @SerializedName("non_installed_zones")
    private Integer nonInstalledZones;
    @SerializedName("smoke_detectors_installed")
    private Integer smokeDetectorsInstalled;
    @SerializedName("smoke_detectors_offline")
    private Integer smokeDetectorsOffline;
    @SerializedName("smoke_detectors_online")
    private Integer smokeDetectorsOnline;
    @SerializedName("wld_detectors_installed")
    private Integer wldDetectorsInstalled;
    @SerializedName("wld_detectors_offline")
    private Integer wldDetectorsOffline;
    @SerializedName("wld_detectors_online")
    private Integer wldDetectorsOnline;

    public final Integer getInstalledZones() {
        return this.installedZones;
    }

    public final Integer getNonInstalledZones() {
        return this.nonInstalledZones;
    }

    public final Integer getSmokeDetectorsInstalled() {
        return this.smokeDetectorsInstalled;
    }

    public final Integer getSmokeDetectorsOffline() {
        return this.smokeDetectorsOffline;
    }

    public final Integer getSmokeDetectorsOnline() {
        return this.smokeDetectorsOnline;
    }

    public final Integer getWldDetectorsInstalled() {
        return this.wldDetectorsInstalled;
    }

    public final Integer getWldDetectorsOffline() {
        return this.wldDetectorsOffline;
    }

    public final Integer getWldDetectorsOnline() {
        return this.wldDetectorsOnline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stats)) {
            return false;
        }
        Stats stats = (Stats) other;
        // Intrinsics.areEqual treats two nulls as equal, but treats a null and a 0 as different.
        if (!Intrinsics.areEqual(this.installedZones, stats.installedZones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonInstalledZones, stats.nonInstalledZones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wldDetectorsOnline, stats.wldDetectorsOnline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wldDetectorsOffline, stats.wldDetectorsOffline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smokeDetectorsOnline, stats.smokeDetectorsOnline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smokeDetectorsOffline, stats.smokeDetectorsOffline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wldDetectorsInstalled, stats.wldDetectorsInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smokeDetectorsInstalled, stats.smokeDetectorsInstalled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.installedZones;
        int i = 0;
        // Seven counts are folded in, each one added and then multiplied by 31, before
        // smokeDetectorsInstalled is added last. With only installedZones = 1 set, the hash is
        // 31^7 = 27512614111, which wraps to 1742810335 in int arithmetic. With only
        // smokeDetectorsInstalled = 4 set, it is 4.
        int hashCode = (((((((((((((num == null ? 0 : num.hashCode()) * 31) + (this.nonInstalledZones == null ? 0 : this.nonInstalledZones.hashCode())) * 31) + (this.wldDetectorsOnline == null ? 0 : this.wldDetectorsOnline.hashCode())) * 31) + (this.wldDetectorsOffline == null ? 0 : this.wldDetectorsOffline.hashCode())) * 31) + (this.smokeDetectorsOnline == null ? 0 : this.smokeDetectorsOnline.hashCode())) * 31) + (this.smokeDetectorsOffline == null ? 0 : this.smokeDetectorsOffline.hashCode())) * 31) + (this.wldDetectorsInstalled == null ? 0 : this.wldDetectorsInstalled.hashCode())) * 31;
        Integer num2 = this.smokeDetectorsInstalled;
        // A null smokeDetectorsInstalled leaves i at 0, the same value a null gives in any other
        // position.
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The field order here follows equals and hashCode, not the declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("Stats(installedZones=");
        sb.append(this.installedZones);
        sb.append(", nonInstalledZones=");
        sb.append(this.nonInstalledZones);
        sb.append(", wldDetectorsOnline=");
        sb.append(this.wldDetectorsOnline);
        sb.append(", wldDetectorsOffline=");
        sb.append(this.wldDetectorsOffline);
        sb.append(", smokeDetectorsOnline=");
        sb.append(this.smokeDetectorsOnline);
        sb.append(", smokeDetectorsOffline=");
        sb.append(this.smokeDetectorsOffline);
        sb.append(", wldDetectorsInstalled=");
        sb.append(this.wldDetectorsInstalled);
        sb.append(", smokeDetectorsInstalled=");
        sb.append(this.smokeDetectorsInstalled);
        sb.append(")");
        return sb.toString();
    }
}
