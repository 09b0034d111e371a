/*
 * Navigation directions to the residence details screen, carrying a non-null InstallerFlowData.
 * The value is kept in a HashMap. getArguments picks how to write it to the Bundle according to
 * the interfaces InstallerFlowData implements. equals and hashCode delegate to InstallerFlowData.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.l0_2;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ResidenceDetailsFragmentAction implements androidx.navigation.NavDirections {
	public final HashMap arguments = new HashMap();

	/**
	 * Only installerData is stored. A null value is rejected with IllegalArgumentException.
	 */
	public ResidenceDetailsFragmentAction(InstallerFlowData installerData, l0_2 action) {
		if (installerData == null) {
			throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("installerData", installerData);
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		if (this.arguments.containsKey("installerData")) {
			InstallerFlowData installerData = (InstallerFlowData) this.arguments.get("installerData");
			// The check is made at run time against InstallerFlowData's class. Parcelable is
			// preferred over Serializable.
			if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || installerData == null) {
				result.putParcelable("installerData", (Parcelable) Parcelable.class.cast(installerData));
			} else if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
				result.putSerializable("installerData", (Serializable) Serializable.class.cast(installerData));
			} else {
				// This is thrown when getArguments is called, not at construction, if the class
				// implements neither interface.
				throw new UnsupportedOperationException(InstallerFlowData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return result;
	}

	public InstallerFlowData getInstallerData() {
		return (InstallerFlowData) this.arguments.get("installerData");
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && ResidenceDetailsFragmentAction.class == object.getClass()) {
			ResidenceDetailsFragmentAction that = (ResidenceDetailsFragmentAction) object;
			if (this.arguments.containsKey("installerData") != that.arguments.containsKey("installerData")) {
				return false;
			}
			if (getInstallerData() != null) {
				// Relies on InstallerFlowData.equals; without an override, this compares identity.
				if (!getInstallerData().equals(that.getInstallerData())) {
					return false;
				}
			} else if (that.getInstallerData() != null) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Equal instances hash alike only if InstallerFlowData's hashCode agrees with its equals.
		return (((1 * 31) + (getInstallerData() != null ? getInstallerData().hashCode() : 0)) * 31) + 2131296333;
	}

	public String toString() {
		return "ActionBlankFragmentToResidenceDetailsFragment(actionId=" + R.id.action_blankFragment_to_residenceDetailsFragment + "){installerData=" + getInstallerData() + "}";
	}

	@Override
	public int getActionId() {
		return R.id.action_blankFragment_to_residenceDetailsFragment;
	}
}
