/*
 * Concrete password-screen binding that copies view-model state into the views and copies edited
 * text back into the view model. Every change source sets bits in dirtyFlags under the object's
 * lock: setViewModel sets 0x10, observed LiveData changes set 0x1 to 0x8 through q, and m sets
 * 0x20. Each pass of h takes and clears the bits, then refreshes only the views whose mask
 * overlaps them, re-registering the LiveData slots as it goes. Text watchers installed on the
 * first pass feed typing back through the inverse listeners. The two ClickListener instances route
 * taps to onItemClick by source id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import account.AccountConsumer;
import account.AccountEventHandler;
import account.PasswordViewModel;
import account.ProfileEventHandler;
import account.SyncFunction;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.encoding2.ToolbarBinding;
import app.followme3.UserRepository;
import app.navigation2.OpenAccountScreen;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.home2.GsonFactory;
import app.home2.SwitchedCallback;
import app.home2.SwitchingRunnable;
import requests.ProfileRequests;
import ui.listener.ClickListener;
import validation.ViewModelErrorCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livedata.EditableLiveData;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements ClickListener.ClickHandler
  {

   /**
    * Bit set of pending updates, laid out in the flag mapping after the class. The constructor
    * replaces the starting -1 with 0x20 before any binding pass.
    */
   public long dirtyFlags = -1;

   public static final SparseIntArray sViewsWithIds;
   static
    {
    // Views with these ids get slots 8, 9 and 10 of the 11-slot array. mapBindings fills the
    // remaining slots from the layout's binding tags, with slot 0 being the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root_container, 8);
    sViewsWithIds.put(R.id.activity_change_password_container_new_password, 9);
    sViewsWithIds.put(R.id.activity_change_password_container_confirm_password, 10);
  }

   public final View.OnClickListener mCallback1;

   public final View.OnClickListener mCallback2;

   public ActivityChangePasswordBindingImpl (DataBindingComponent iLabel, View iconView)
    {
    // mapBindings walks the view tree under iconView once and returns the views indexed by slot.
    this(iLabel, iconView, ViewDataBinding.mapBindings(iLabel, iconView, 11, null, sViewsWithIds));
  }

   private ActivityChangePasswordBindingImpl (DataBindingComponent iLabel, View iconView, Object[] columns)
    {
    // Slot to field: 1 becomes inputLayout, 6 errorText, 5 submitButton, 4 currentPasswordField, 2
    // newPasswordField, 3 confirmPasswordField, and 8 both containers; 9 and 10 are passed on as
    // layouts. The count 4 matches the four LiveData slots handled in q.
    super(iLabel, iconView, 4
      , (TextInputLayout) columns[10]
      , (TextInputLayout) columns[1]
      , (TextInputLayout) columns[9]
      , (TextViewCustom) columns[6]
      , (AppCompatButtonCustom) columns[5]
      , (AppCompatEditTextCustom) columns[4]
      , (AppCompatEditTextCustom) columns[2]
      , (AppCompatEditTextCustom) columns[3]
      , (LinearLayout) columns[8]
    );
    // mapBindings has already read the binding tags, so clearing them leaves the views' tags free
    // for other use.
    this.inputLayout.setTag(null);
    this.errorText.setTag(null);
    this.submitButton.setTag(null);
    this.currentPasswordField.setTag(null);
    this.newPasswordField.setTag(null);
    this.confirmPasswordField.setTag(null);
    // Slot 7 holds an included toolbar layout, which is bound only when the layout contains it.
    if (columns[7] != null)
    {
      ToolbarBinding.bind((View)columns[7]);
    }
    ((LinearLayout) columns[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
    // from the view.
    iconView.setTag(R.id.dataBinding, this);
    // The ids 1 and 2 come back as sourceId in onItemClick: 1 for the submit button and 2 for
    // errorText, as wired in h.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    synchronized(this) {
        // 0x20 is part of every mask tested in h, so the first pass sets all views, listeners and
        // watchers.
        dirtyFlags = 0x20L;
    }
    t();
  }

    @Override
    public void m()
    {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        t();
    }

    @Override
    public boolean k() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean w(int variableId, Object variable)
    {
      boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PasswordViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        f(34);
        super.t();
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPassword((EditableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((EditableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((EditableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        // A LiveData observer reports fieldId 0. The slot's bit is set, and returning true tells
        // the base to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slots 1 to 3, each with its own bit: 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCurrentPassword(EditableLiveData<String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(EditableLiveData<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(EditableLiveData<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSubmitEnabled0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.String viewModelConfirmPassword1 = null;
        EditableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPassword1 = null;
        EditableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPassword1 = null;
        boolean viewModelIsChangePassword = false;
        EditableLiveData<java.lang.String> viewModelConfirmPassword = null;

        PasswordViewModel viewModel = this.viewModel;
        int viewModelIsChangePasswordViewVISIBLEViewGONE = 0;

        // The LiveData read here is passwordResult. When the view model or its value is null,
        // safeUnbox yields false and the button is disabled.
        if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.submitEnabled : null
            viewModelSubmitEnabled = ((viewModel) != (null)) ? (viewModel).passwordResult : (null);
            // Registering slot 0 again on each pass keeps the observer on the current model's
            // LiveData. With a null view model the slot is cleared, so an old model no longer
            // triggers rebinds.
            x(0, viewModelSubmitEnabled);

                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabled0 = ViewDataBinding.safeUnbox(((viewModelSubmitEnabled) != (null)) ? (viewModelSubmitEnabled).getValue() : (null));
        }
        if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.currentPassword : null
            viewModelCurrentPassword = ((viewModel) != (null)) ? (viewModel).currentPassword : (null);
            // g() supplies the text. The same pattern repeats for the new and confirm fields in
            // slots 2 and 3.
            x(1, viewModelCurrentPassword);

                    // read viewModel.currentPassword.getValue()
                    viewModelCurrentPassword1 = ((viewModelCurrentPassword) != (null)) ? (viewModelCurrentPassword).g() : (null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.newPassword : null
            viewModelNewPassword = ((viewModel) != (null)) ? (viewModel).newPassword : (null);
            x(2, viewModelNewPassword);

                    // read viewModel.newPassword.getValue()
                    viewModelNewPassword1 = ((viewModelNewPassword) != (null)) ? (viewModelNewPassword).g() : (null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.confirmPassword : null
            viewModelConfirmPassword = ((viewModel) != (null)) ? (viewModel).confirmPassword : (null);
            x(3, viewModelConfirmPassword);

                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPassword1 = ((viewModelConfirmPassword) != (null)) ? (viewModelConfirmPassword).g() : (null);
        }
        // isChangePassword is a plain field, not an observed one. Its visibility is only
        // reevaluated on 0x10 or 0x20, that is, after setViewModel or m.
        if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel != null ? viewModel.isChangePassword : false
            viewModelIsChangePassword = ((viewModel) != (null)) ? (viewModel).isChangePassword : (false);
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelIsChangePassword) {
                            dirtyFlags |= 0x80L;
                }
                else {
                            dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isChangePassword ? View.VISIBLE : View.GONE
            viewModelIsChangePasswordViewVISIBLEViewGONE = ((viewModelIsChangePassword) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.inputLayout.setVisibility(viewModelIsChangePasswordViewVISIBLEViewGONE);
            this.errorText.setVisibility(viewModelIsChangePasswordViewVISIBLEViewGONE);
        }
        // Listeners and watchers are installed only under 0x20, which comes from the constructor
        // and m. The watchers call the inverse listeners below on each text change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.errorText.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordField, null, null, null, currentPasswordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, newPasswordFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabled0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches. Text that came from the field itself is therefore not written back, and the
            // cursor stays put.
            TextViewBindingAdapter.setText(this.currentPasswordField, viewModelCurrentPassword1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordField, viewModelNewPassword1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPassword1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PasswordViewModel viewModel = null;



        // Both cases do nothing while no view model is bound.
        switch(sourceId) {
            case 1: {
                        viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // The previous request is disposed first, so a repeated tap cancels it and
                    // only the newest request stays subscribed.
                    Disposable disposable = viewModel.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    int passwordError = viewModel.pageState;
                    // Proceeds only when pageState and passwordStatus are both -1. Otherwise
                    // pageState is posted to sessionState, onValidationError runs, and no request
                    // is sent.
                    if (passwordError == -1 && viewModel.passwordStatus == -1) {
                        // isChangePassword chooses between checking the current password and
                        // updating the profile directly.
                        if (viewModel.isChangePassword) {
                            int checkResult = viewModel.changeState;
                            // A changeState other than -1 is published as the result at once, and
                            // no network call is made.
                            if (checkResult != -1) {
                                viewModel.validationResult.setValue(checkResult);
                            } else {
                                String currentPassword = viewModel.currentPassword.g();
                                Observable<Integer> check = viewModel.authWebSource.checkPassword(currentPassword);
                                ViewModelErrorCallback errorCallback = new ViewModelErrorCallback(viewModel, 1);
                                Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                                Action emptyAction = Functions.EMPTY_ACTION;
                                // Errors from the check reach the error callback, and each emitted
                                // value is handled before SyncFunction maps it to a Completable.
                                // The stored disposable is what the next tap disposes.
                                Observable checkWithCallbacks = check.doOnError(errorCallback)
                                        .doOnNext(new AccountEventHandler(viewModel, 1));
                                SyncFunction mapper = new SyncFunction(viewModel, 1);
                                viewModel.disposable = checkWithCallbacks.flatMapCompletable(mapper)
                                        .doOnSubscribe(new AccountConsumer(viewModel, 2)).doOnEvent(new AccountEventHandler(viewModel, 2))
                                        .subscribe(new SwitchingRunnable(viewModel, 8), new AccountConsumer(viewModel, 3));
                            }
                        } else {
                            // Builds an object with the single entry userKey, whose value is the
                            // user fields plus passwordKey set to the typed confirmation.
                            UserRepository repository = viewModel.userRepository;
                            String confirmPassword = viewModel.confirmPassword.g();
                            JsonObject userFields = GsonFactory.createUserJson(repository);
                            userFields.addProperty(repository.passwordKey, confirmPassword);
                            JsonObject userJson = new JsonObject();
                            String userKey = repository.userKey;
                            userJson.add(userKey, userFields);
                            // The subscription is stored in viewModel.disposable, so the same
                            // dispose-on-retap step as in the other branch applies.
                            viewModel.disposable = ProfileRequests.updateProfile(repository.service, userJson,
                                    "service.updateProfileRx(userJson)", repository)
                                    .doOnSuccess(new SwitchedCallback(repository, 7)).doOnSubscribe(new AccountEventHandler(viewModel, 3))
                                    .doOnError(new ProfileEventHandler(viewModel))
                                    .subscribe(new AccountConsumer(viewModel, 4), new AccountConsumer(viewModel, 1));
                        }
                    } else {
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        viewModel.sessionState.postValue(passwordError);
                        viewModel.onValidationError();
                    }
                }
                break;
            }
            case 2: {
                        viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // Tapping errorText only emits an OpenAccountScreen(0) through n; no request
                    // is made.
                    viewModel.navigationEvent.n(new OpenAccountScreen(0));
                }
                break;
            }
        }
    }
    /**
     * Copies the field's text into currentPassword with p. The LiveData change then sets bit 0x2
     * through q, and the next pass finds the same text and leaves the field alone, so the two
     * directions don't loop. Nothing happens while the view model or its LiveData is null.
     */
    public InverseBindingListener currentPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            java.lang.String currentPasswordFieldandroidTextGetTextString = TextViewBindingAdapter.getTextString(currentPasswordField);
            // viewModel.currentPassword != null
            boolean javaLangObjectRawNullviewModel = false;
            // viewModel.currentPassword
            EditableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel
            PasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPassword = viewModel.currentPassword;

                javaLangObjectRawNullviewModel = (viewModelCurrentPassword) != (null);
                if (javaLangObjectRawNullviewModel) {




                    viewModelCurrentPassword.p(((java.lang.String) (currentPasswordFieldandroidTextGetTextString)));
                }
            }
        }
    };
    /**
     * Same inverse path for the confirm field, writing into confirmPassword and coming back as bit
     * 0x8.
     */
    public InverseBindingListener confirmPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            java.lang.String confirmPasswordFieldandroidTextGetTextString = TextViewBindingAdapter.getTextString(confirmPasswordField);
            // viewModel.confirmPassword != null
            boolean javaLangObjectRawNullviewModel = false;
            // viewModel
            PasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.viewModel;
            // viewModel.confirmPassword
            EditableLiveData<java.lang.String> viewModelConfirmPassword = null;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelConfirmPassword = viewModel.confirmPassword;

                javaLangObjectRawNullviewModel = (viewModelConfirmPassword) != (null);
                if (javaLangObjectRawNullviewModel) {




                    viewModelConfirmPassword.p(((java.lang.String) (confirmPasswordFieldandroidTextGetTextString)));
                }
            }
        }
    };
    /**
     * Same for the new-password field, writing into newPassword and coming back as bit 0x4.
     */
    public InverseBindingListener newPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            java.lang.String newPasswordFieldandroidTextGetTextString = TextViewBindingAdapter.getTextString(newPasswordField);
            // viewModel.newPassword != null
            boolean javaLangObjectRawNullviewModel = false;
            // viewModel.newPassword
            EditableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            PasswordViewModel viewModel = ActivityChangePasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNewPassword = viewModel.newPassword;

                javaLangObjectRawNullviewModel = (viewModelNewPassword) != (null);
                if (javaLangObjectRawNullviewModel) {




                    viewModelNewPassword.p(((java.lang.String) (newPasswordFieldandroidTextGetTextString)));
                }
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): viewModel.submitEnabled
//   flag 1 (0x2L): viewModel.currentPassword
//   flag 2 (0x4L): viewModel.newPassword
//   flag 3 (0x8L): viewModel.confirmPassword
//   flag 4 (0x10L): viewModel
//   flag 5 (0x20L): all
//   flag 6 (0x40L): viewModel.isChangePassword ? View.VISIBLE : View.GONE
//   flag 7 (0x80L): viewModel.isChangePassword ? View.VISIBLE : View.GONE
// end flag mapping
