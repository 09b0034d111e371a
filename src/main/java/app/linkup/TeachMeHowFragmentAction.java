/*
 * Navigation directions to the teach-me-how screen that carry an int issue type. The value is
 * boxed into a HashMap and written into a Bundle with putInt. equals and hashCode compare that
 * number.
 */
package app.linkup;

import android.os.Bundle;

import com.solvedor.com.R;

import java.util.HashMap;

public class TeachMeHowFragmentAction implements androidx.navigation.NavDirections {
	public final HashMap arguments = new HashMap();

	/**
	 * The issue type is always stored, so the key is present on every instance.
	 */
	public TeachMeHowFragmentAction(int issueType, androidx.fragment.app.l_2 action) {
		this.arguments.put("issueType", Integer.valueOf(issueType));
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		if (this.arguments.containsKey("issueType")) {
			result.putInt("issueType", ((Integer) this.arguments.get("issueType")).intValue());
		}
		return result;
	}

	public int getIssueType() {
		return ((Integer) this.arguments.get("issueType")).intValue();
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object != null && TeachMeHowFragmentAction.class == object.getClass()) {
			TeachMeHowFragmentAction that = (TeachMeHowFragmentAction) object;
			if (this.arguments.containsKey("issueType") != that.arguments.containsKey("issueType")) {
				return false;
			}
			if (getIssueType() != that.getIssueType()) {
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Example: for issueType 2 this gives (31+2)*31 = 1023 plus the constant.
		return (((1 * 31) + getIssueType()) * 31) + 2131296353;
	}

	public String toString() {
		return "ActionLinkupIssuesFragmentToTeachMeHowFragment(actionId=" + R.id.action_linkupIssuesFragment_to_teachMeHowFragment + "){issueType=" + getIssueType() + "}";
	}

	@Override
	public int getActionId() {
		return R.id.action_linkupIssuesFragment_to_teachMeHowFragment;
	}
}
