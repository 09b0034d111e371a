package app.agreementdetails;

import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;

import app.installer.ui.ExtendedAddress;

/**
 * Callbacks for the agreement details flow. navigateTo moves between the steps listed in
 * AgreementDetailsStep.
 */
public interface AgreementDetailsCallbacks {
   void navigateTo(AgreementDetailsCallbacks.AgreementDetailsStep step);

   void onAddressSelected(ApartmentAddress address);

   void onFollowUpSelected(AgreementFollowUp followUp);

   void onDeviceTypeSelected(DeviceType type);

   void onRetry();

   void onAgreementIdChanged(long agreementId);

   void onProblemDeviceSelected(ExtendedProblemDevice device);

   void onDeviceSelected(ExtendedAddress extendedAddress);

   void onReportRequested();

   /**
    * Click on the report's add-photo card: opens the agreement photo flow, as onReportRequested.
    */
   default void onPrimaryAction() {
      onReportRequested();
   }

   /**
    * Click on the photo card's star (its second button): stars or unstars the agreement, as
    * onRetry.
    */
   default void onSecondaryAction() {
      onRetry();
   }

   /**
    * Click on a device progress card's subtitle: shows that type's problem devices, as
    * onDeviceTypeSelected.
    */
   default void onAddDeviceClick(DeviceType type) {
      onDeviceTypeSelected(type);
   }

   /**
    * Click on a problem device row; the same as onProblemDeviceSelected.
    */
   default void onProblemDeviceClick(ExtendedProblemDevice device) {
      onProblemDeviceSelected(device);
   }

   /**
    * Click on an address row: opens or closes its problem devices, as onDeviceSelected.
    */
   default void onAddressClick(ExtendedAddress extendedAddress) {
      onDeviceSelected(extendedAddress);
   }

   /**
    * Click on an address row's header: continues the flow with that address, as
    * onAddressSelected.
    */
   default void removeAddress(ApartmentAddress address) {
      onAddressSelected(address);
   }

   /**
    * Asks for the install progress of one address; the same request as onAgreementIdChanged.
    */
   default void loadInstallProgress(long addressId) {
      onAgreementIdChanged(addressId);
   }

   /**
    * Sets the device type filter; null clears it. The same as onDeviceTypeSelected.
    */
   default void selectDevice(DeviceType type) {
      onDeviceTypeSelected(type);
   }

   /**
    * Adding or reordering constants changes their ordinals, so every switch over these steps must
    * be checked.
    */
   public static enum AgreementDetailsStep {
      ADDRESS,
      LOGS,
      FOLLOW_RV,
      FOLLOW_NOT_CONFIGURED,
      REPORT;
   }
}
