/*
 * Dialog click listener whose type picks one of three actions on the device view resolved through
 * the presenter's useCase. Type 0 turns loading off. Type 1 dismisses the dialog and shows the
 * content. Any other value turns refreshing off. In every case, nothing happens to the view when
 * resolveDeviceView returns null. These cases are the off counterparts of DialogButtonListener's
 * types 1 and 2.
 */
package linkup;

import android.content.DialogInterface;

import app.installer.UserSocketView;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final LinkupDialogPresenter presenter;

  public ChoiceClickListener(LinkupDialogPresenter linkupDialogPresenter, int i) {
    this.type = i;
    this.presenter = linkupDialogPresenter;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.type) {
      case 0:
        LinkupDialogPresenter linkupDialogPresenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter, "this$0");
        UserSocketView view = linkupDialogPresenter.useCase.resolveDeviceView();
        if (view != null) {
          view.setLoading(false);
        }
        return;
      case 1:
        LinkupDialogPresenter linkupDialogPresenter2 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only type 1 dismisses the dialog here; the other types leave it to whatever closes it
        // otherwise.
        dialog.dismiss();
        UserSocketView view2 = linkupDialogPresenter2.useCase.resolveDeviceView();
        if (view2 != null) {
          view2.showContent();
        }
        return;
      default:
        LinkupDialogPresenter linkupDialogPresenter3 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter3, "this$0");
        UserSocketView view3 = linkupDialogPresenter3.useCase.resolveDeviceView();
        if (view3 != null) {
          view3.setRefreshing(false);
        }
        return;
    }
  }
}
