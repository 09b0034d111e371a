/*
 * Opens LinkupActivity for a given installer agreement. The intent has action
 * linkup.LINKUP_INSTALLER_TO_AGREEMENT and the agreement under extra_agreement. Equality and
 * hashing use only the agreement, so two events for equal agreements count as the same event.
 */
package navigation;

import app.provision.c_2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.data.model.installers.ExtendAgreement;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public final class LinkupAgreementNavigation implements EventVisitable {
  public final ExtendAgreement agreement;

  public LinkupAgreementNavigation(ExtendAgreement agreement) {
    this.agreement = agreement;
  }

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    if (activity != null) {
      ExtendAgreement agreement = this.agreement;
      c_2.p(agreement, "agreement");
      Intent intent = new Intent(activity, LinkupActivity.class);
      intent.setAction("linkup.LINKUP_INSTALLER_TO_AGREEMENT");
      intent.putExtra("extra_agreement", agreement);
      activity.startActivity(intent);
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof LinkupAgreementNavigation)) {
      return false;
    }
    LinkupAgreementNavigation linkupAgreementNavigation = (LinkupAgreementNavigation) object;
    if (!c_2.k(agreement, linkupAgreementNavigation.agreement)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Needs a non-null agreement; the constructor accepts null, so null here throws
    // NullPointerException.
    return agreement.hashCode();
  }


  @Override
  public String toString() {
    return "DisplayLinkupAgreementDetailsEvent(agreement=" + agreement + ")";
  }
}
