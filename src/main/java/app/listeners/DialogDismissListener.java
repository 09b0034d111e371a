/*
 * Reacts to a dialog being dismissed for one of three owners chosen by kind: a
 * SmartDeviceDetailsActivity, a View whose keyboard is hidden, or a SpinnerFragment.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;
import linkup.SpinnerFragment;
import utils.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  public final Object owner;

  public DialogDismissListener(Object owner, int kind) {
    this.kind = kind;
    // Every branch stores owner the same way, since a final field must be assigned on each path.
    switch (kind){
      case 0:{
        this.owner = owner;
      }
      break;
      case 1:{
        this.owner = owner;
      }
      break;
      default:{
        this.owner = owner;
      }
      break;
    }

  }

  @Override public final void onDismiss(DialogInterface dialog) {
    switch (kind){
      case 0:{
        SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) owner;

        // Re-posts initRunnable 100 ms later, as the rename click does, and then drops the
        // activity's dialog reference.
        activity.handler.postDelayed(activity.initRunnable, 100L);
        activity.dialog = null;
      }
      break;
      case 1:{
        View view = (View) owner;

        AppHelpers.hideKeyboard(view);

      }
      break;
      default:{
        SpinnerFragment fragment = (SpinnerFragment) owner;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
      }
      break;
    }

  }
}
