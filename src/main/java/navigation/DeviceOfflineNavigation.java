/*
 * Opens the offline-device description screen. The device name and long description go in as
 * intent extras, and a FragmentActivity passed as the target starts that screen.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.DevicesOfflineDescriptionActivity;

public final class DeviceOfflineNavigation implements EventVisitable {
  public final String deviceName;
  public final String longDescription;

  public DeviceOfflineNavigation(String deviceName, String longDescription) {
    this.deviceName = deviceName;
    this.longDescription = longDescription;
  }

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    Intent intent = new Intent(activity, DevicesOfflineDescriptionActivity.class);
    intent.putExtra("extra_device_offline_name", this.deviceName);
    intent.putExtra("extra_device_offline_long_descr", this.longDescription);

    if (activity != null) {
      activity.startActivity(intent);
    }
  }
}
