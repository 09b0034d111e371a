/*
 * Typed reader for the choose-residence screen's navigation arguments. fromBundle requires a
 * non-null installerData in the Bundle, stores it in the arguments map and otherwise throws;
 * getInstallerData, equals, hashCode and toString all read that map.
 */
package devicesetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.l0_2;
import androidx.navigation.NavArgs;

import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ChooseResidenceFragmentArgs implements NavArgs {
  /**
   * Raw map; stays empty for instances made with the no-argument constructor.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ChooseResidenceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChooseResidenceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseResidenceFragmentArgs __result = new ChooseResidenceFragmentArgs();
    // The class loader must be set before get is called, so the Bundle can rebuild installerData.
    bundle.setClassLoader(ChooseResidenceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("installerData")) {
      if (!Parcelable.class.isAssignableFrom(InstallerFlowData.class) && !Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        // Depends only on the declared type, not on the Bundle's contents.
        throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      InstallerFlowData installerData = (InstallerFlowData) bundle.get("installerData");
      // Null is refused even though the key is present.
      if (installerData == null) {
        throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("installerData", installerData);
    } else {
      // Thrown when the key is absent; there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"installerData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public InstallerFlowData getInstallerData() {
    return (InstallerFlowData) arguments.get("installerData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ChooseResidenceFragmentArgs.class == object.getClass()) {
      ChooseResidenceFragmentArgs that = (ChooseResidenceFragmentArgs) object;
      // Both sides must agree on whether the key is present before the values are compared.
      if (arguments.containsKey("installerData") != that.arguments.containsKey("installerData")) {
        return false;
      }
      if (getInstallerData() != null ? !getInstallerData().equals(that.getInstallerData()) : that.getInstallerData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInstallerData() != null ? getInstallerData().hashCode() : 0);
    // Example: data hash h gives 31+h; no data gives 31.
    return result;
  }

  @Override
  public String toString() {
    return "ChooseResidenceFragmentArgs{"
        + "installerData=" + getInstallerData()
        + "}";
  }
}
