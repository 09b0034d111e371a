/*
 * Account settings screen driven by a SecurityViewModel: onCreate binds the layout to the view
 * model, attaches a listener to each setting row, publishes the locally stored user and calls
 * load. Changing the avatar takes two rounds through onActivityResult. Picker results (request
 * codes 34961 to 34965) go to ImagePickerHelper, whose ImageFile CropCallback sends to uCrop as
 * request 69; the cropped file is then uploaded as multipart and the user info refetched. Any
 * other returning request reloads the user. cropDisposable and the view model's uploadDisposable
 * are disposed before being replaced, and onDestroy disposes both activity disposables.
 */
package com.solvedor.com.presentation.view.settings;

import account.HomeListFactory;
import account.SecurityViewModel;
import account.ViewModelCallback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import app.binding.SettingsBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.user.User;
import com.yalantis.ucrop.UCropActivity;

import app.authflow.ClickDispatcher;

import app.core.ImagePickerHelper;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import app.settings.account.MyAccountActionClickListener;
import app.settings.account.MyAccountClickListener;
import app.settings.account.SettingToggleListener;

import app.media.ImageFile;

import app.home2.SwitchCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.Single;

import app.followme3.UserRepository;

import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import view.MapUtils;

public final class MyAccountActivity extends BaseActivity {

    // Read by the merged listeners before they use the activity; it carries no state.
    public static final int defaultIndex = 0;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Dialog currently shown through showDialog, kept so the next call can dismiss it.
     */
    public Dialog cropDialog;

    public Disposable destroyDisposable;

    /**
     * Subscription to the picker's result; replaced on each picker result and disposed in
     * onDestroy.
     */
    public Disposable cropDisposable;

    /**
     * Resolved through Koin in this activity's ViewModelStore on the first getViewModel call, then
     * cached by the Lazy.
     */
    public final Lazy accountViewModel = LazyKt.lazy(3, new AccountViewModelProvider(this, null, null));

    /**
     * ImagePickerHelper from the Koin root scope, fetched on the first getCropHelper call and then
     * cached.
     */
    public final Lazy cropHelper = LazyKt.lazy(3, new CropHelperProvider(this, null, null));

    public final ImagePickerHelper getCropHelper() {
        return (ImagePickerHelper) cropHelper.getValue();
    }

    public final SecurityViewModel getViewModel() {
        return (SecurityViewModel) accountViewModel.getValue();
    }

    /**
     * Dismisses any dialog this method showed before, so at most one of them is on screen; the new
     * dialog replaces the stored reference.
     */
    public final void showDialog(AlertDialog.Builder dialog) {
        Dialog cropDialog = this.cropDialog;
        if (cropDialog != null) {
            cropDialog.dismiss();
        }
        this.cropDialog = dialog.show();
    }

    /**
     * Success handler for the picker subscription: it takes the picked ImageFile and launches
     * UCropActivity for a square crop, whose result comes back to onActivityResult as request 69.
     */
    private final class CropCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            ImageFile imageFile = (ImageFile) o;
            Intrinsics.checkNotNullParameter(imageFile, "it");
            ImagePickerHelper cropHelper = MyAccountActivity.this.getCropHelper();
            BaseActivity activity = MyAccountActivity.this;
            File source = imageFile.file;

