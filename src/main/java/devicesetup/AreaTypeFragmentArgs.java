/*
 * Typed reader for the area-type screen's navigation arguments: fromBundle takes the required,
 * non-null installerData out of a Bundle into the arguments map, and the getter, equals, hashCode
 * and toString read it from there.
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

public class AreaTypeFragmentArgs implements NavArgs {
  /**
   * Raw map, filled only by fromBundle; a default-constructed instance keeps it empty.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public AreaTypeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AreaTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AreaTypeFragmentArgs __result = new AreaTypeFragmentArgs();
    // Lets the Bundle find the app's classes when it unmarshals installerData.
    bundle.setClassLoader(AreaTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("installerData")) {
      if (!Parcelable.class.isAssignableFrom(InstallerFlowData.class) && !Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        // Fails only if the declared type is neither Parcelable nor Serializable, whatever the
        // Bundle holds.
        throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      InstallerFlowData installerData = (InstallerFlowData) bundle.get("installerData");
      // A present key with a null value is rejected as well.
      if (installerData == null) {
        throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("installerData", installerData);
    } else {
      // Thrown when the key is absent, since the argument has no default value.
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
    if (object != null && AreaTypeFragmentArgs.class == object.getClass()) {
      AreaTypeFragmentArgs that = (AreaTypeFragmentArgs) object;
      // A map without the key and one holding null differ here even though both getters return
      // null.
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
    // Example: no data gives 31*1+0, that is 31.
    return result;
  }

  @Override
  public String toString() {
    return "AreaTypeFragmentArgs{"
        + "installerData=" + getInstallerData()
        + "}";
  }
}
