/*
 * Navigation direction from the apartments address screen to the area type screen, carrying one
 * required InstallerFlowData argument. The constructor stores it in the values map, and
 * getArguments writes it to a Bundle under the same key. equals, hashCode and toString all read it
 * back from that map.
 */
package app.agreementdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.l0_2;
import androidx.navigation.NavDirections;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;

import app.provision.b_2;

import java.io.Serializable;
import java.util.HashMap;

public class ApartmentsAddressToAreaTypeArgs implements NavDirections {
   public final HashMap values;

   /**
    * A null argument throws IllegalArgumentException at once, so the failure happens when the
    * direction is built rather than when it is navigated.
    */
   public ApartmentsAddressToAreaTypeArgs(InstallerFlowData installerData, androidx.fragment.app.l_2 marker) {
      this.values = new HashMap();
      if (installerData != null) {
         this.values.put("installerData", installerData);
      } else {
         throw new IllegalArgumentException("Argument \"installerData\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.values.containsKey("installerData")) {
         InstallerFlowData data = (InstallerFlowData)this.values.get("installerData");
         // The declared class is checked, not the instance: a Parcelable type, or a null value,
         // goes through putParcelable, and any other value must be Serializable.
         if (!Parcelable.class.isAssignableFrom(InstallerFlowData.class) && data != null) {
            if (Serializable.class.isAssignableFrom(InstallerFlowData.class)) {
               bundle.putSerializable("installerData", (Serializable)Serializable.class.cast(data));
            } else {
               // Reached only when InstallerFlowData is neither Parcelable nor Serializable, so a
               // Bundle could not carry it.
               throw new UnsupportedOperationException(l0_2.h(InstallerFlowData.class, new StringBuilder(),
                  " must implement Parcelable or Serializable or must be an Enum."));
            }
         } else {
            bundle.putParcelable("installerData", (Parcelable)Parcelable.class.cast(data));
         }
      }

      return bundle;
   }

   public InstallerFlowData getInstallerData() {
      return (InstallerFlowData)this.values.get("installerData");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ApartmentsAddressToAreaTypeArgs.class == o.getClass()) {
         ApartmentsAddressToAreaTypeArgs other = (ApartmentsAddressToAreaTypeArgs)o;
         // Directions differ when only one of them holds the key; otherwise their data must be
         // equal, or null in both.
         if (this.values.containsKey("installerData") != other.values.containsKey("installerData")) {
            return false;
         } else {
            if (this.getInstallerData() != null) {
               if (!this.getInstallerData().equals(other.getInstallerData())) {
                  return false;
               }
            } else if (other.getInstallerData() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 0;
      if (this.getInstallerData() != null) {
         result = this.getInstallerData().hashCode();
      }

      // Worked example: data hashing to 5 gives (5 + 31) * 31 + 2131296317 = 2131297433, using int
      // arithmetic that wraps on overflow. The added constant differs from the residence details
      // direction's, so equal data still hash differently.
      return (result + 31) * 31 + 2131296317;
   }

   @Override
   public String toString() {
      StringBuilder builder = b_2.p("ActionApartmentsAddressFragmentToAreaTypeFragment(actionId=",
         R.id.action_apartmentsAddressFragment_to_areaTypeFragment, "){installerData=");
      builder.append(this.getInstallerData());
      builder.append("}");
      return builder.toString();
   }

   @Override
   public int getActionId() {
      return R.id.action_apartmentsAddressFragment_to_areaTypeFragment;
   }
}
