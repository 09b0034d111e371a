/*
 * Holds one device from a search result in fifteen fields. The strings are address, mac,
 * mac_address, serial, title, the mdu and zone names, and zone_type; the ids are ints;
 * offline_status is a plain Object. equals, hashCode and toString each go over all fifteen fields
 * in declaration order. hashCode takes its direct path only when address, offline_status and
 * zone_type are all set.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import java.util.Objects;

public final class SearchedDevice {
    private String address;
    private int id;
    private String mac;
    private String mac_address;
    private int mdu_address_id;
    private int mdu_group_id;
    private int mdu_id;
    private String mdu_name;
    /**
     * Because this field is typed as Object, toString prints it with the value's own toString.
     */
    private Object offline_status;
    private int organization_id;
    private String serial;
    private String title;
    private int zone_id;
    private String zone_name;
    private String zone_type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchedDevice)) {
            return false;
        }
        SearchedDevice searchedDevice = (SearchedDevice) other;
        // Strings and offline_status go through Intrinsics.areEqual. The int fields use plain !=.
        // offline_status is an Object, so its equality is whatever its runtime type defines.
        if (!Intrinsics.areEqual(this.address, searchedDevice.address)) {
            return false;
        }
        if (this.id != searchedDevice.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, searchedDevice.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac_address, searchedDevice.mac_address)) {
            return false;
        }
        if (this.mdu_address_id != searchedDevice.mdu_address_id) {
            return false;
        }
        if (this.mdu_group_id != searchedDevice.mdu_group_id) {
            return false;
        }
        if (this.mdu_id != searchedDevice.mdu_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mdu_name, searchedDevice.mdu_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offline_status, searchedDevice.offline_status)) {
            return false;
        }
        if (this.organization_id != searchedDevice.organization_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serial, searchedDevice.serial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchedDevice.title)) {
            return false;
        }
        if (this.zone_id != searchedDevice.zone_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zone_name, searchedDevice.zone_name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zone_type, searchedDevice.zone_type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31. Int fields add
        // their own value; for example, id 7 adds 7 before the next multiply. Keep this order in
        // step with equals.
        // A null address, offline_status or zone_type, which equals allows, hashes as 0.
        if (this.address == null || this.offline_status == null || this.zone_type == null) {
            // Objects.hash starts from 1 instead of from the first field's hash, so this path
            // gives a different number from the one the direct path below would give. Each path
            // still agrees with equals, because equal objects have the same null fields and so
            // take the same path.
            return Objects.hash(this.address, this.id, this.mac, this.mac_address, this.mdu_address_id, this.mdu_group_id,
                    this.mdu_id, this.mdu_name, this.offline_status, this.organization_id, this.serial, this.title,
                    this.zone_id, this.zone_name, this.zone_type);
        }
        // This path is reached only when address, offline_status and zone_type are all non-null,
        // so their hashCode calls cannot throw.
        int hash = ((this.address.hashCode() * 31) + this.id) * 31;
        // Each HashCombiner.combine call takes a nullable String field, the running hash and the
        // multiplier 31, and its result becomes the new running hash.
        hash = HashCombiner.combine(this.mac, hash, 31);
        hash = (((((HashCombiner.combine(this.mac_address, hash, 31) + this.mdu_address_id) * 31) + this.mdu_group_id) * 31) + this.mdu_id) * 31;
        hash = HashCombiner.combine(this.mdu_name, hash, 31);
        // Here the hash of offline_status is added, then organization_id. For example, with
        // running hash H, an offline_status hash of 9 and organization_id 3, this gives ((H + 9) *
        // 31 + 3) * 31.
        hash = (((this.offline_status.hashCode() + hash) * 31) + this.organization_id) * 31;
        hash = HashCombiner.combine(this.serial, hash, 31);
        hash = (HashCombiner.combine(this.title, hash, 31) + this.zone_id) * 31;
        hash = HashCombiner.combine(this.zone_name, hash, 31);
        // zone_type is the last field, so its hash is added without a final multiply. Overflow at
        // any step simply wraps.
        return this.zone_type.hashCode() + hash;
    }

    /**
     * toString labels each field with its snake_case name, in the same order equals uses.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchedDevice(address=");
        sb.append(this.address);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", mac=");
        sb.append(this.mac);
        sb.append(", mac_address=");
        sb.append(this.mac_address);
        sb.append(", mdu_address_id=");
        sb.append(this.mdu_address_id);
        sb.append(", mdu_group_id=");
        sb.append(this.mdu_group_id);
        sb.append(", mdu_id=");
        sb.append(this.mdu_id);
        sb.append(", mdu_name=");
        sb.append(this.mdu_name);
        sb.append(", offline_status=");
        sb.append(this.offline_status);
        sb.append(", organization_id=");
        sb.append(this.organization_id);
        sb.append(", serial=");
        sb.append(this.serial);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", zone_id=");
        sb.append(this.zone_id);
        sb.append(", zone_name=");
        sb.append(this.zone_name);
        sb.append(", zone_type=");
        sb.append(this.zone_type);
        sb.append(")");
        return sb.toString();
    }
}
