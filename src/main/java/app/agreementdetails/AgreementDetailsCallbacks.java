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
