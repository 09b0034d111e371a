/*
 * Saves the name typed into the rename dialog when its positive button is pressed. Both fields
 * must be non-empty, otherwise an error is posted to the view model. When both are filled, a
 * profile update is sent only if either name differs from the current user. The request body nests
 * the two names under the repository's user key, the response is posted to userEvent, and the
 * keyboard is hidden in every case.
 */
package app.settings.account;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import java.util.Objects;

import account.ErrorPostFunction;
import account.SecurityViewModel;
import account.UserDataPostFunction;
import app.home2.GsonFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import provision.ServiceCalls;
import app.followme3.UserRepository;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import utils.AppHelpers;

public final class NameChangeDialogListener implements DialogInterface.OnClickListener {
    /**
     * The first field, read as the first name; confirmField is read as the last name.
     */
    public final AppCompatEditText nameField;

    public final AppCompatEditText confirmField;

    public final MyAccountActivity activity;

    /**
     * The dialog's root view, used only to hide the keyboard.
     */
    public final View dialogView;

    public NameChangeDialogListener(AppCompatEditText nameField, AppCompatEditText confirmField, MyAccountActivity activity, View dialogView) {
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.activity = activity;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyAccountActivity activity = this.activity;
        int defaultIndex = MyAccountActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(nameField, "$firstEdit");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String firstName = String.valueOf(nameField.getText());
        String lastName = String.valueOf(confirmField.getText());
        SecurityViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // TextUtils.isEmpty rejects only zero-length text, so a name made of spaces such as "  "
        // passes.
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            User value = viewModel.userEvent.getValue();
            // Only send an update when the name actually changed
            if (!Intrinsics.areEqual(firstName, value == null ? null : value.getFirstName()) || !Intrinsics.areEqual(lastName, value.getLastName())) {
                UserRepository userRepository = viewModel.userDataSources;
                JsonObject json = GsonFactory.create(userRepository);
                // Property names come from the repository, which defines the JSON keys.
                json.addProperty(userRepository.firstNameKey, firstName);
                json.addProperty(userRepository.lastNameKey, lastName);
                JsonObject params = new JsonObject();
                String userKey = userRepository.userKey;
                // For first "Ann" and last "Lee", the body maps the user key to an object holding
                // firstNameKey "Ann" and lastNameKey "Lee".
                params.add(userKey, json);
                // The update runs on the io scheduler, is delivered on the main thread and is
                // wrapped by withProgress.
                Single single = viewModel.withProgress(ServiceCalls.updateProfile(userRepository.service, params, "service.updateProfileRx(params)", userRepository).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
                UserDataPostFunction userDataPostFunction = new UserDataPostFunction(viewModel.userEvent);
                // The subscription goes into requestDisposable, the same slot the other account
                // requests use.
                viewModel.requestDisposable = SubscribersKt.subscribeBy(single, new ErrorPostFunction(viewModel.errorEvent), userDataPostFunction);
            }
        } else {
            // The exception carries the string key, not display text.
            viewModel.errorEvent.setValue(new IllegalArgumentException("input_all_required_fields"));
        }
        // This runs after either branch, so the keyboard closes even when validation fails.
        AppHelpers.hideKeyboard(dialogView);
    }
}
