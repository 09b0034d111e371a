package com.solvedor.com.data.model.support;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A device offered in the support-ticket device picker, with the label it is listed under (the
 * home title, if wanted, then the device name).
 */
public final class DeviceInHome implements app.dialogs.CountryListAdapter.ReasonItem {
    private final UniversalDeviceModel device;
    private final String title;

    public DeviceInHome(UniversalDeviceModel device, String title) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(title, "title");
        this.device = device;
        this.title = title;
    }

    public final UniversalDeviceModel getDevice() {
        return device;
    }

    public final String getTitle() {
        return title;
    }

    /** The picker's code: the device's id. */
    @Override
    public int getCode() {
        return (int) device.id;
    }

    /** The id of the device. */
    public final Long getId() {
        return device.id;
    }

    /** The label, so list adapters show it as is. */
    @Override
    public String toString() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInHome)) return false;
        DeviceInHome that = (DeviceInHome) other;
        return Intrinsics.areEqual(device, that.device) && Intrinsics.areEqual(title, that.title);
    }

    @Override
    public int hashCode() {
        return device.hashCode() * 31 + title.hashCode();
    }
}
