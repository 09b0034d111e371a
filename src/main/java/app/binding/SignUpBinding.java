/*
 * Binds the sign-up form to an AuthViewModel. It fills the name and email fields, the assistance
 * switch, the header image and the helper texts from the view model's authUser LiveData, and
 * writes edited text back into that user. It turns submit taps into a registration request and
 * terms taps into a dialog navigation. Dirty bits are 0x1 when authUser posts a value, 0x2 when
 * setViewModel stores a model, and 0x4 on construction or invalidateAll. User-driven views refresh
 * on any of these bits, the phone text only on 0x2 or 0x4, and listeners and text watchers are
 * attached only on 0x4.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.auth.AuthUserDataDialogInfo;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.Objects;

import auth.AuthViewModel;
import auth.ErrorHandler;
import auth.LoadingTransformer;
import auth.UserLoadedHandler;
import ui.listener.ClickListener;
import ui.listener.CheckedChangeListener;
import common.ResponseHandler;
import app.base.ViewExtensionsKt;
import app.ui.navigation.AuthDataDialogAction;
import app.auth.AuthRepository;
import app.auth.AuthResponseMapper;
import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SignUpBinding extends SignUpBindingBase implements ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHost {
  /**
   * Views with no binding expressions are found by id and placed in slots 12 to 21 of the array
   * that mapBindings fills. The runtime fills slots 0 to 11 from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constrain_data_fields, 12);
    sViewsWithIds.put(R.id.tv_help_descr, 13);
    sViewsWithIds.put(R.id.til_first_name, 14);
    sViewsWithIds.put(R.id.til_last_name, 15);
    sViewsWithIds.put(R.id.til_email, 16);
    sViewsWithIds.put(R.id.cb_terms, 17);
    sViewsWithIds.put(R.id.filter, 18);
    sViewsWithIds.put(R.id.tv_email_descr, 19);
    sViewsWithIds.put(R.id.tv_terms_descr, 20);
    sViewsWithIds.put(R.id.textViewCustom3, 21);
  }

  public final View.OnClickListener submitListener;
  public final View.OnClickListener termsListener;
  public final CompoundButton.OnCheckedChangeListener needAssistanceListener;

  public long dirtyFlags = -1;

  /**
   * mapBindings is asked for 22 slots, enough for index 21, the highest one listed in
   * sViewsWithIds.
   */
  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (SwitchCompat) bindings[11], (AppCompatButtonCustom) bindings[9], (AppCompatCheckBox) bindings[17], (ConstraintLayout) bindings[12], (AppCompatEditTextCustom) bindings[4], (AppCompatEditTextCustom) bindings[2], (AppCompatEditTextCustom) bindings[3], (View) bindings[18], (AppCompatImageView) bindings[5], (TextViewCustom) bindings[21], (TextInputLayout) bindings[16], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (TextViewCustom) bindings[19], (AppCompatTextView) bindings[7], (TextViewCustom) bindings[10], (TextViewCustom) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (TextViewCustom) bindings[20], (View) bindings[1]);
    this.switchNeedAssistance.setTag(null);
    this.buttonSubmit.setTag(null);
    this.editEmail.setTag(null);
    this.editFirstName.setTag(null);
    this.editLastName.setTag(null);
    this.imageHeader.setTag(null);
    ScrollView view0 = (ScrollView) bindings[0];
    view0.setTag(null);
    this.textTitle.setTag(null);
    this.textTerms.setTag(null);
    this.textHelp.setTag(null);
    this.textEmailDescr.setTag(null);
    this.viewDivider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.submitListener = new ClickListener(this, 1);
    this.termsListener = new ClickListener(this, 2);
    // The ids 1 and 2 given here match the cases onItemClick handles: 1 for submit and 2 for
    // terms.
    this.needAssistanceListener = new CheckedChangeListener(this, 3);
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebuild();
  }

  @Override
  public void setViewModel(AuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    requestRebuild();
  }

  @Override
  public final void onItemClick(int position, View view) {
    switch(position) {
      case 1: {
        final AuthViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          // The previous sign-up subscription is disposed before signUpDisposable is overwritten
          // below.
          viewModel.dispose(viewModel.signUpDisposable);
          AuthUser user = viewModel.authUser.getValue();
          // Nothing is sent when authUser has no value. requireNonNull then throws a
          // NullPointerException if the view model has no repository.
          if (user != null) {
            AuthRepository repository = viewModel.repository;
            Objects.requireNonNull(repository);
            // The body has the form {"code": ..., "user": {...}}. The code sits beside the user
            // object, not inside it, and device_type is always "android".
            JsonObject request = new JsonObject();
            JsonObject userJson = new JsonObject();
            userJson.addProperty("phone", user.getPhone());
            userJson.addProperty("f_name", user.getFirstName());
            userJson.addProperty("l_name", user.getLastName());
            userJson.addProperty("email", user.getEmail());
            userJson.addProperty("need_assistance", user.getNeedAssistance());
            userJson.addProperty("password", user.getPassword());
            userJson.addProperty("device_type", "android");
            LatLng location = repository.locationSource.getLatLng();
            if (location != null) {
              userJson.addProperty("latitude", location.latitude);
              userJson.addProperty("longitude", location.longitude);
            } else {
              userJson.addProperty("latitude", 0.0);
              userJson.addProperty("longitude", 0.0);
            }
            request.addProperty("code", user.getCode());
            request.add("user", userJson);
            // Inside wrapRequest, AuthResponseMapper maps the register response. On success the
            // result goes to ResponseHandler and then through LoadingTransformer. Errors go to
            // ErrorHandler and the loaded result to UserLoadedHandler. The subscription is kept in
            // signUpDisposable and also added to the view model's disposables.
            viewModel.addDisposable(viewModel.signUpDisposable = SubscribersKt.subscribeBy(repository.wrapRequest(repository.register(request).flatMap(new AuthResponseMapper(repository, 0))).doOnSuccess(new ResponseHandler(repository, 3)).compose(new LoadingTransformer(viewModel)),
                new ErrorHandler(viewModel), new UserLoadedHandler(viewModel)));
          }
        }
        break;
      }
      case 2: {
        final AuthViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          AuthUser user = viewModel.authUser.getValue();
          // When there is no user, the dialog info is built with a null type.
          AuthUser.Type type = user != null ? user.getType() : null;
          AuthDataDialogAction action = new AuthDataDialogAction(new AuthUserDataDialogInfo(type));
          viewModel.navigation.p(action);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final AuthViewModel viewModel = this.mViewModel;
    long userDirty = dirtyFlags & 0x7L;
    String fullPhone;
    AuthUser data;
    String dataEmail;
    int imageUrlVisibility;
    String dataTitle;
    String dataSubtitle;
    int typeVisibility;
    String dataFirstName;
    boolean needAssistance;
    String dataLastName;

    if (userDirty != 0) {
      // Example: when authUser posts a new value only 0x1 is set, so 0x1 & 0x6 is zero and
      // fullPhone stays null here. textHelp keeps its old text, because its update below also
      // requires 0x6.
      fullPhone = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getFullPhone() : null;
      LiveData authUser;
      if (viewModel != null) {
        authUser = viewModel.authUser;
      } else {
        authUser = null;
      }
      // Observes authUser at local field 0 and replaces any LiveData observed for an earlier view
      // model. Its changes reach onChangeLiveDataAuthUser.
      updateLiveDataRegistration(0, authUser);
      if (authUser != null) {
        data = (AuthUser) authUser.getValue();
      } else {
        data = null;
      }
      String dataImageUrl;
      Boolean dataNeedAssistance;
      AuthUser.Type dataTypeOrNone;
      if (data != null) {
        dataEmail = data.getEmail();
        dataLastName = data.getLastName();
        dataTitle = data.getTitle();
        dataSubtitle = data.getSubtitle();
        dataImageUrl = data.getImageUrl();
        dataTypeOrNone = data.getTypeOrNone();
        dataFirstName = data.getFirstName();
        dataNeedAssistance = data.getNeedAssistance();
      } else {
        dataTypeOrNone = null;
        dataEmail = null;
        dataLastName = null;
        dataTitle = null;
        dataSubtitle = null;
        dataImageUrl = null;
        dataFirstName = null;
        dataNeedAssistance = null;
      }
      // An empty or null image URL hides viewDivider, and a type of NONE hides textTerms. A null
      // type from getTypeOrNone leaves textTerms visible.
      boolean imageUrlEmpty = TextUtils.isEmpty(dataImageUrl);
      boolean typeNone = dataTypeOrNone == AuthUser.Type.NONE;
      needAssistance = ViewDataBinding.safeUnbox(dataNeedAssistance);
      if (userDirty != 0) {
        dirtyFlags |= imageUrlEmpty ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= typeNone ? 0x10L : 0x8L;
      }
      imageUrlVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
      typeVisibility = typeNone ? View.GONE : View.VISIBLE;
    } else {
      data = null;
      typeVisibility = 0;
      dataFirstName = null;
      imageUrlVisibility = 0;
      dataLastName = null;
      needAssistance = false;
      dataTitle = null;
      fullPhone = null;
      dataEmail = null;
      dataSubtitle = null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.switchNeedAssistance, needAssistance);
      TextViewBindingAdapter.setText(this.editEmail, dataEmail);
      TextViewBindingAdapter.setText(this.editFirstName, dataFirstName);
      TextViewBindingAdapter.setText(this.editLastName, dataLastName);
      AppCompatImageView headerView = this.imageHeader;
      // When there is no user, the header image is left as it is, while the other views still
      // receive nulls and false.
      if (data != null) {
        String imageUrl = data.getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
          // without an image the header depends on the account type
          AuthUser.Type type = data.getType();
          if (type == null) {
            type = AuthUser.Type.NONE;
          }
          // Example: with an empty URL, an APARTMENT or ADMIN user gets auth_default_mdu_header.
          // NONE, a null type or any other type gets header_no_sub.
          if (type != AuthUser.Type.APARTMENT && type != AuthUser.Type.ADMIN) {
            headerView.setImageResource(R.drawable.header_no_sub);
          } else {
            headerView.setImageResource(R.drawable.auth_default_mdu_header);
          }
        } else {
          // A non-empty URL is loaded through ImageLoader with memory and disk caching.
          // resetViewBeforeLoading clears the view first, so an earlier header is not shown while
          // the new one loads.
          DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
          optionsBuilder.cacheInMemory(true);
          optionsBuilder.cacheOnDisk(true);
          optionsBuilder.resetViewBeforeLoading(true);
          DisplayImageOptions options = optionsBuilder.build();
          ImageLoader.getInstance().displayImage(imageUrl, headerView, options);
        }
      }
      TextViewBindingAdapter.setText(this.textTitle, dataTitle);
      this.textTerms.setVisibility(typeVisibility);
      TextViewBindingAdapter.setText(this.textEmailDescr, dataSubtitle);
      this.viewDivider.setVisibility(imageUrlVisibility);
    }
    // Listeners and text watchers are attached only on construction or invalidateAll, not each
    // time the model or the user changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.switchNeedAssistance.setOnCheckedChangeListener(this.needAssistanceListener);
      ViewExtensionsKt.setClickListener(this.buttonSubmit, this.submitListener);
      // Each text watcher calls the matching inverse listener below when the field is edited. This
      // is how typed text reaches the AuthUser.
      TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editFirstName, null, null, null, editFirstNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.editLastName, null, null, null, editLastNameandroidTextAttrChanged);
      ViewExtensionsKt.setClickListener(this.textTerms, this.termsListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textHelp, fullPhone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebuild();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveDataAuthUser((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 marks the whole value as changed. Returning true makes the runtime schedule the
   * rebind that handles bit 0x1.
   */
  private boolean onChangeLiveDataAuthUser(androidx.lifecycle.MutableLiveData liveDataAuthUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 34 is the view model's variable id, the same one setViewModel notifies. Other ids return
    // false.
    if (34 == variableId) {
      setViewModel((AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Two-way binding for editEmail: copies the field's text into the current AuthUser's email. It
   * does nothing while the view model, its authUser LiveData or that LiveData's value is null.
   */
  public InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.authUser.email
      java.lang.String callbackArg = TextViewBindingAdapter.getTextString(SignUpBinding.this.editEmail);
      AuthViewModel viewModel = SignUpBinding.this.mViewModel;
      if (viewModel != null) {
        LiveData viewModelAuthUser = viewModel.authUser;
        if (viewModelAuthUser != null) {
          AuthUser user = (AuthUser) viewModelAuthUser.getValue();
          if (user != null) {
            user.setEmail(callbackArg);
          }
        }
      }
    }
  };
  /**
   * The same write-back for the first name field, into setFirstName.
   */
  public InverseBindingListener editFirstNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.authUser.firstName
      java.lang.String callbackArg = TextViewBindingAdapter.getTextString(SignUpBinding.this.editFirstName);
      AuthViewModel viewModel = SignUpBinding.this.mViewModel;
      if (viewModel != null) {
        LiveData viewModelAuthUser = viewModel.authUser;
        if (viewModelAuthUser != null) {
          AuthUser user = (AuthUser) viewModelAuthUser.getValue();
          if (user != null) {
            user.setFirstName(callbackArg);
          }
        }
      }
    }
  };
  /**
   * The same write-back for the last name field, into setLastName.
   */
  public InverseBindingListener editLastNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.authUser.lastName
      java.lang.String callbackArg = TextViewBindingAdapter.getTextString(SignUpBinding.this.editLastName);
      AuthViewModel viewModel = SignUpBinding.this.mViewModel;
      if (viewModel != null) {
        LiveData viewModelAuthUser = viewModel.authUser;
        if (viewModelAuthUser != null) {
          AuthUser user = (AuthUser) viewModelAuthUser.getValue();
          if (user != null) {
            user.setLastName(callbackArg);
          }
        }
      }
    }
  };
}