            // Crop the picked image to a square with uCrop
            Uri outputUri = Uri.fromFile(new File(cropHelper.context.getCacheDir(), "crop_file.jpg"));
            // The output Uri above always names crop_file.jpg in the cache dir, so each crop
            // overwrites the previous one; the options below style the crop screen and are merged
            // into the extras later.
            Bundle options = new Bundle();
            options.putInt("com.yalantis.ucrop.CropFrameColor", 0);
            options.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 0);
            options.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
            options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);
            options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
            options.putInt("com.yalantis.ucrop.ToolbarColor",
                    cropHelper.context.getResources().getColor(R.color.new_linkup_color_primary));
            options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", -1);
            options.putInt("com.yalantis.ucrop.StatusBarColor",
                    cropHelper.context.getResources().getColor(R.color.new_linkup_color_primary_dark));
            options.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{3, 3, 3});
            Uri inputUri = Uri.fromFile(source);
            Intent cropIntent = new Intent();
            Bundle extras = new Bundle();
            extras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
            extras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
            // A 1:1 aspect ratio forces a square result.
            extras.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
            extras.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
            // putAll merges the style options into the same bundle as the Uris and the size
            // limits.
            extras.putAll(options);
            // Caps the cropped output at these dimensions.
            extras.putInt("com.yalantis.ucrop.MaxSizeX", 2484);
            extras.putInt("com.yalantis.ucrop.MaxSizeY", 1242);
            cropIntent.setClass(activity, UCropActivity.class);
            cropIntent.putExtras(extras);
            // Request code 69 is matched in onActivityResult to pick up the cropped file.
            activity.startActivityForResult(cropIntent, 69);
            return Unit.INSTANCE;
        }

        public CropCallback() {
            super(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any outstanding subscriptions so their callbacks no longer reach a destroyed
        // activity.
        if (destroyDisposable != null)
            destroyDisposable.dispose();
        if (cropDisposable != null)
            cropDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker request codes 34961 to 34965 (the upper bound is exclusive) go to the helper. The
        // previous subscription is disposed first, so only the newest pick leads to a crop.
        if (34961 <= requestCode && requestCode < 34966) {
            if (cropDisposable != null)
                cropDisposable.dispose();
            cropDisposable = SubscribersKt.subscribeBy(getCropHelper().handleActivityResult(this, requestCode, resultCode, data),
                    ErrorLogger.INSTANCE, new CropCallback());
        } else if (requestCode == 69) {
            // -1 is Activity.RESULT_OK; only a successful crop that returns data carries the
            // output Uri.
            if (resultCode == -1 && data != null) {
                Uri uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri != null) {
                    SecurityViewModel viewModel = getViewModel();

                    // Disposes an upload that is still running, so only the latest crop gets
                    // uploaded.
                    Disposable uploadDisposable = viewModel.uploadDisposable;

                    if (uploadDisposable != null)
                        uploadDisposable.dispose();

                    UserRepository userRepository = viewModel.userDataSources;
                    // The output Uri is a file Uri, so its path names the cropped file directly.
                    File file = new File(uri.getPath());
                    MediaType mediaType = MediaType.get("multipart/form-data");
                    RequestBody requestBody = RequestBody.create(file, mediaType);
                    // Sent as the form part "file" under the file's own name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    Single upload = userRepository.service.uploadAvatar(part);

                    // The upload's response value is dropped: once it completes, fetchUserInfo's
                    // result becomes the value, and a failed upload skips the fetch. The chain is
                    // then passed through mapResult and the view model's applyLoadingToSingle.
                    Single uploadAvatar = viewModel.applyLoadingToSingle(MapUtils.mapResult(
                            new CompletableFromSingle<>(upload).andThen(viewModel.userDataSources.fetchUserInfo())));

                    // Errors go to a callback built on errorEvent and the fetched user to one
                    // built on userEvent. The disposable is stored on the view model so the next
                    // upload can cancel it.
                    viewModel.uploadDisposable =
                            SubscribersKt.subscribeBy(
                            uploadAvatar,
                            new ViewModelCallback(viewModel.errorEvent),
                            new HomeListFactory(viewModel.userEvent)
                    );
                }

            } else if ((data == null ? null : (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error"))
                    == null) {
                new Throwable("Crop data error");
            }
        } else {
            // Any other returning request refreshes the screen the way onCreate starts it: first
            // the locally stored user, then load.
            SecurityViewModel viewModel = getViewModel();
            User user = viewModel.userManager.findCurrent();
            viewModel.userEvent.setValue(user);
            viewModel.load();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkNotNullExpressionValue fails at once if inflation yields null, before the cast to
        // SettingsBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_account)");
        SettingsBinding accountBinding = (SettingsBinding) binding;

        // Lets LiveData-backed bindings update along with this activity's lifecycle.
        accountBinding.setLifecycleOwner(this);

        accountBinding.setState(getViewModel());

        // Each listener gets the activity and an index; one listener class with different indices
        // serves several rows.
        accountBinding.resetSetting.setOnClickListener(new MyAccountClickListener(this, 0));
        accountBinding.brightnessSetting.setOnClickListener(new MyAccountActionClickListener(this, 0));
        accountBinding.soundSetting.setOnClickListener(new ClickDispatcher(this, 23));
        accountBinding.delaySetting.setOnClickListener(new MyAccountClickListener(this, 1));
        accountBinding.timeoutSetting.setOnClickListener(new MyAccountActionClickListener(this, 1));
        accountBinding.toggle.setOnCheckedChangeListener(new SettingToggleListener(this));
        accountBinding.volumeSetting.setOnClickListener(new MyAccountClickListener(this, 2));
        accountBinding.notificationsSetting.setOnClickListener(new MyAccountActionClickListener(this, 2));
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_account_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        getViewModel().stateLiveData.observe(this, new SwitchCallback(this, 9));
        bindViewModel(getViewModel());

        // Publishes the locally stored user to userEvent, then starts load.
        SecurityViewModel viewModel = getViewModel();
        User user = viewModel.userManager.findCurrent();
        viewModel.userEvent.setValue(user);
        viewModel.load();
    }
}
