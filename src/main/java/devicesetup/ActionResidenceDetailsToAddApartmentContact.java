/*
 * Describes the navigation step from the residence details screen to adding an apartment contact.
 * It carries the installer flow data, which is required, and an optional contact to prefill the
 * form, both in one map. The constructor validates and fills the map. getArguments turns it into a
 * Bundle on demand, the typed getters read single entries, and equals, hashCode and toString are
 * derived from the same two entries together with the action id.
 */
package devicesetup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import java.io.Serializable;
import java.util.HashMap;

public class ActionResidenceDetailsToAddApartmentContact implements NavDirections {
    /**
     * Keys are the argument names; the constructor always writes both, with the contact possibly
     * null, and nothing in this class removes them.
     */
    public final HashMap arguments;

    /** Kotlin default-arguments form: the marker is always null. */
    public ActionResidenceDetailsToAddApartmentContact(@NonNull InstallerFlowData installerFlowData, @Nullable Contact contact, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(installerFlowData, contact);
    }

    public ActionResidenceDetailsToAddApartmentContact(@NonNull InstallerFlowData installerFlowData, @Nullable Contact contact) {
        this.arguments = new HashMap();
        // The non-null check runs first, so a failed construction leaves no half-filled map
        // behind, and getInstallerData cannot return null for an instance that was built normally.
        if (installerFlowData != null) {
            this.arguments.put("installerData", installerFlowData);
            this.arguments.put("preContact", contact);
            return;
        }
        throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Each key is copied only if present; the copy does not change the map itself.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("installerData")) {
            InstallerFlowData installerFlowData = (InstallerFlowData) this.arguments.get("installerData");
            // Serialization is chosen from the class, not the object: a Parcelable class wins, a
            // Serializable one comes second, and any other class fails with
            // UnsupportedOperationException. A null value skips the class test and is written as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(InstallerFlowData.class) || installerFlowData == null) {
                bundle.putParcelable("installerData", (Parcelable) Parcelable.class.cast(installerFlowData));
            } else if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
                bundle.putSerializable("installerData", (Serializable) Serializable.class.cast(installerFlowData));
            } else {
                throw new UnsupportedOperationException(InstallerFlowData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("preContact")) {
            Contact contact = (Contact) this.arguments.get("preContact");
            // A missing contact is still written under "preContact" with a null value, so the
            // receiver sees the key even when there is nothing to prefill.
            if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
                bundle.putParcelable("preContact", (Parcelable) Parcelable.class.cast(contact));
            } else if (Serializable.class.isAssignableFrom(Contact.class)) {
                bundle.putSerializable("preContact", (Serializable) Serializable.class.cast(contact));
            } else {
                throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public InstallerFlowData getInstallerData() {
        return (InstallerFlowData) this.arguments.get("installerData");
    }

    @Nullable
    public Contact getPreContact() {
        return (Contact) this.arguments.get("preContact");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; a subclass with identical arguments is not equal.
        if (!(obj == null || ActionResidenceDetailsToAddApartmentContact.class != obj.getClass())) {
            ActionResidenceDetailsToAddApartmentContact actionResidenceDetailsToAddApartmentContact = (ActionResidenceDetailsToAddApartmentContact) obj;
            if (this.arguments.containsKey("installerData") != actionResidenceDetailsToAddApartmentContact.arguments.containsKey("installerData")) {
                return false;
            }
            // Null-tolerant comparison: two nulls match, and otherwise the left value's equals
            // decides.
            if (getInstallerData() == null ? actionResidenceDetailsToAddApartmentContact.getInstallerData() != null : !getInstallerData().equals(actionResidenceDetailsToAddApartmentContact.getInstallerData())) {
                return false;
            }
            if (this.arguments.containsKey("preContact") != actionResidenceDetailsToAddApartmentContact.arguments.containsKey("preContact")) {
                return false;
            }
            if (getPreContact() != null) {
                return getPreContact().equals(actionResidenceDetailsToAddApartmentContact.getPreContact());
            }
            return actionResidenceDetailsToAddApartmentContact.getPreContact() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based mixing as other actions, and the action id keeps actions with
        // equal arguments apart. For example, installer hash 2 and contact hash 3 give ((2 + 31) *
        // 31 + 3) * 31 = 31806, plus the action id.
        return ((((getInstallerData() != null ? getInstallerData().hashCode() : 0) + 31) * 31) + (getPreContact() != null ? getPreContact().hashCode() : 0)) * 31 + R.id.action_residenceDetailsFragment_to_addApartmentContactFragment;
    }

    @Override
    public String toString() {
        return "ActionResidenceDetailsFragmentToAddApartmentContactFragment(actionId=" + R.id.action_residenceDetailsFragment_to_addApartmentContactFragment + "){installerData=" + getInstallerData() + ", preContact=" + getPreContact() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_residenceDetailsFragment_to_addApartmentContactFragment;
    }
}
