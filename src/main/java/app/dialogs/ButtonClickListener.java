/*
 * Routes a dialog button click to one of several targets, choosing the action by the kind fixed in
 * the constructor. The target object is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException on the first click. Kinds 0 to 8 each have their own case, and any
 * other kind falls to the temperature unit case. Every case handles the click within onClick and
 * returns nothing. Several cases dismiss the dialog themselves, while others leave it open.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;
import com.solvedor.com.presentation.view.settings.SettingsActivity;

import java.sql.SQLException;
import java.util.Map;

import account.ErrorPostValueFunction;
import account.SecurityViewModel;
import account.UserPostValueFunction;
import app.core.ImagePickerHelper;
import app.dao.UserDao;
import app.followme3.UserRepository;
import app.home3.HomeDetailsFragment;
import app.media.ImagePicker;
import kotlin.jvm.internal.Intrinsics;
import linkup.SpinnerFragment;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import utils.AppHelpers;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the case in onClick, and is set once per instance.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its required type depends on kind.
     */
    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                final PinCodeDialogFragment receiver = (PinCodeDialogFragment) this.target;
                // A null target throws here, before verifyPin can run.
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                receiver.verifyPin();
                return;
            }
            case 1: {
                final ConfirmCallback2 receiver = (ConfirmCallback2) this.target;
                // Dismisses before calling the callback, and does so even when no callback was
                // given.
                dialog.dismiss();
                if (receiver != null) {
                    receiver.onConfirm();
                }
                return;
            }
            case 2: {
                final TrusteeDialogController.TrusteeListener receiver = (TrusteeDialogController.TrusteeListener) this.target;
                dialog.dismiss();
                if (receiver != null) {
                    receiver.onAccept();
                }
                return;
            }
            case 3: {
                // Unlike kinds 1 and 2, this case does not dismiss the dialog itself.
                final DialogPresenterBase.DialogCallback receiver = (DialogPresenterBase.DialogCallback) this.target;
                if (receiver != null) {
                    receiver.onPrimary();
                }
                return;
            }
            case 4: {
                final Runnable runnable = (Runnable) this.target;
                final int default_position = ContactsListActivity.DEFAULT_POSITION;
                // Unlike the callback cases, a null runnable throws instead of being skipped.
                Intrinsics.checkNotNullParameter(runnable, "$continueClick");
                runnable.run();
                return;
            }
            case 5: {
                final HomeDetailsFragment receiver2 = (HomeDetailsFragment) this.target;
                final int default_FLAG = HomeDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(receiver2, "this$0");
                // The dialog is closed before the view model acts.
                dialog.dismiss();
                receiver2.getViewModel().confirmAction();
                return;
            }
            case 6: {
                final SpinnerFragment receiver3 = (SpinnerFragment) this.target;
                Intrinsics.checkNotNullParameter(receiver3, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                final SpinnerFragment.OptionsAdapter adapter = receiver3.adapter;
                // which is the clicked row. Rows whose view type is 2 are never stored as the
                // selection. When the adapter is null, b is false, so any row is stored. The
                // dialog stays open.
                final boolean b = adapter != null && adapter.getItemViewType(which) == 2;
                if (!b) {
                    // Only records the choice; nothing is applied until another step reads
                    // selectedPosition.
                    receiver3.selectedPosition = which;
                }
                return;
            }
            case 7: {
                final View view = (View) this.target;
                final int default_index = MyAccountActivity.defaultIndex;
                // Only hides the keyboard for the given view; the dialog is left as it is.
                AppHelpers.hideKeyboard(view);
                return;
            }
            case 8: {
                final MyAccountActivity receiver4 = (MyAccountActivity) this.target;
                final int default_index2 = MyAccountActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(receiver4, "this$0");
                // which is the chosen list row: 0 opens the camera, 1 the gallery, 2 removes the picture and reloads the
                // user. Other values do nothing.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            final SecurityViewModel viewModel = receiver4.getViewModel();
                            // Cancels any earlier picture request first, so only the latest
                            // subscription posts to userEvent and errorEvent.
                            final Disposable disposable = viewModel.disposable;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            final Single userSource = viewModel.userDataSources.removePicture();
                            // The user without the picture and a refreshed one are merged, so userEvent can
                            // receive one value per source. Work runs in the background and
                            // results arrive on the main thread.
                            final Flowable request = viewModel.prepare(userSource.hide()
                                    .mergeWith(viewModel.userDataSources.refreshUser())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()));
                            // Errors from the merged stream are posted to errorEvent.
                            final ErrorPostValueFunction onError = new ErrorPostValueFunction(viewModel.errorEvent);
                            // The subscription is kept in viewModel.disposable so the next removal
                            // can cancel it; completion does nothing extra.
                            viewModel.disposable = SubscribersKt.subscribeBy(request, onError, () -> kotlin.Unit.INSTANCE, new UserPostValueFunction(viewModel.userEvent));
                        }
                    }
                    else {
                        final ImagePickerHelper cropHelper = receiver4.getCropHelper();
                        final ImagePicker picker = cropHelper.picker;
                        // Gallery pick, hosted by the activity.
                        picker.pickFromGallery(receiver4);
                    }
                }
                else {
                    final ImagePickerHelper cropHelper2 = receiver4.getCropHelper();
                    final ImagePicker picker2 = cropHelper2.picker;
                    // Camera pick, hosted by the activity.
                    picker2.pickFromCamera(receiver4);
                }
                return;
            }
            default: {
                final SettingsActivity receiver5 = (SettingsActivity) this.target;
                final Map<String, Integer> units = SettingsActivity.TEMPERATURE_UNITS;
                Intrinsics.checkNotNullParameter(receiver5, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // The dialog closes on every click, including when the unit does not change.
                dialog.dismiss();
                // TEMPERATURE_UNITS maps a unit key to its row index. Only an entry whose index
                // equals which and whose key differs from selectedKey triggers work. For example,
                // if selectedKey is already the key at row 1, clicking row 1 changes nothing.
                for (final Map.Entry<String, Integer> entry : SettingsActivity.TEMPERATURE_UNITS.entrySet()) {
                    final String s = entry.getKey();
                    if (which == ((Number) entry.getValue()).intValue() && !Intrinsics.areEqual(receiver5.selectedKey, s)) {
                        receiver5.selectedKey = s;
                        receiver5.showProgress();
                        final UserDao userDao = receiver5.getUserManager();
                        final String selectedKey = receiver5.selectedKey;
                        // The local write runs only for a non-empty key, and the server request
                        // below is sent either way.
                        if (!TextUtils.isEmpty(selectedKey)) {
                            try {
                                // With no current user, no row is updated, but the settings
                                // request is still sent.
                                final User user = userDao.findCurrent();
                                if (user != null) {
                                    final UpdateBuilder<User, Long> builder = userDao.getDao().updateBuilder();
                                    builder.where().idEq(user.getId());
                                    // The key is bound through SelectArg as a statement argument,
                                    // not spliced into the SQL text.
                                    builder.updateColumnValue("temperature_unit", new SelectArg(selectedKey));
                                    builder.update();
                                }
                            } catch (SQLException e) {
                                // A failed local update is only printed; the server request still
                                // goes out.
                                e.printStackTrace();
                            }
                        }
                        final UserRepository repository = (UserRepository) receiver5.userRepositoryLazy.getValue();
                        final String unit = receiver5.selectedKey;
                        final JsonObject body = new JsonObject();
                        // The body holds one property, named by the repository's temperature unit
                        // key, with the new unit as its value.
                        body.addProperty(repository.temperatureUnitKey, unit);
                        repository.sendSettings(body, 145);
                    }
                }
            }
        }
    }
}
