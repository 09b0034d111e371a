/*
 * Navigation directions from the requirements screen to the invitation holder screen, carrying a
 * non-null "invitation" list. The list is kept in a HashMap and written into a Bundle by
 * getArguments. equals and hashCode go by the list's contents.
 */
package app.linkup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.l0_2;

import com.solvedor.com.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class RequirementsInvitationFragmentAction implements androidx.navigation.NavDirections {
	public final HashMap arguments = new HashMap();

	/**
	 * Only the list is stored. A null list is rejected with IllegalArgumentException.
	 */
	public RequirementsInvitationFragmentAction(ArrayList invitation, l0_2 action) {
		if (invitation == null) {
			throw new IllegalArgumentException("Argument \"invitation\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("invitation", invitation);
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		if (this.arguments.containsKey("invitation")) {
			ArrayList invitation = (ArrayList) this.arguments.get("invitation");
			// Because ArrayList is Serializable and not Parcelable, a non-null list is written
			// with putSerializable; the Parcelable branch is reached only for null.
			if (Parcelable.class.isAssignableFrom(ArrayList.class) || invitation == null) {
				result.putParcelable("invitation", (Parcelable) Parcelable.class.cast(invitation));
			} else if (Serializable.class.isAssignableFrom(ArrayList.class)) {
				result.putSerializable("invitation", (Serializable) Serializable.class.cast(invitation));
			} else {
				throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return result;
	}

	public ArrayList getInvitation() {
		return (ArrayList) this.arguments.get("invitation");
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Equality requires the exact class, matching key presence, and equal lists, with null
		// matching only null.
		if (object != null && RequirementsInvitationFragmentAction.class == object.getClass()) {
			RequirementsInvitationFragmentAction that = (RequirementsInvitationFragmentAction) object;
			if (this.arguments.containsKey("invitation") != that.arguments.containsKey("invitation")) {
				return false;
			}
			if (getInvitation() != null) {
				if (!getInvitation().equals(that.getInvitation())) {
					return false;
				}
				return true;
			} else if (that.getInvitation() != null) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		// Example: for an empty list this gives 992 plus the constant.
		return (((1 * 31) + (getInvitation() != null ? getInvitation().hashCode() : 0)) * 31) + 2131296369;
	}

	public String toString() {
		return "ActionRequirementsFragmentToInvitationHolderFragment(actionId=" + R.id.action_requirementsFragment_to_invitationHolderFragment + "){invitation=" + getInvitation() + "}";
	}

	@Override
	public int getActionId() {
		return R.id.action_requirementsFragment_to_invitationHolderFragment;
	}
}
