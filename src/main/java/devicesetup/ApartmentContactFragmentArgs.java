/*
 * Typed reader for the apartment-contact screen's navigation arguments. fromBundle builds an
 * instance from a Bundle, requiring both installerData and preContact keys; installerData must be
 * non-null while preContact may hold null. The values go into the arguments map, where the
 * getters, equals, hashCode and toString read them. An instance made with the no-argument
 * constructor has an empty map and returns null from both getters.
 */
package devicesetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.l0_2;
import androidx.navigation.NavArgs;

import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ApartmentContactFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; empty until fromBundle fills it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ApartmentContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApartmentContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApartmentContactFragmentArgs __result = new ApartmentContactFragmentArgs();
    // Sets the class loader so the Bundle can unmarshal the app's own Parcelable and Serializable
    // classes.
    bundle.setClassLoader(ApartmentContactFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("installerData")) {
      // The check is on the declared type, so it passes or fails the same way for every Bundle.
      if (!Parcelable.class.isAssignableFrom(InstallerFlowData.class) && !Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
        throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      InstallerFlowData installerData = (InstallerFlowData) bundle.get("installerData");
      // The key alone is not enough: a null installerData is rejected.
      if (installerData == null) {
        throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("installerData", installerData);
    } else {
      // No default value exists, so a missing key aborts instead of leaving the argument unset.
      throw new IllegalArgumentException("Required argument \"installerData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("preContact")) {
      if (!Parcelable.class.isAssignableFrom(Contact.class) && !Serializable.class.isAssignableFrom(Contact.class)) {
        throw new UnsupportedOperationException(l0_2.h(Contact.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // No null check here, so a present key holding null stores null and getPreContact returns
      // null.
      Contact preContact = (Contact) bundle.get("preContact");
      __result.arguments.put("preContact", preContact);
    } else {
      // The key is required even though its value may be null.
      throw new IllegalArgumentException("Required argument \"preContact\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public InstallerFlowData getInstallerData() {
    return (InstallerFlowData) arguments.get("installerData");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Contact getPreContact() {
    return (Contact) arguments.get("preContact");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && ApartmentContactFragmentArgs.class == object.getClass()) {
      ApartmentContactFragmentArgs that = (ApartmentContactFragmentArgs) object;
      // Presence is compared separately from the value, so a missing key differs from a key
      // holding null.
      if (arguments.containsKey("installerData") != that.arguments.containsKey("installerData")) {
        return false;
      }
      if (getInstallerData() != null ? !getInstallerData().equals(that.getInstallerData()) : that.getInstallerData() != null) {
        return false;
      }
      if (arguments.containsKey("preContact") != that.arguments.containsKey("preContact")) {
        return false;
      }
      if (getPreContact() != null ? !getPreContact().equals(that.getPreContact()) : that.getPreContact() != null) {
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
    // Presence is not hashed, which equals still permits; example: both null gives 31*(31*1+0)+0,
    // that is 961.
    result = 31 * result + (getPreContact() != null ? getPreContact().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApartmentContactFragmentArgs{"
        + "installerData=" + getInstallerData()
        + ", preContact=" + getPreContact()
        + "}";
  }
}
