/*
 * Immutable value holding a camera state type code and an optional error; equality, hashing and
 * text are all built from both fields, so two states with the same type and error compare equal.
 */
package camera;

import app.dispatch.CallResultCompat;
import app.provision.ProvisionUtils;

public final class CameraState extends ProfileObserver {
    public final ProfileObserver.CameraError mError;
    public final int mType;

    /**
     * Type 0 counts as absent and is rejected with a NullPointerException; the error may be null.
     */
    public CameraState(int type, ProfileObserver.CameraError error) {
        if (type != 0) {
            mType = type;
            mError = error;
        } else {
            throw new NullPointerException("Null type");
        }
    }

    @Override
    public ProfileObserver.CameraError getError() {
        return mError;
    }

    @Override
    public int getType() {
        return mType;
    }

    /**
     * Accepts any ProfileObserver, not only CameraState, comparing types through
     * CallResultCompat.equal and errors with two nulls counted as equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equals = true;
        if (object == this) {
            return true;
        } else if (!(object instanceof ProfileObserver)) {
            return false;
        } else {
            ProfileObserver profileObserver = (ProfileObserver) object;
            if (!CallResultCompat.equal(mType, profileObserver.getType())) {
                return false;
            } else {
                ProfileObserver.CameraError mError = this.mError;
                if (mError == null) {
                    CameraError otherError = profileObserver.getError();
                    if (otherError != null) {
                        equals = false;
                    }

                    return equals;
                } else {
                    boolean errorsEqual = mError.equals(profileObserver.getError());
                    return errorsEqual;
                }
            }
        }
    }

    /**
     * Multiplies the type's ordinal, XORed with 1000003, by 1000003 and XORs in the error hash,
     * using 0 for a null error, so states that are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        int _hash = (CallResultCompat.ordinalOf(mType) ^ 1000003) * 1000003;
        int _error;
        if (mError == null) {
            _error = 0;
        } else {
            _error = mError.hashCode();
        }

        return _hash ^ _error;
    }

    /**
     * Prints the type by its connection-state name rather than the raw int.
     */
    @Override
    public String toString() {
        return ProvisionUtils.newBuilderWith("CameraState{type=")
                .append(ProvisionUtils.getConnectionStateName(mType))
                .append(", error=")
                .append(mError)
                .append("}")
                .toString();
    }
}
