/*
 * A navigation event whose behaviour depends on kind, with its payload kept in throwable. Kind 0
 * shows a full-screen image dialog from a BaseFragment, kind 1 opens the dialer for a phone
 * string, and any other kind opens CreateContactActivity with a PhoneContact. The target passed to
 * navigate and the payload type must match the kind, or the casts throw ClassCastException.
 */
package navigation;

import app.provision.b_2;
import app.provision.c_2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.imagedialog.FullScreenImageDialog;
import app.imagedialog.ImageDialogArgs;
import app.navigation2.EventVisitable;

import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;

public class ContactActionNavigation implements EventVisitable {
  public final int kind;
  public final Object throwable;

  /**
   * Always builds an image event with kind 0.
   */
  public ContactActionNavigation(String imageUrl) {
    this.kind = 0;
    throwable = imageUrl;
  }

  @Override
  public void navigate(Object target) {
    switch (kind) {
      case 0: {
        Fragment navigator = (BaseFragment) target;
        c_2.p(navigator, "navigator");
        String imageUrl = (String) throwable;
        c_2.p(imageUrl, "url");

        FullScreenImageDialog imageDialog = new FullScreenImageDialog();
        Bundle bundle = new Bundle();
        // The dialog reads its image URL from the "args" bundle entry.
        bundle.putParcelable("args", new ImageDialogArgs(imageUrl));
        imageDialog.setArguments(bundle);
        // Make the dialog cancelable.
        imageDialog.setCancelable(true);
        // When the dialog object already exists, it is made cancelable directly as well as through
        // the fragment.
        Dialog dialog = imageDialog.getDialog();
        if (dialog != null) {
          dialog.setCancelable(true);
        }
        imageDialog.show(navigator.getChildFragmentManager(), FullScreenImageDialog.class.getSimpleName());

        break;
      }
      // Case 1 and default both call startIntent, which checks kind again to choose between the
      // dialer and contact creation.
      case 1: {
        startIntent((FragmentActivity) target);
        break;
      }
      default: {
        startIntent((FragmentActivity) target);
        break;
      }
    }
  }


  public ContactActionNavigation(Object throwable, int kind) {
    this.kind = kind;
    this.throwable = throwable;
  }

  public void startIntent(FragmentActivity activity) {
    switch (kind) {
      case 1: {
        String phone = (String) throwable;
        activity.startActivity(
            new Intent("android.intent.action.DIAL", Uri.parse(b_2.o("tel:").append(phone).toString())));
        break;
      }
      default: {
        PhoneContact phoneContact = (PhoneContact) throwable;
        Intent intent = new Intent(activity, CreateContactActivity.class);
        // The caller's extras are copied first, so the phone contact put next overrides any extra
        // with the same key.
        intent.putExtras(activity.getIntent());
        intent.putExtra("extra_phone_contact", phoneContact);
        activity.startActivity(intent);
      }
    }
  }
}
