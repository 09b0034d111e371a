/*
 * Navigation action from the choose-residence screen to the residence-details screen, passing the
 * InstallerFlowData collected so far. Construction checks and stores the data, getArguments puts
 * it into a Bundle under installerData as a Parcelable or Serializable according to the declared
 * type, and getActionId names the navigation action. Two actions are equal when they hold equal
 * data.
 */
package devicesetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.l0_2;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ActionChooseResidenceToResidenceDetails implements NavDirections {
  /**
   * Raw map with the single key installerData, filled in the constructor.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  /** Kotlin default-arguments form: the marker is always null. */
  public ActionChooseResidenceToResidenceDetails(@NonNull InstallerFlowData installerData, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // The marker is ignored and the call is delegated to the checked constructor.
    this(installerData);
  }

  public ActionChooseResidenceToResidenceDetails(@NonNull InstallerFlowData installerData) {
    // Null is rejected here, so getInstallerData returns non-null for instances built by these
    // constructors.
    if (installerData == null) {
      throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("installerData", installerData);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("installerData")) {
      InstallerFlowData installerData = (InstallerFlowData) arguments.get("installerData");
      // Chosen by the declared class rather than the value, with null always sent to
      // putParcelable; the Serializable branch applies only if the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || installerData == null) {
        __result.putParcelable("installerData", Parcelable.class.cast(installerData));
      } else if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        __result.putSerializable("installerData", Serializable.class.cast(installerData));
      } else {
        // Throws when the type supports neither Bundle form, so the Bundle is never returned
        // without the data.
        throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_chooseResidenceFragment_to_residenceDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public InstallerFlowData getInstallerData() {
    return (InstallerFlowData) arguments.get("installerData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ActionChooseResidenceToResidenceDetails.class == object.getClass()) {
      ActionChooseResidenceToResidenceDetails that = (ActionChooseResidenceToResidenceDetails) object;
      if (arguments.containsKey("installerData") != that.arguments.containsKey("installerData")) {
        return false;
      }
      // Null-aware: equal when both are null or when equals on the data is true.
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
    // Example: data hash h gives 31*(31+h)+actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionChooseResidenceFragmentToResidenceDetailsFragment(actionId=" + getActionId() + "){"
        + "installerData=" + getInstallerData()
        + "}";
  }
}
