package gatt;

import java.util.UUID;

/** A characteristic of the WLD's GATT service, by its UUID. */
public class GattCharacteristic {
    public final UUID id;

    public GattCharacteristic(UUID id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "GattCharacteristic(" + id + ")";
    }
}
