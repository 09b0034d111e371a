/*
 * Handles a dialog click for one of four screens, with kind deciding how owner and payload are
 * cast. Kinds 0 and 2 read a device name from the payload view's dialog_first_edit field and send
 * a rename request, replacing any earlier request from the same presenter or view model. Kind 1
 * publishes the clicked apartment invite to the home view model. Other kinds show a stored error
 * on the linkup view and dismiss the dialog. An owner or payload of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.followme3.SmartDeviceCommands;
import app.base.BaseActivity;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment;
import app.home.dashboard.HomeViewModel;
import app.device.details.BaseDeviceDetailsPresenter;
import app.device.details.SmartDevicePresenter;
import app.home2.ErrorLogger;
import app.home3.HomeDetailsFragment;
import app.installer.ui.DeviceDetailViewModel;
import app.installer.ui.ErrorSetRef2;
import app.installer.ui.ModelPostRef;
import linkup.LinkupDialogPresenter;
import app.presentation.DetailsView;
import app.presentation.DeviceSettingsListener;
import app.installer.UserSocketView;
import app.followme2.ContactTask;
import utils.AppHelpers;

import java.util.List;
import java.util.Objects;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import io.reactivex.rxkotlin.SubscribersKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  // selects which dialog this listener serves and how owner and payload are read
  public final int kind;
  public final Object owner;
  public final Object payload;

  public DialogClickListener(Object owner, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    switch (kind){
      case 0:{
        SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) owner;
        View view = (View) payload;

        // Re-posts the activity's init runnable 100 ms later on every click, before the name is
        // checked.
        activity.handler.postDelayed(activity.initRunnable, 100L);
        View dialogLayout = view;
        // Surrounding spaces are dropped, so "  Kitchen " becomes "Kitchen" and a blank entry
        // becomes empty.
        String name = ((TextView) dialogLayout.findViewById(R.id.dialog_first_edit)).getText().toString().trim();
        DeviceSettingsListener presenter = activity.presenter;
        // Without a presenter, the click only triggers the delayed init.
        if (presenter != null) {
          BaseDeviceDetailsPresenter basePresenter = (BaseDeviceDetailsPresenter) presenter;
          // An empty name sends no request. If a view is attached, it shows the localized
          // dd_please_input_name message.
          if (TextUtils.isEmpty(name)) {
            DetailsView detailsView = basePresenter.view;
            if (detailsView != null) {
              String message = ((SmartDevicePresenter) basePresenter).localizedStrings.getString("dd_please_input_name");
              BaseActivity baseActivity = (SmartDeviceDetailsActivity) detailsView;
              baseActivity.showSnackbar(baseActivity.getStringProvider().wrap(message));
            }
          } else {
            SmartDevicePresenter devicePresenter = (SmartDevicePresenter) basePresenter;
            Disposable commandRequest = devicePresenter.commandRequest;
            // The previous request is disposed first, so a quick second rename cancels the first.
            if (commandRequest != null) commandRequest.dispose();
            String deviceId = devicePresenter.deviceId;
            String serialNumber = devicePresenter.serialNumber;
            // For the name Kitchen, the request body is {"device":{"name":"Kitchen"}}.
            JsonObject nameObject = new JsonObject();
            nameObject.addProperty("name", name);
            JsonObject deviceObject = new JsonObject();

            deviceObject.add("device", nameObject);
            Single single = SmartDeviceCommands.getService().updateDevice(deviceId, serialNumber, deviceObject);
            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
            Objects.requireNonNull(single);
            // ErrorLogger.INSTANCE runs as the success side effect of the update call before the
            // call is turned into a Completable.
            SingleDoOnSuccess mapped = new SingleDoOnSuccess<>(single, errorLogger);

            // On completion, a ContactTask gets the presenter and the new name. The stored
            // Disposable lets the next rename cancel this one.
            devicePresenter.commandRequest =
                devicePresenter.runCommand(new CompletableFromSingle(mapped).doOnComplete(
                    new ContactTask(devicePresenter, name, 1)));
            return;

          }
        }

      }
      break;
      case 1:{
        HomeDetailsFragment fragment = (HomeDetailsFragment) owner;
        List invitations = (List) payload;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(invitations, "$invitations");
        HomeViewModel viewModel = fragment.getViewModel();
        // which is the clicked row index. getOrNull turns an out-of-range index, such as -1 for a
        // positive button, into null, so null is posted instead of an exception being thrown.
        ApartmentInvite invite = (ApartmentInvite) CollectionsKt.getOrNull(invitations, which);
        viewModel.selectedInvite.postValue(invite);

      }
      break;
      case 2:{
        ResidenceDeviceDetailsFragment fragment = (ResidenceDeviceDetailsFragment) owner;
        View view = (View) payload;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The keyboard is hidden before the field is read.
        AppHelpers.hideKeyboard(view);

        View dialogLayout = view;
        String name = StringsKt.trim(((TextView) dialogLayout.findViewById(R.id.dialog_first_edit)).getText().toString()).toString();
        DeviceDetailViewModel viewModel = fragment.getViewModel();

        Objects.requireNonNull(viewModel);

        Intrinsics.checkNotNullParameter(name, "name");
        Disposable subscription = viewModel.subscription;
        // Any rename still running from this view model is cancelled before the new one starts.
        if (subscription != null) subscription.dispose();
        Single single = viewModel.applySchedulers(viewModel.useCase.renameDevice(name));
        ModelPostRef modelRef = new ModelPostRef(viewModel.deviceModel);
        // ErrorSetRef2, wrapping errorEvent, handles failures, and ModelPostRef, wrapping
        // deviceModel, handles the result. The subscription is stored so the next rename can
        // dispose it.
        viewModel.subscription = SubscribersKt.subscribeBy(single, new ErrorSetRef2(viewModel.errorEvent), modelRef);

      }
      break;
      default:{
        LinkupDialogPresenter presenter = (LinkupDialogPresenter) owner;
        Throwable $error = (Throwable) payload;

        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter($error, "$error");
        UserSocketView userSocketView = presenter.useCase.getView();
        if (userSocketView != null) {
          // The error captured when the listener was built is shown only if the use case still has
          // a view.
          userSocketView.showError($error);
        }
        // The dialog is dismissed whether or not a view was there.
        dialog.dismiss();

      }
      break;
    }

  }
}
