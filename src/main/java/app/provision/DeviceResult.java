/*
 * Immutable pairing of a required device command with an integer result code, both readable
 * directly.
 */
package app.provision;

import device.Command;

import java.util.Objects;

public final class DeviceResult {

    public final int code;
    public final Command command;


    public DeviceResult(Command command, int code) {
        Objects.requireNonNull(command, "null reference");
        // A null command fails in the constructor, before any field is set.
        this.command = command;
        this.code = code;
    }

}
