/*
 * Dialog click listener that clears the device view's data through the presenter's useCase. Both
 * type branches run the same steps, so the type value does not change the result. When
 * resolveDeviceView returns null, the click does nothing. The early return inside each branch has
 * the same effect as falling through to the return below it.
 */
package linkup;

import android.content.DialogInterface;

import app.installer.UserSocketView;

public final class ScanRetryListener implements DialogInterface.OnClickListener {
  public final int type;
  public final LinkupDialogPresenter presenter;

  public ScanRetryListener(LinkupDialogPresenter linkupDialogPresenter, int i) {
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
          view.clearData();
          return;
        }
        return;
      default:
        LinkupDialogPresenter linkupDialogPresenter2 = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkupDialogPresenter2, "this$0");
        UserSocketView view2 = linkupDialogPresenter2.useCase.resolveDeviceView();
        if (view2 != null) {
          view2.clearData();
          return;
        }
        return;
    }
  }
}
