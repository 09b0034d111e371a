/*
 * Navigation arguments for the agreement details screen, kept in one map under the keys
 * "agreementName" and "isFavorite". fromBundle fills the map from a Bundle and rejects a missing
 * or null value. The getters, equals, hashCode and toString then all read from that same map.
 */
package app.agreementdetails;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.provision.b_2;

public class AgreementDetailsFragmentArgs implements NavArgs {
   public final HashMap values;

   public AgreementDetailsFragmentArgs() {
      this.values = new HashMap();
   }

   /**
    * Keys are read in order with the name first, so a bundle that lacks both reports only the
    * missing "agreementName".
    */
   public static AgreementDetailsFragmentArgs fromBundle(Bundle bundle) {
      AgreementDetailsFragmentArgs args = new AgreementDetailsFragmentArgs();
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(AgreementDetailsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("agreementName")) {
         String agreementName = bundle.getString("agreementName");
         if (agreementName == null) {
            throw new IllegalArgumentException("Argument \"agreementName\" is marked as non-null but was passed a null value.");
         } else {
            args.values.put("agreementName", agreementName);
            if (bundle.containsKey("isFavorite")) {
               // Presence is tested with containsKey because getBoolean would quietly return false
               // for an absent key.
               boolean favorite = bundle.getBoolean("isFavorite");
               args.values.put("isFavorite", favorite);
               return args;
            } else {
               throw new IllegalArgumentException("Required argument \"isFavorite\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"agreementName\" is missing and does not have an android:defaultValue");
      }
   }

   public String getAgreementName() {
      return (String)this.values.get("agreementName");
   }

   public boolean isFavorite() {
      // Unboxes the stored Boolean; fromBundle stores one whenever it returns normally.
      return (Boolean)this.values.get("isFavorite");
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && AgreementDetailsFragmentArgs.class == o.getClass()) {
         AgreementDetailsFragmentArgs other = (AgreementDetailsFragmentArgs)o;
         // Two instances differ if only one of them holds a key, while two null names count as
         // equal.
         if (this.values.containsKey("agreementName") != other.values.containsKey("agreementName")) {
            return false;
         } else if (this.getAgreementName() != null) {
            if (!this.getAgreementName().equals(other.getAgreementName())) {
               return false;
            }
         } else if (other.getAgreementName() != null) {
            return false;
         }

         return this.values.containsKey("isFavorite") != other.values.containsKey("isFavorite") ? false : this.isFavorite() == other.isFavorite();
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int favoriteHash = 0;
      int result;
      if (this.getAgreementName() != null) {
         result = this.getAgreementName().hashCode();
      } else {
         result = 0;
      }

      // Worked example: the name "a" (hash 97) with favorite true gives (97 + 31) * 31 + 1 = 3969,
      // and a null name with false gives 961.
      result = (result + 31) * 31;
      if (this.isFavorite()) {
         favoriteHash = 1;
      }

      return result + favoriteHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = b_2.o("AgreementDetailsFragmentArgs{agreementName=");
      builder.append(this.getAgreementName());
      builder.append(", isFavorite=");
      builder.append(this.isFavorite());
      builder.append("}");
      return builder.toString();
   }
}
