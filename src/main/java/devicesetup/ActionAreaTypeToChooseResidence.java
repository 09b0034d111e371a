/*
 * Navigation action from the area-type screen to the choose-residence screen, carrying one
 * required InstallerFlowData. The constructor rejects null and stores the value in the arguments
 * map; getArguments writes it into a Bundle as a Parcelable or Serializable, picked from the
 * declared class, and getActionId names the navigation action. Equality and hashing follow the
 * stored data and the action id.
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

public class ActionAreaTypeToChooseResidence implements NavDirections {
  /**
   * Holds the single installerData entry, set once in the constructor.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  /** Kotlin default-arguments form: the marker is always null. */
  public ActionAreaTypeToChooseResidence(@NonNull InstallerFlowData installerData, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // The marker is not used; the call goes straight to the checked constructor.
    this(installerData);
  }

  public ActionAreaTypeToChooseResidence(@NonNull InstallerFlowData installerData) {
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
      // The test is on the declared class, so the branch is the same for every value; a null value
      // always goes the Parcelable way.
      if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || installerData == null) {
        __result.putParcelable("installerData", Parcelable.class.cast(installerData));
      } else if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        __result.putSerializable("installerData", Serializable.class.cast(installerData));
      } else {
        // Reached only if InstallerFlowData is neither Parcelable nor Serializable; the message
        // names that class.
        throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_areaTypeFragment_to_chooseResidenceFragment;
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
    // Exact class match; the action id is fixed for the class and so is not compared.
    if (object != null && ActionAreaTypeToChooseResidence.class == object.getClass()) {
      ActionAreaTypeToChooseResidence that = (ActionAreaTypeToChooseResidence) object;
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
    // Example: null data gives 31*(31*1+0)+actionId, that is 961 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAreaTypeFragmentToChooseResidenceFragment(actionId=" + getActionId() + "){"
        + "installerData=" + getInstallerData()
        + "}";
  }
}
