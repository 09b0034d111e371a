/*
 * Maps device kinds to integer codes and back: getTypeCode gives a constant's code and
 * Companion.fromCode turns a code back into its constant, so the two must agree.
 */
package com.solvedor.com.linkup.model;

public enum DeviceType {
    SENSE(0), WLD(1);

    /**
     * Each constant's code. A new constant also needs its own case in Companion.fromCode, or
     * fromCode will throw for its code.
     */
    private final int typeCode;

    DeviceType(int code) {
        typeCode = code;
    }

    public final int getTypeCode() {
        return typeCode;
    }

    public static final Companion Companion = new Companion();

    /** The same as Companion.fromCode: 0 gives SENSE, 1 gives WLD, anything else throws. */
    public static DeviceType fromCode(int deviceTypeCode) {
        return Companion.fromCode(deviceTypeCode);
    }

    public static final class Companion {

        public final DeviceType fromCode(int deviceTypeCode) {
            switch (deviceTypeCode) {
                case 0:
                    return SENSE;
                case 1:
                    return WLD;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

}
