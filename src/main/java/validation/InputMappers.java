package validation;

import app.helpme2.MappingFunction;

/**
 * Mappers of text input values.
 */
public final class InputMappers {

    /** Maps a typed passcode to whether it is valid (MappingFunction variant 2). */
    public static final MappingFunction passcodeHash = MappingFunction.passcodeHash;

    private InputMappers() {
    }
}
