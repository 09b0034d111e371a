/*
 * Holds a zone's device counts per state (online, offline, issued, not installed), plus optional
 * totals for apartments, areas, devices and alarm groups. SerializedName supplies the snake_case
 * JSON keys where they differ from the field names. Only the four state counts have getters. The
 * totals are read only by equals, hashCode and toString, which each cover all eight fields.
 */
package com.solvedor.com.data.model.installers;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ZoneStatus {

    /**
     * Primitive counts stay 0 when never set, so a missing count reads the same as a real zero.
     */
    private int online;
    private int offline;
    private int issued;
    @SerializedName("not_installed") private int notInstalled;

    /**
     * Boxed totals stay null when never set, which keeps "absent" distinct from 0; equals and
     * hashCode treat two nulls as matching.
     */
    private Integer apartments;
    private Integer areas;
    private Integer devices;
    @SerializedName("alarm_groups") private Integer alarmGroups;

    public int getIssued() {
        return issued;
    }

    public int getNotInstalled() {
        return notInstalled;
    }

    public int getOffline() {
        return offline;
    }

    public int getOnline() {
        return online;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoneStatus)) return false;

        ZoneStatus that = (ZoneStatus) other;

        if (online != that.online) return false;
        if (offline != that.offline) return false;
        if (issued != that.issued) return false;
        if (notInstalled != that.notInstalled) return false;
        if (!Objects.equals(apartments, that.apartments))
            return false;
        if (!Objects.equals(areas, that.areas)) return false;
        if (!Objects.equals(devices, that.devices)) return false;
        if (!Objects.equals(alarmGroups, that.alarmGroups))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with online and then folds each field in as 31 * result + value. For example,
        // online 2 and offline 1 give 2, then 31*2+1 = 63 before issued is added.
        int result = online;
        result = 31 * result + offline;
        result = 31 * result + issued;
        result = 31 * result + notInstalled;
        // A null total contributes 0, mirroring Objects.equals treating two nulls as equal.
        result = 31 * result + (apartments == null ? 0 : apartments.hashCode());
        result = 31 * result + (areas == null ? 0 : areas.hashCode());
        result = 31 * result + (devices == null ? 0 : devices.hashCode());
        result = 31 * result + (alarmGroups == null ? 0 : alarmGroups.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ZoneStatus(" +
               "online=" + online +
               ", offline=" + offline +
               ", issued=" + issued +
               ", notInstalled=" + notInstalled +
               ", apartments=" + apartments +
               ", areas=" + areas +
               ", devices=" + devices +
               ", alarmGroups=" + alarmGroups +
               ")";
    }

}
