/*
 * Navigation directions that carry an agreement name and a favourite flag. The constructor stores
 * both values in a HashMap, and getArguments copies them into a Bundle under the same keys.
 * equals, hashCode and toString are all derived from these two values, and getActionId supplies
 * the destination action to the navigation controller.
 */
package app.linkup;

import android.os.Bundle;

import com.solvedor.com.R;

import java.util.HashMap;

public class AgreementDetailsFragmentAction implements androidx.navigation.NavDirections {
	public final HashMap arguments = new HashMap();

	/**
	 * A null agreementName is rejected with IllegalArgumentException.
	 */
	public AgreementDetailsFragmentAction(String agreementName, boolean isFavorite, androidx.fragment.app.l_2 action) {
		if (agreementName == null) {
			throw new IllegalArgumentException("Argument \"agreementName\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("agreementName", agreementName);
		this.arguments.put("isFavorite", Boolean.valueOf(isFavorite));
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		// The constructor always stores both keys, so both containsKey checks pass for any
		// instance built through it.
		if (this.arguments.containsKey("agreementName")) {
			result.putString("agreementName", (String) this.arguments.get("agreementName"));
		}
		if (this.arguments.containsKey("isFavorite")) {
			result.putBoolean("isFavorite", ((Boolean) this.arguments.get("isFavorite")).booleanValue());
		}
		return result;
	}

	public String getAgreementName() {
		return (String) this.arguments.get("agreementName");
	}

	public boolean isFavorite() {
		// Unboxes the stored Boolean; this needs the key to be present, which the constructor
		// guarantees.
		return ((Boolean) this.arguments.get("isFavorite")).booleanValue();
	}

	public boolean equals(Object object) {
		boolean equal = true;
		if (this == object) {
			return true;
		}
		// Requires the exact class, so an instance of a subclass is never equal to one of this
		// class.
		if (object != null && AgreementDetailsFragmentAction.class == object.getClass()) {
			AgreementDetailsFragmentAction that = (AgreementDetailsFragmentAction) object;
			if (this.arguments.containsKey("agreementName") != that.arguments.containsKey("agreementName")) {
				return false;
			}
			if (getAgreementName() != null) {
				if (!getAgreementName().equals(that.getAgreementName())) {
					return false;
				}
			} else if (that.getAgreementName() != null) {
				return false;
			}
			if (this.arguments.containsKey("isFavorite") != that.arguments.containsKey("isFavorite")) {
				return false;
			}
			if (isFavorite() != that.isFavorite()) {
				equal = false;
			}
			return equal;
		}
		return false;
	}

	public int hashCode() {
		int result;
		int i = 1;
		// Example: with a null name and isFavorite false, hashCode is 31*(0+31)=961, plus 0, then
		// 31*961 plus the constant. A real string hash can overflow, and int arithmetic then
		// wraps.
		int hashCode = 31 * ((getAgreementName() != null ? getAgreementName().hashCode() : 0) + 31);
		if (!isFavorite()) {
			i = 0;
		}
		result = hashCode + i;
		return 31 * result + 2131296329;
	}

	public String toString() {
		return "ActionBlankFragmentToAgreementDetailsFragment(actionId=" + R.id.action_blankFragment_to_agreementDetailsFragment + "){agreementName=" + getAgreementName() + ", isFavorite=" + isFavorite() + "}";
	}

	@Override
	public int getActionId() {
		return R.id.action_blankFragment_to_agreementDetailsFragment;
	}
}
