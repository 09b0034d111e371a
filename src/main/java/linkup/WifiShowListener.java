package linkup;

import android.content.DialogInterface;

import app.view.click.ClickDispatcher;

import com.solvedor.com.R;

import java.util.List;

/**
 * Styling and the button listener are applied on show, using the fragment's dialog. The network
 * list is filled last.
 */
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
    a5.c_2.p(spinnerFragment, "this$0");
    a5.c_2.p(list, "$searchedWiFi");
    androidx.appcompat.app.b_2 dialog = spinnerFragment.dialog;
    // The fragment's dialog must already be set when this runs.
    a5.c_2.n(dialog);
    dialog.c(-2).setTextColor(spinnerFragment.context.getResources().getColor(R.color.new_linkup_black_transparent_55));
    androidx.appcompat.app.b_2 alertDialog = spinnerFragment.dialog;
    a5.c_2.n(alertDialog);
    alertDialog.c(-1).setOnClickListener(new ClickDispatcher(spinnerFragment, 22));
    spinnerFragment.showNetworks(list);
  }
}
