/*
 * Models one install report as Gson fills it from JSON: an id, a creation time and a Stats block
 * of counts. The text getters turn each count into a display string and use "0" when the Stats
 * block or that count is absent. formatCreatedAt prints the time with a shared dotted date
 * formatter, or "-" when the time is missing. equals and hashCode compare id, stats and createdAt.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import app.battery.DateFormatters;

import org.joda.time.format.DateTimeFormatter;

import kotlin.Lazy;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public final class InstallReport {
    /**
     * Gson fills these fields from the snake_case JSON keys named in the annotations, and any
     * field whose key is missing stays null.
     */
    @SerializedName("created_at")
    private DateTime createdAt;
    @SerializedName("id")
    private Long id;
    @SerializedName("stats")
    private Stats stats;

    /**
     * Returns "-" unless createdAt is set. The formatter comes from a Lazy, so it is built on
     * first use and shared after that. checkNotNullExpressionValue throws if that Lazy yields
     * null.
     */
    public final String formatCreatedAt() {
        DateTime dateTime = this.createdAt;
        String formatted = "-";
        if (dateTime != null) {
            DateFormatters companion = DateFormatters.NONE;
            Object value = ((Lazy) DateFormatters.DOTTED_DATE_FORMAT).getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-dateFormatter>(...)");
            String text = ((DateTimeFormatter) value).print(dateTime);
            // If print returns null, the result also falls back to "-".
            if (text != null) {
                formatted = text;
            }
        }
        return formatted;
    }

    /**
     * All eight text getters below follow the same steps. A missing Stats gives "0", a missing
     * count gives "0", and otherwise the result is the Integer's decimal string, so a count of 12
     * gives "12". A real count of 0 also gives "0", so the caller cannot tell that case from a
     * missing count.
     */
    public final String getInstalledZonesText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer installedZones = stats.getInstalledZones();
        if (installedZones == null || (num = installedZones.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getNonInstalledZonesText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer nonInstalledZones = stats.getNonInstalledZones();
        if (nonInstalledZones == null || (num = nonInstalledZones.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getSmokeDetectorsInstalledText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer smokeDetectorsInstalled = stats.getSmokeDetectorsInstalled();
        if (smokeDetectorsInstalled == null || (num = smokeDetectorsInstalled.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getSmokeDetectorsOfflineText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer smokeDetectorsOffline = stats.getSmokeDetectorsOffline();
        if (smokeDetectorsOffline == null || (num = smokeDetectorsOffline.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getSmokeDetectorsOnlineText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer smokeDetectorsOnline = stats.getSmokeDetectorsOnline();
        if (smokeDetectorsOnline == null || (num = smokeDetectorsOnline.toString()) == null) {
            return "0";
        }
        return num;
    }

    /**
     * The wld getters read the three wld counts from Stats in the same way the smoke detector
     * getters above read theirs.
     */
    public final String getWldDetectorsInstalledText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer wldDetectorsInstalled = stats.getWldDetectorsInstalled();
        if (wldDetectorsInstalled == null || (num = wldDetectorsInstalled.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getWldDetectorsOfflineText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer wldDetectorsOffline = stats.getWldDetectorsOffline();
        if (wldDetectorsOffline == null || (num = wldDetectorsOffline.toString()) == null) {
            return "0";
        }
        return num;
    }

    public final String getWldDetectorsOnlineText() {
        String num;
        Stats stats = this.stats;
        if (stats == null) {
            return "0";
        }
        Integer wldDetectorsOnline = stats.getWldDetectorsOnline();
        if (wldDetectorsOnline == null || (num = wldDetectorsOnline.toString()) == null) {
            return "0";
        }
        return num;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallReport)) {
            return false;
        }
        InstallReport installReport = (InstallReport) other;
        // The fields are compared in the order id, stats, createdAt, the same order hashCode uses.
        // Stats is compared by value through its own equals.
        if (!Intrinsics.areEqual(this.id, installReport.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stats, installReport.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, installReport.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l = this.id;
        // With every field null the hash is 0. With only id 2 set, it is 2 * 31 * 31 = 1922.
        int hashCode = (((l == null ? 0 : l.hashCode()) * 31) + (this.stats == null ? 0 : this.stats.hashCode())) * 31;
        DateTime dateTime = this.createdAt;
        return hashCode + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallReport(id=");
        sb.append(this.id);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
