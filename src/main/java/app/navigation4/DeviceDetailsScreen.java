/*
 * Navigation event that opens DeviceDetailsActivity for one UniversalDeviceModel. The device and
 * the isOwner and isDefault flags are captured at construction and passed as Bundle extras when
 * navigate runs with a FragmentActivity as navigator.
 */
package app.navigation4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;

public final class DeviceDetailsScreen implements EventVisitable {
    public final UniversalDeviceModel device;
    public final boolean isDefault;
    public final boolean isOwner;

    public DeviceDetailsScreen(UniversalDeviceModel universalDeviceModel, boolean isOwner, boolean isDefault) {
        this.device = universalDeviceModel;
        this.isOwner = isOwner;
        this.isDefault = isDefault;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        Activity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, DeviceDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The device goes in as a Serializable extra, so UniversalDeviceModel has to implement
        // Serializable for this call to compile. A null device is stored as a null extra.
        bundle.putSerializable("extra_device", this.device);
        bundle.putBoolean("extra_is_owner", this.isOwner);
        // The flags are stored as primitive booleans under their own keys, and the readers must
        // use the same keys.
        bundle.putBoolean("extra_is_default", this.isDefault);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
