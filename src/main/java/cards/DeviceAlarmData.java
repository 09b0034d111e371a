/*
 * A value object for an alarm card, pairing an optional description with a required device id.
 * Equality and hashing cover both fields.
 */
package cards;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAlarmData implements CardData {
    public final String description;
    public final String deviceId;

    /**
     * deviceId must be non-null or construction throws; description may be null.
     */
    public DeviceAlarmData(String description, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.description = description;
        this.deviceId = deviceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAlarmData)) {
            return false;
        }
        DeviceAlarmData leekAlarmData = (DeviceAlarmData) other;
        if (!Intrinsics.areEqual(this.description, leekAlarmData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, leekAlarmData.deviceId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null description, which the constructor allows, hashes as 0.
        if (this.description == null) {
            return this.deviceId.hashCode();
        }
        // For example, a deviceId hash of 5 and a description hash of 2 give 5 + 2 × 31 = 67.
        return this.deviceId.hashCode() + (this.description.hashCode() * 31);
    }

    public String toString() {
        return "LeekAlarmData(description=" + this.description + ", deviceId=" + this.deviceId + ")";
    }
}
