/*
 * Handles the result of a permission request for the agreement picture. When permission is
 * granted, it replaces any open picture dialog with a new AvatarPickerDialogFragment wired to the
 * add, remove and retry actions, then shows it. When permission is refused, it shows the
 * translated "you_dont_have_permissions" error.
 */
package app.agreementdetails;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseFragment;
import app.ui.dialogs.AvatarPickerDialogFragment;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PermissionResultHandler extends Lambda implements Function1 {
   public final AgreementDetailsFragment fragment;

   @Override
   public Object invoke(Object value) {
      Boolean it = (Boolean)value;
      // A null result throws here instead of being treated as a refusal.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it) {
         AgreementDetailsFragment fragment = this.fragment;
         DialogFragment previousDialog = fragment.dialog;
         // The old dialog is dismissed before its field is overwritten, so it is not left open
         // behind the new one.
         if (previousDialog != null) {
            previousDialog.dismiss();
         }

         // info is assigned inside the flag expression, which reads the current agreementInfo
         // value once.
         AgreementInfo info;
         // The flag is false when agreement info or its image is not loaded, or when the StringsKt.f0
         // check against "no_mdu_picture" succeeds.
         fragment.dialog = new AvatarPickerDialogFragment(
            new AddDeviceAction(fragment),
            new RemoveDeviceAction(fragment),
            new RetryAgreementAction(fragment),
            (info = fragment.getViewModel().agreementInfo.getValue()) != null && info.getImage() != null
               && !StringsKt.contains(info.getImage(), "no_mdu_picture", false));
         fragment.showDialog();
      } else {
         BaseFragment baseFragment = this.fragment;
         baseFragment.showError(baseFragment.getTranslator().translate("you_dont_have_permissions"));
      }

      return Unit.INSTANCE;
   }

   public PermissionResultHandler(AgreementDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
