/*
 * Sends the need-assistance flag to the server whenever the account screen's switch changes. Each
 * change first disposes the previous request, so only the latest toggle's response is applied. It
 * then posts a profile update whose body nests the flag under the repository's user key. The
 * response goes to userEvent through UserPostValueFunction2, and errors go to errorEvent through
 * ToggleErrorFunction.
 */
package app.settings.account;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import account.SecurityViewModel;
import account.ToggleErrorFunction;
import account.UserPostValueFunction2;
import io.reactivex.disposables.Disposable;
import app.home2.GsonFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import provision.ServiceCalls;
import app.followme3.UserRepository;
import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MyAccountActivity activity;

    public SettingToggleListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyAccountActivity activity = this.activity;
        int defaultIndex = MyAccountActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SecurityViewModel viewModel = activity.getViewModel();
        // Disposing drops the earlier subscription, so in a quick on-off-on sequence only the last
        // response reaches the view model.
        Disposable disposable = viewModel.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        UserRepository userRepository = viewModel.userDataSources;
        JsonObject json = GsonFactory.create(userRepository);
        // Checking the switch gives a body mapping the user key to an object with
        // needAssistanceKey set to true.
        json.addProperty(userRepository.needAssistanceKey, isChecked);
        JsonObject params = new JsonObject();
        String userKey = userRepository.userKey;
        params.add(userKey, json);
        // The update runs on the io scheduler, is delivered on the main thread and is wrapped by
        // withProgress.
        Single single = viewModel.withProgress(ServiceCalls.updateProfile(userRepository.service, params, "service.updateProfileRx(params)", userRepository).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
        UserPostValueFunction2 userPostValueFunction2 = new UserPostValueFunction2(viewModel.userEvent);
        viewModel.requestDisposable = SubscribersKt.subscribeBy(single, new ToggleErrorFunction(viewModel.errorEvent), userPostValueFunction2);
    }
}
