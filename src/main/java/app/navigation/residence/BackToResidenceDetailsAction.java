/*
 * Navigation directions for the global action back to residence details, carrying one
 * InstallerFlowData argument. getArguments converts the stored argument into a Bundle entry, and
 * equality and hashing rest on that argument and the fixed action id.
 */
package app.navigation.residence;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class BackToResidenceDetailsAction implements NavDirections {
  /**
   * Holds the arguments by name; only "installerData" is ever put.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  /** Kotlin default-arguments form: the marker is always null. */
  public BackToResidenceDetailsAction(@NonNull InstallerFlowData installerData, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(installerData);
  }

  public BackToResidenceDetailsAction(@NonNull InstallerFlowData installerData) {
    // The annotation is not enforced at runtime, so null is rejected here explicitly.
    if (installerData == null) {
      throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("installerData", installerData);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("installerData")) {
      InstallerFlowData installerData = (InstallerFlowData) arguments.get("installerData");
      // The Parcelable test on the class comes first. A null value also goes through
      // putParcelable, since casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || installerData == null) {
        __result.putParcelable("installerData", (Parcelable) Parcelable.class.cast(installerData));
      } else if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        __result.putSerializable("installerData", (Serializable) Serializable.class.cast(installerData));
      } else {
        // Reached only if InstallerFlowData implements neither interface.
        throw new UnsupportedOperationException(InstallerFlowData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public InstallerFlowData getInstallerData() {
    return (InstallerFlowData) arguments.get("installerData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact class, so subclass instances are never equal.
    if (object == null || BackToResidenceDetailsAction.class != object.getClass()) {
        return false;
    }

    BackToResidenceDetailsAction that = (BackToResidenceDetailsAction) object;
    if (arguments.containsKey("installerData") != that.arguments.containsKey("installerData")) {
      return false;
    }
    if (getInstallerData() != null ? !getInstallerData().equals(that.getInstallerData()) : that.getInstallerData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null data contributes 0, giving 31*31 + actionId = 961 + actionId.
    result = 31 * result + (getInstallerData() != null ? getInstallerData().hashCode() : 0);
    result = 31 * result + (R.id.action_global_back_residenceDetailsFragment);
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalBackResidenceDetailsFragment(actionId=" + R.id.action_global_back_residenceDetailsFragment + "){"
        + "installerData=" + getInstallerData()
        + "}";
  }

  @Override
  public int getActionId() {
    // The action id the navigation controller resolves; it is also part of hashCode and toString.
    return R.id.action_global_back_residenceDetailsFragment;
  }
}
