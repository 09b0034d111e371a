package app.identity;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public class UuidHolder extends Intrinsics {
    public UUID uuid;

    public UuidHolder(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints as "[ UUID = <uuid> ]". A null uuid throws NullPointerException here.
        return a5.b_2.o("[ UUID = ").append(this.uuid.toString()).append(" ]").toString();
    }
}
