/*
 * Dialog click listener with three actions chosen by type: 0 dismisses the dialog and navigates
 * back through the useCase's navigator, 1 turns the device view's loading on, and any other value
 * turns its refreshing on.
 */
package linkup;

import android.content.DialogInterface;

import app.installer.UserSocketView;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final int type;
  public final LinkupDialogPresenter presenter;

  public DialogButtonListener(LinkupDialogPresenter linkupDialogPresenter, int i) {
    this.type = i;
    this.presenter = linkupDialogPresenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.type) {
      case 0:
        LinkupDialogPresenter linkupDialogPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter, "this$0");
        // The dialog is closed before navigation, so it is not left showing over the screen
        // navigated to.
        dialog.dismiss();
        linkupDialogPresenter.useCase.navigator.navigateBack();
        return;
      case 1:
        LinkupDialogPresenter linkupDialogPresenter2 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter2, "this$0");
        // A null device view makes the click a no-op; ChoiceClickListener types 0 and 2 undo what
        // types 1 and 2 do here.
        UserSocketView view = linkupDialogPresenter2.useCase.resolveDeviceView();
        if (view != null) {
          view.setLoading(true);
        }
        return;
      default:
        LinkupDialogPresenter linkupDialogPresenter3 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter3, "this$0");
        UserSocketView view2 = linkupDialogPresenter3.useCase.resolveDeviceView();
        if (view2 != null) {
          view2.setRefreshing(true);
        }
        return;
    }
  }
}
