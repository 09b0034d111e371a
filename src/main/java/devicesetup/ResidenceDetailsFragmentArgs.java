/*
 * Holds the one required argument of the residence details screen, the installer flow data, in a
 * map under "installerData". fromBundle checks that the key is present, that the type is supported
 * and that the value is non-null before storing it. An instance it returns therefore always holds
 * the value, while the no-argument constructor leaves the map empty and the getter then returns
 * null. equals, hashCode and toString all depend on that single entry.
 */
package devicesetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ResidenceDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public ResidenceDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static ResidenceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ResidenceDetailsFragmentArgs residenceDetailsFragmentArgs = new ResidenceDetailsFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes when
        // the value is read.
        bundle.setClassLoader(ResidenceDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end in IllegalArgumentException, each with
        // its own message.
        if (!bundle.containsKey("installerData")) {
            throw new IllegalArgumentException("Required argument \"installerData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
            InstallerFlowData installerFlowData = (InstallerFlowData) bundle.get("installerData");
            if (installerFlowData != null) {
                residenceDetailsFragmentArgs.arguments.put("installerData", installerFlowData);
                return residenceDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(InstallerFlowData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }


    @NonNull
    public InstallerFlowData getInstallerData() {
        return (InstallerFlowData) this.arguments.get("installerData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || ResidenceDetailsFragmentArgs.class != obj.getClass())) {
            ResidenceDetailsFragmentArgs residenceDetailsFragmentArgs = (ResidenceDetailsFragmentArgs) obj;
            // An empty map never equals one that holds the key, even when the held value is null.
            if (this.arguments.containsKey("installerData") != residenceDetailsFragmentArgs.arguments.containsKey("installerData")) {
                return false;
            }
            if (getInstallerData() != null) {
                return getInstallerData().equals(residenceDetailsFragmentArgs.getInstallerData());
            }
            return residenceDetailsFragmentArgs.getInstallerData() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null data hashes to 31, and anything else hashes to 31 plus its own hash, so data
        // hashing to 5 gives 36.
        return 31 + (getInstallerData() != null ? getInstallerData().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ResidenceDetailsFragmentArgs{installerData=" + getInstallerData() + "}";
    }
}
