/*
 * Runs when the network-choice dialog is shown. It sets the negative button's text color from
 * resources, routes positive-button clicks to a ClickDispatcher built with code 22 on the
 * fragment, and hands the scanned networks to showNetworks. This runs on show because the dialog's
 * buttons exist only after it is shown.
 */
package linkup;

import android.content.DialogInterface;

import app.view.click.ClickDispatcher;

import com.solvedor.com.R;

import java.util.List;

public final class WifiShowListener implements DialogInterface.OnShowListener {
  public final SpinnerFragment fragment;
  public final List searchedWiFi;

  public WifiShowListener(SpinnerFragment spinnerFragment, List list) {
    this.fragment = spinnerFragment;
    this.searchedWiFi = list;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    SpinnerFragment spinnerFragment = this.fragment;
    List list = this.searchedWiFi;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spinnerFragment, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$searchedWiFi");
    androidx.appcompat.app.AlertDialog dialog = spinnerFragment.dialog;
    // The fragment's dialog must be set before it is shown, or checkNotNull throws.
    kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
    dialog.getButton(-2).setTextColor(spinnerFragment.context.getResources().getColor(R.color.new_linkup_black_transparent_55));
    androidx.appcompat.app.AlertDialog alertDialog = spinnerFragment.dialog;
    kotlin.jvm.internal.Intrinsics.checkNotNull(alertDialog);
    // Setting a listener on the button itself replaces AlertDialog's default handler, so a
    // positive click goes to the dispatcher instead of dismissing the dialog automatically.
    alertDialog.getButton(-1).setOnClickListener(new ClickDispatcher(spinnerFragment, 22));
    spinnerFragment.showNetworks(list);
  }
}
