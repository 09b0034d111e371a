/*
 * Wraps a UUID as a BleInfo and prints it as "[ UUID = value ]"; toString needs uuid to be
 * non-null.
 */
package app.identity;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import model.BleInfo;

public class UuidHolder implements BleInfo {
    public UUID uuid;

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return new StringBuilder("[ UUID = ").append(this.uuid.toString()).append(" ]").toString();
    }
}
