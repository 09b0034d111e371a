/*
 * Navigation action from the agreement screen to the apartments-address screen, carrying an
 * agreement name and a favourite flag. The constructor puts both into the arguments map,
 * getArguments copies them into a Bundle for the navigation library, and getActionId names the
 * navigation action. Equality and hashing depend on the stored name and flag.
 */
package devicesetup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;

import java.util.HashMap;

public class ActionAgreementToApartmentsAddress implements NavDirections {
  /**
   * Raw map keyed by argument name; both keys are present from construction on, which the unboxing
   * in isFavorite relies on.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  /** Kotlin default-arguments form: the marker is always null. */
  public ActionAgreementToApartmentsAddress(@NonNull String agreementName, boolean isFavorite, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // The marker is not used; the call goes straight to the checked constructor.
    this(agreementName, isFavorite);
  }

  public ActionAgreementToApartmentsAddress(@NonNull String agreementName, boolean isFavorite) {
    // A null name fails here, so the map never holds a null agreementName.
    if (agreementName == null) {
      throw new IllegalArgumentException("Argument \"agreementName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("agreementName", agreementName);
    this.arguments.put("isFavorite", isFavorite);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each key is copied only if present, so a key absent from the map is also absent from the
    // Bundle.
    if (arguments.containsKey("agreementName")) {
      String agreementName = (String) arguments.get("agreementName");
      __result.putString("agreementName", agreementName);
    }
    if (arguments.containsKey("isFavorite")) {
      // The stored value is a boxed Boolean, unboxed by this cast.
      boolean isFavorite = (boolean) arguments.get("isFavorite");
      __result.putBoolean("isFavorite", isFavorite);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_agreementFragment_to_apartmentsAddressFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAgreementName() {
    return (String) arguments.get("agreementName");
  }

  @SuppressWarnings("unchecked")
  public boolean isFavorite() {
    return (boolean) arguments.get("isFavorite");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match, so a subclass instance is never equal; both have the same action id, so
    // it is not compared.
    if (object != null && ActionAgreementToApartmentsAddress.class == object.getClass()) {
      ActionAgreementToApartmentsAddress that = (ActionAgreementToApartmentsAddress) object;
      if (arguments.containsKey("agreementName") != that.arguments.containsKey("agreementName")) {
        return false;
      }
      if (getAgreementName() != null ? !getAgreementName().equals(that.getAgreementName()) : that.getAgreementName() != null) {
        return false;
      }
      if (arguments.containsKey("isFavorite") != that.arguments.containsKey("isFavorite")) {
        return false;
      }
      if (isFavorite() != that.isFavorite()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAgreementName() != null ? getAgreementName().hashCode() : 0);
    result = 31 * result + (isFavorite() ? 1 : 0);
    // Example: name hash h and flag true give 31*(31*(31+h)+1)+actionId.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAgreementFragmentToApartmentsAddressFragment(actionId=" + getActionId() + "){"
        + "agreementName=" + getAgreementName()
        + ", isFavorite=" + isFavorite()
        + "}";
  }
}
