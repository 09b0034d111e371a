package app.agreementdetails;

import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import app.provision.c_2;
import app.base.BaseFragment;
import app.ui.dialogs.AvatarPickerDialogFragment;

public final class PermissionResultHandler extends bk.i implements ak.l_2 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object j(Object value) {
      Boolean it = (Boolean)value;
      c_2.o(it, "it");
      // Permission granted: a fresh picker dialog replaces any earlier one. Permission denied: a
      // translated error is shown.
      if (it) {
         AgreementDetailsFragment fragment = this.fragment;
         // The earlier dialog is handled before the field is reassigned, so at most one dialog
         // stays referenced.
         androidx.fragment.app.m_2 previousDialog = fragment.dialog;
         if (previousDialog != null) {
            previousDialog.L0();
         }

         AgreementInfo info;
         // The flag is false when agreement info or its image is not loaded, or when the ik.r_2.f0
         // check against "no_mdu_picture" succeeds.
         fragment.dialog = new AvatarPickerDialogFragment(
            new AddDeviceAction(fragment),
            new RemoveDeviceAction(fragment),
            new RetryAgreementAction(fragment),
            (info = fragment.getViewModel().agreementInfo.getValue()) != null && info.getImage() != null
               && !ik.r_2.f0(info.getImage(), "no_mdu_picture", false, 2));
         fragment.showDialog();
      } else {
         BaseFragment baseFragment = this.fragment;
         baseFragment.showError(baseFragment.getTranslator().translate("you_dont_have_permissions"));
      }

      return qj.n_2.a;
   }

   public PermissionResultHandler(AgreementDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
