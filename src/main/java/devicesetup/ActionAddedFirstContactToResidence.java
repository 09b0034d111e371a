/*
 * Bundles the arguments for one navigation action: the required installer flow data and an
 * optional contact, stored in a map under "installerData" and "preContact". Navigation reads
 * getActionId for the target and getArguments for the Bundle it passes on. That Bundle is built
 * from the map on each call. The constructor fills the map once, and the getters, equals, hashCode
 * and toString all read it, so instances built from equal values compare equal and hash alike.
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

public class ActionAddedFirstContactToResidence implements NavDirections {
    /**
     * Maps each argument key to its value; after construction both keys are always present, and
     * "preContact" may map to null.
     */
    public final HashMap arguments;

    /** Kotlin default-arguments form: the marker is always null. */
    public ActionAddedFirstContactToResidence(@NonNull InstallerFlowData installerFlowData, @Nullable Contact contact, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(installerFlowData, contact);
    }

    public ActionAddedFirstContactToResidence(@NonNull InstallerFlowData installerFlowData, @Nullable Contact contact) {
        this.arguments = new HashMap();
        // Null installer data is rejected before anything is stored, so a constructed instance
        // never holds null under "installerData".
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
        // A new Bundle is built on every call, so any change made to the public map shows up in
        // the next result.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("installerData")) {
            InstallerFlowData installerFlowData = (InstallerFlowData) this.arguments.get("installerData");
            // The branch depends on the declared class, not on the runtime value: Parcelable types
            // go in through putParcelable, Serializable ones through putSerializable, and any
            // other type throws. A null value also takes the putParcelable branch and is stored
            // under the key as null.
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
            // The contact follows the same rule, so "preContact" is always in the Bundle, even
            // when no contact was given.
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
        if (!(obj == null || ActionAddedFirstContactToResidence.class != obj.getClass())) {
            ActionAddedFirstContactToResidence actionAddedFirstContactToResidence = (ActionAddedFirstContactToResidence) obj;
            // Key presence is compared before the values, so a map that lacks a key is not equal
            // to one that maps that key to null.
            if (this.arguments.containsKey("installerData") != actionAddedFirstContactToResidence.arguments.containsKey("installerData")) {
                return false;
            }
            if (getInstallerData() == null ? actionAddedFirstContactToResidence.getInstallerData() != null : !getInstallerData().equals(actionAddedFirstContactToResidence.getInstallerData())) {
                return false;
            }
            if (this.arguments.containsKey("preContact") != actionAddedFirstContactToResidence.arguments.containsKey("preContact")) {
                return false;
            }
            if (getPreContact() != null) {
                return getPreContact().equals(actionAddedFirstContactToResidence.getPreContact());
            }
            return actionAddedFirstContactToResidence.getPreContact() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both values and the action id with multiplier 31, counts null as 0, and wraps
        // on int overflow. For example, installer hash 1 and no contact give ((1 + 31) * 31 + 0) *
        // 31 = 30752, and the action id is added to that.
        return ((((getInstallerData() != null ? getInstallerData().hashCode() : 0) + 31) * 31) + (getPreContact() != null ? getPreContact().hashCode() : 0)) * 31 + R.id.action_addedFirstContactToResidence;
    }

    @Override
    public String toString() {
        return "ActionAddedFirstContactToResidence(actionId=" + R.id.action_addedFirstContactToResidence + "){installerData=" + getInstallerData() + ", preContact=" + getPreContact() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_addedFirstContactToResidence;
    }
}
