/*
 * Opens LinkupActivity on one zone's details. The intent has action
 * linkup.LINKUP_OPEN_ZONE_DETAILS and carries the group id, address id, zone type and zone id.
 * Value equality covers all four fields, so equal events also hash alike.
 */
package navigation;

import app.provision.c_2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.linkup4.AreaType;
import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public final class ZoneDetailsNavigation implements EventVisitable {
  public final long mduGroupId;
  public final long mduAddressId;
  public final AreaType zoneType;
  public final long zoneId;

  public ZoneDetailsNavigation(long mduGroupId, long mduAddressId, AreaType zoneType, long zoneId) {
    c_2.p(zoneType, "zoneType");

    this.mduGroupId = mduGroupId;
    this.mduAddressId = mduAddressId;
    this.zoneType = zoneType;
    this.zoneId = zoneId;
  }

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    if (activity != null) {
      long mduGroupId = this.mduGroupId;
      long mduAddressId = this.mduAddressId;
      AreaType zoneType = this.zoneType;
      long zoneId = this.zoneId;
      c_2.p(zoneType, "zoneType");
      Intent intent = new Intent(activity, LinkupActivity.class);
      intent.setAction("linkup.LINKUP_OPEN_ZONE_DETAILS");
      intent.putExtra("extra_mdu_group_id", mduGroupId);
      intent.putExtra("extra_mdu_address_id", mduAddressId);
      intent.putExtra("extra_zone_type", zoneType);
      intent.putExtra("extra_zone_id", zoneId);
      activity.startActivity(intent);
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ZoneDetailsNavigation)) {
      return false;
    }
    ZoneDetailsNavigation event = (ZoneDetailsNavigation) object;
    if (this.mduGroupId != event.mduGroupId) {
      return false;
    }
    if (this.mduAddressId != event.mduAddressId) {
      return false;
    }
    // zoneType is compared by reference, not with equals.
    if (this.zoneType != event.zoneType) {
      return false;
    }
    if (this.zoneId != event.zoneId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long mduGroupId = this.mduGroupId;
    long mduAddressId = this.mduAddressId;
    long zoneId = this.zoneId;
    // Each long is folded to an int as x ^ (x >>> 32), which for small non-negative values is x
    // itself. The parts combine as (zoneType hash + (group*31 + address)*31)*31 + zone. For
    // example, group 1, address 2 and zone 3 give (T + 1023)*31 + 3 = 31T + 31716, where T is the
    // zoneType hash.
    return (this.zoneType.hashCode() + ((int) (mduGroupId
        ^ mduGroupId
        >>> 32) * 31 + (int) (mduAddressId
        ^ mduAddressId
        >>> 32)) * 31) * 31 + (int) (zoneId ^ zoneId >>> 32);
  }

  @Override
  public String toString() {
    long mduGroupId = this.mduGroupId;
    long mduAddressId = this.mduAddressId;
    AreaType zoneType = this.zoneType;
    long zoneId = this.zoneId;
    // Prints all four fields under the DisplayZoneWithEvent label rather than the class name.
    return "DisplayZoneWithEvent(mduGroupId=" + mduGroupId + ", mduAddressId=" + mduAddressId + ", zoneType=" + zoneType + ", zoneId=" + zoneId + ")";
  }
}
