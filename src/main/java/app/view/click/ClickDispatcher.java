/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects and runs
 * that screen's handler. Most handlers only forward to the target's view model, presenter, dialog
 * or listener. Several, such as kinds 7, 8, 11 and 26, switch again on the clicked view's id so
 * one instance can serve several buttons. A target whose runtime type does not match its kind
 * fails with ClassCastException only when the click arrives. Kinds 0 through 28 have their own
 * cases, and any other value is handled as a settings list item holder.
 */
package app.view.click;

import io.reactivex.internal.operators.observable.ObservableSingleMaybe;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.base.AvatarPickerHandler;
import app.base.BaseActivity;
import app.base.PermissionErrorHandler;
import app.base.PermissionHelper;
import app.binding.AbstractAddressBinding;
import app.binding.InstallerBaseBinding;
import cards.CardActionListener;
import app.compat.ActiveActivity;
import app.dialogs.PopupDialog;
import app.contacts.invite.AgeCategoryView;
import app.device.details.ContactEditPresenter;
import app.dao.CountryDao;
import app.dialogs.ChoiceClickListener;
import app.dialogs.CountrySelectionDialog;
import app.followme3.FollowMeRepository;
import app.followme3.FollowMeUpdateCallback;
import followme2.FollowMeMapActivity;
import app.helpme2.HelpMeDisableHandler;
import app.helpme2.HelpMeEnableHandler;
import app.home.HomeWebSource;
import app.home.dashboard.HomeViewModel;
import app.home2.HomeRepository;
import app.home2.SwitchCallback;
import app.home3.HomeUserAddingRightsFragment;
import app.imagedialog.FullScreenImageDialog;
import app.followme.FollowMeDialogView;
import app.following.FollowOthersEvent;
import app.livedata.OneShotLiveData;
import app.linkup4.AreaType;
import app.linkup.setup.LinkupPasswordStore;
import app.listeners.RenameHomeCallback;
import account.LoginViewModel;
import app.navigation2.OpenContactsOrFollowMe;
import app.navigation2.OpenSessionScreen;
import app.picker.PickerListener;
import app.presentation.ProfileView;
import app.presentation.UserRightsContract;
import app.ui.LocationMapPresenter;
import app.ui3.FollowOtherDialog;
import app.ui2.ResultMapper;
import linkup2.SelectSsidAndPassViewModel;
import linkup2.SimpleViewModel;
import linkup2.ThrowablePosterFunction;
import linkup2.ToggleViewModel;
import linkup2.UnitSupplier;
import linkup.SpinnerFragment;
import ui.holder.MduViewHolder;

import api.response.BaseResponseHandler;

import dialog.BaseDialog;
import dialog.FollowMessageDialog;

import followme.ui.FollowMeViewModel;
import followme.ui.LocationPermissionHandler;

import io.reactivex.Single;

import utils.AppHelpers;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.data.model.home.HomeUpdatingDTO;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.navigation.NavigationLiveData;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.SearchPanel;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;
import com.solvedor.com.presentation.view.home.activities.EmergencyContactsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AreaTypeFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.TeachMeHowFragment;
import com.solvedor.com.presentation.view.settings.FamAgreementActivity;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import com.solvedor.com.presentation.view.settings.PrivacyActivity;
import com.solvedor.com.presentation.view.settings.SettingsActivity;
import com.solvedor.com.presentation.view.settings.SettingsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which of the click handlers below runs for the target
    public final int kind;
    /**
     * Object the selected handler acts on. Its runtime type must match the cast in that case, for
     * example a SearchPanel for kind 1 or a Function0 for kind 19.
     */
    public final Object target;

    /**
     * Stores both values unchanged and checks neither, so a wrong pairing only shows up as a cast
     * failure in onClick.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared scratch locals: locationPermission is used only by kind 7, and start holds text
        // read or looked up in kinds 0, 14, 17 and 27.
        Single<Boolean> locationPermission;
        String start;
        switch (this.kind) {
            case 0:
                SmsCodeFragment smsCodeFragment = (SmsCodeFragment) this.target;
                SmsCodeFragment companion = SmsCodeFragment.INSTANCE;
                a5.c_2.p(smsCodeFragment, "this$0");
                AppCompatEditText etSmsCode = smsCodeFragment.etSmsCode;
                // etSmsCode is null until the fragment has bound its views; in that case the click
                // ends with the exception from throw null instead of verifying anything.
                if (etSmsCode == null) {
                    a5.c_2.M("etSmsCode");
                    throw null;
                }
                // String.valueOf turns a null Editable into the string "null", so verifyCode
                // always receives a non-null value, possibly an empty one.
                start = String.valueOf(etSmsCode.getText());
                smsCodeFragment.getAuthViewModel().verifyCode(start);
                return;
            case 1:
                SearchPanel searchPanel = (SearchPanel) this.target;
                int searchPanelState = SearchPanel.DEFAULT_STATE;
                a5.c_2.p(searchPanel, "this$0");
                ((AppCompatEditTextCustom) searchPanel.binding.searchInput).requestFocus();
                AppHelpers.hideKeyboard((AppCompatEditTextCustom) searchPanel.binding.searchInput);
                return;
            case 2:
                SearchPanelButtonAction searchPanelButtonAction = (SearchPanelButtonAction) this.target;
                int buttonActionValue = SearchPanelButtonAction.DEFAULT_VALUE;
                a5.c_2.p(searchPanelButtonAction, "this$0");
                ((ImageView) searchPanelButtonAction.binding.clearButton).setEnabled(false);
                Editable text = ((AppCompatEditTextCustom) searchPanelButtonAction.binding.editText).getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            case 3:
                DialogFragment imageDialog = (FullScreenImageDialog) this.target;
                int imageDialogValue = FullScreenImageDialog.DEFAULT_VALUE;
                a5.c_2.p(imageDialog, "this$0");
                imageDialog.dismiss();
                return;
            case 4:
                CardActionListener cardActionListener = (CardActionListener) this.target;
                a5.c_2.p(cardActionListener, "$listeners");
                // Delegates the refresh to the listener given at construction; no view data is
                // passed.
                cardActionListener.onRefresh();
                return;
            case 5:
                FollowOtherDialog followOtherDialog = (FollowOtherDialog) this.target;
                int followOtherFlag = FollowOtherDialog.DEFAULT_FLAG;
                a5.c_2.p(followOtherDialog, "this$0");
                a5.c_2.o(view, "view");
                // Passes the clicked view on unchanged, so the dialog itself decides what each of
                // its views does.
                followOtherDialog.onClick(view);
                return;
            case 6:
                BaseDialog baseDialog = (FollowMessageDialog) this.target;
                a5.c_2.p(baseDialog, "this$0");
                Dialog dialog = baseDialog.dialog;
                // The dialog field can be null when it was never created; then the tap does
                // nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 7:
                FollowMeActivity followMeActivity = (FollowMeActivity) this.target;
                int followMeIndex = FollowMeActivity.DEFAULT_INDEX;
                a5.c_2.p(followMeActivity, "this$0");
                a5.c_2.p(view, "view");
                // One instance serves six follow-me views, and ids not listed here fall through
                // with no effect.
                switch (view.getId()) {
                    case R.id.btn_action:
                        FollowMeViewModel followMeViewModel = followMeActivity.getViewModel();
                        // screenState 0 navigates back, 1 asks for location permission and 2 posts
                        // a reset event; any other value does nothing.
                        int screenState = followMeViewModel.screenState;
                        if (screenState != 0) {
                            if (screenState == 1) {
                                ActiveActivity activity = followMeViewModel.currentActivityProvider.get();
                                if (activity != null) {
                                    // Asks for fine and coarse location together, keeps only the
                                    // first emitted result or error, and on error resumes with
                                    // whatever ResultMapper.ERROR_TO_FALSE_NOTIFY supplies.
                                    // Without a current activity no request is made.
                                    locationPermission = new com.tbruyelle.rxpermissions2.RxPermissions(activity).request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").firstOrError().onErrorResumeNext(ResultMapper.ERROR_TO_FALSE_NOTIFY);
                                } else {
                                    locationPermission = null;
                                }
                                // The subscription is registered with the view model through
                                // addDisposable. The permission result goes to
                                // LocationPermissionHandler and errors go to ON_ERROR_STUB.
                                followMeViewModel.addDisposable(locationPermission != null ? io.reactivex.rxkotlin.SubscribersKt.subscribeBy(locationPermission, app.home2.ErrorHandlers.ON_ERROR_STUB, new LocationPermissionHandler(followMeViewModel)) : null);
                                break;
                            } else if (screenState == 2) {
                                // setValue delivers ResetEvent synchronously, which requires the
                                // main thread, where click handlers run.
                                followMeViewModel.stateLiveData.setValue(FollowOthersEvent.ResetEvent.INSTANCE);
                                break;
                            }
                        } else {
                            followMeViewModel.navigateBack();
                            break;
                        }
                        break;
                    case R.id.btn_stop_session:
                        FollowMeViewModel followMeViewModel2 = followMeActivity.getViewModel();
                        // The stop button only acts in state 2, where it issues the same reset
                        // that btn_action does.
                        if (followMeViewModel2.screenState == 2) {
                            followMeViewModel2.stateLiveData.setValue(FollowOthersEvent.ResetEvent.INSTANCE);
                            break;
                        }
                        break;
                    case R.id.fl_current_position:
                        // isActive is set before centering, so centerMapOnLocation already sees it
                        // as true.
                        followMeActivity.isActive = true;
                        followMeActivity.centerMapOnLocation();
                        break;
                    case R.id.iv_add_message:
                        FollowMeViewModel followMeViewModel3 = followMeActivity.getViewModel();
                        Number number = followMeViewModel3.activeFollowMeId;
                        // Without an active session id there is nothing to open, so the tap is
                        // ignored. Otherwise the id is sent with 0 as the second OpenSessionScreen
                        // argument.
                        if (number != null) {
                            long followMeId = number.longValue();
                            followMeViewModel3.dialogNavigator.n(new OpenSessionScreen(followMeId, 0));
                            break;
                        }
                        break;
                    case R.id.ll_header_container_no_followers:
                        followMeActivity.getViewModel().navigateBack();
                        break;
                    case R.id.ll_header_container_session:
                        androidx.lifecycle.MutableLiveData<Boolean> headerExpanded = followMeActivity.getViewModel().loadingLiveData;
                        // postValue queues the new value for the main thread rather than applying
                        // it at once, so reading loadingLiveData right after still returns the old
                        // value.
                        headerExpanded.postValue(a5.c_2.k(headerExpanded.getValue(), Boolean.FALSE));
                        break;
                }
                return;
            case 8:
                FollowOthersActivity followOthersActivity = (FollowOthersActivity) this.target;
                int scrollState = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                a5.c_2.p(followOthersActivity, "this$0");
                a5.c_2.p(view, "view");
                switch (view.getId()) {
                    case R.id.btn_stop_following:
                        FollowMeDialogView followMeDialogView = followOthersActivity.presenter;
                        // presenter may be null; each presenter-based branch here checks it and
                        // otherwise ignores the tap.
                        if (followMeDialogView != null) {
                            followMeDialogView.onFollowMeRemoved();
                            break;
                        }
                        break;
                    case R.id.fl_current_position:
                        // firstLoad is set even when no position update follows below.
                        followOthersActivity.firstLoad = true;
                        LocationMapPresenter locationMapPresenter = followOthersActivity.mapController;
                        a5.c_2.n(locationMapPresenter);
                        Location latestLocation = locationMapPresenter.getLatestLocation();
                        // Recentres only when a latest location exists and has coordinates;
                        // otherwise the map stays where it is.
                        if (latestLocation != null) {
                            if (latestLocation.hasCoordinates()) {
                                locationMapPresenter.updatePosition(latestLocation.toLatLng());
                                break;
                            }
                        }
                        break;
                    case R.id.iv_session_user_avatar:
                        FollowMeDialogView followMeDialogView2 = followOthersActivity.presenter;
                        if (followMeDialogView2 != null) {
                            followMeDialogView2.hideProgress();
                            break;
                        }
                        break;
                    case R.id.ll_header_container_session:
                        // Once the session has ended, header taps no longer show progress.
                        if (!followOthersActivity.endedSession) {
                            FollowMeDialogView followMeDialogView3 = followOthersActivity.presenter;
                            if (followMeDialogView3 != null) {
                                followMeDialogView3.showProgress();
                                break;
                            }
                        }
                        break;
                }
                return;
            case 9:
                FollowMeMapActivity followMeMapActivity = (FollowMeMapActivity) this.target;
                int followType = FollowMeMapActivity.DEFAULT_FOLLOW_TYPE;
                a5.c_2.p(followMeMapActivity, "this$0");
                // Shows progress before the network request, whose outcome is handled by
                // FollowMeUpdateCallback.
                BaseActivity.postProgressState(followMeMapActivity, 0, false, 3, null);
                FollowMeRepository followMeRepository = (FollowMeRepository) followMeMapActivity.sessionService.getValue();
                long sessionId = followMeMapActivity.sessionId;
                Objects.requireNonNull(followMeRepository);
                // The request body carries one property, named by the repository's followMeIdKey,
                // that holds this activity's session id.
                com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                body.addProperty(followMeRepository.followMeIdKey, sessionId);
                // enqueue sends the call asynchronously, and the callback is built with both the
                // repository and the session id.
                followMeRepository.service.updateFollowMe(body).enqueue(new FollowMeUpdateCallback(followMeRepository, sessionId));
                return;
            case 10:
                FollowMeSendMessageActivity followMeSendMessageActivity = (FollowMeSendMessageActivity) this.target;
                int sendMessageState = FollowMeSendMessageActivity.DEFAULT_STATE;
                a5.c_2.p(followMeSendMessageActivity, "this$0");
                com.tbruyelle.rxpermissions2.RxPermissions permissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(followMeSendMessageActivity);
                // Three permissions are requested at once: the first camera permission and the
                // first two storage permissions from PermissionHelper.
                String[] permissions = new String[3];
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                permissions[0] = PermissionHelper.cameraPermissions[0];
                String[] storagePermissions = PermissionHelper.storagePermissions;
                permissions[1] = storagePermissions[0];
                permissions[2] = storagePermissions[1];
                io.reactivex.Observable<Boolean> permissionResults = permissionRequest.request(permissions);
                // ObservableSingleMaybe turns the request's emissions into a Maybe that succeeds
                // with the single result, completes empty when there is none, and errors if more
                // than one arrives. Errors go to PermissionErrorHandler, the result goes to
                // AvatarPickerHandler, and an empty completion does nothing.
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new ObservableSingleMaybe<>(permissionResults), new PermissionErrorHandler(followMeSendMessageActivity), () -> kotlin.Unit.INSTANCE, new AvatarPickerHandler(followMeSendMessageActivity));
                return;
            case 11:
                HelpMeActivity helpMeActivity = (HelpMeActivity) this.target;
                int helpMeIndex = HelpMeActivity.DEFAULT_INDEX;
                a5.c_2.p(helpMeActivity, "this$0");
                a5.c_2.p(view, "view");
                switch (view.getId()) {
                    case R.id.ivStatus:
                        // Tapping the status icon first asks for location permission and then runs
                        // HelpMeDisableHandler with the result. The subscription is kept in the
                        // activity's disposables.
                        io.reactivex.disposables.Disposable disableDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(helpMeActivity.requestLocationPermission(), app.home2.ErrorHandlers.ON_ERROR_STUB, new HelpMeDisableHandler(helpMeActivity));
                        helpMeActivity.getDisposables().add(disableDisposable);
                        break;
                    case R.id.labelAddUsersTop:
                    case R.id.tvAddUsersBottom:
                        // Both add-users labels open the same contacts-or-follow-me dialog, with
                        // false and 0 as arguments.
                        helpMeActivity.getHelpMeViewModel().dialogNavigator.n(new OpenContactsOrFollowMe(false, 0));
                        break;
                    case R.id.statusSwitcher:
                        InstallerBaseBinding installerBaseBinding = helpMeActivity.binding;
                        // binding is null until the layout is bound; then the click ends at throw
                        // null.
                        if (installerBaseBinding == null) {
                            a5.c_2.M("binding");
                            throw null;
                        }
                        boolean checked = installerBaseBinding.toggleSwitch.isChecked();
                        // Turning the switch on needs location permission first, and
                        // HelpMeEnableHandler receives the checked value. Turning it off updates
                        // the status directly, with no permission request.
                        if (checked) {
                            io.reactivex.disposables.Disposable enableDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(helpMeActivity.requestLocationPermission(), app.home2.ErrorHandlers.ON_ERROR_STUB, new HelpMeEnableHandler(helpMeActivity, checked));
                            helpMeActivity.getDisposables().add(enableDisposable);
                            break;
                        } else {
                            helpMeActivity.getHelpMeViewModel().updateStatus(checked);
                            break;
                        }
                }
                return;
            case 12:
                CreateContactActivity createContactActivity = (CreateContactActivity) this.target;
                int createContactPosition = CreateContactActivity.DEFAULT_SELECTED_POSITION;
                a5.c_2.p(createContactActivity, "this$0");
                // Only btn_confirm and view_age_click_area react: the first shows the age picker
                // and the second hides it. Both are skipped when presenter is null.
                int id = view.getId();
                if (id != R.id.btn_confirm) {
                    AgeCategoryView agePicker;
                    if (id == R.id.view_age_click_area && (agePicker = createContactActivity.presenter) != null) {
                        agePicker.hideAgePicker();
                        break;
                    }
                } else {
                    AgeCategoryView ageCategoryView = createContactActivity.presenter;
                    if (ageCategoryView != null) {
                        ageCategoryView.showAgePicker();
                        return;
                    }
                }
                return;
            case 13:
                EmergencyContactsActivity emergencyContactsActivity = (EmergencyContactsActivity) this.target;
                int emergencyFlags = EmergencyContactsActivity.NO_FLAGS5;
                a5.c_2.p(emergencyContactsActivity, "this$0");
                Intent intent = new Intent(emergencyContactsActivity, ContactsListActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(536870912);
                // Opens the contacts list with the two flags above and then finishes this
                // activity, so going back does not return here.
                emergencyContactsActivity.startActivity(intent);
                emergencyContactsActivity.finish();
                return;
            case 14:
                HomeAddressActivity homeAddressActivity = (HomeAddressActivity) this.target;
                int addressFlags = HomeAddressActivity.NO_FLAGS6;
                a5.c_2.p(homeAddressActivity, "this$0");
                AbstractAddressBinding abstractAddressBinding = homeAddressActivity.binding;
                if (abstractAddressBinding == null) {
                    a5.c_2.M("binding");
                    throw null;
                }
                HomeAddress homeAddress = abstractAddressBinding.homeAddress;
                a5.c_2.n(homeAddress);
                // A countryId of -1 gives the dialog no preselection. Otherwise a Country is
                // rebuilt from the address's id and name.
                Country country = -1 != homeAddress.countryId ? new Country() : null;
                if (country != null) {
                    country.setId(homeAddress.countryId);
                    country.title = homeAddress.countryName;
                }
                start = homeAddressActivity.getStringProvider().getString("choose_country_first");
                // All countries are read from the DAO on this click and copied into a new
                // ArrayList for the dialog. The dialog is shown under the tag
                // HOME_ADDRESS_COUNTRIES_DIALOG, so the fragment manager can find it by that tag.
                List<Country> countries = ((CountryDao) homeAddressActivity.addressRepository.getValue()).findAll();
                CountrySelectionDialog.newInstance(country, start, new ArrayList<>(countries)).show(homeAddressActivity.getSupportFragmentManager(), "HOME_ADDRESS_COUNTRIES_DIALOG");
                return;
            case 15:
                HomeDetailsActivity homeDetailsActivity = (HomeDetailsActivity) this.target;
                int homeDetailsState = HomeDetailsActivity.DEFAULT_STATE;
                a5.c_2.p(homeDetailsActivity, "this$0");
                HomeViewModel homeViewModel = homeDetailsActivity.getViewModel();
                NavigationLiveData navigationLiveData = homeViewModel.dialogNavigator;
                long detailsHomeId = homeViewModel.homeId;
                // Opens the session screen for this home's id with 3 as the second argument, where
                // kind 7 passes 0 for a follow-me session.
                navigationLiveData.n(new OpenSessionScreen(detailsHomeId, 3));
                return;
            case 16:
                HomeUserRightsActivity homeUserRightsActivity = (HomeUserRightsActivity) this.target;
                int footerValue = HomeUserRightsActivity.HomeUserRightsAdapter.FooterViewHolder.DEFAULT_VALUE;
                a5.c_2.p(homeUserRightsActivity, "this$0");
                UserRightsContract userRightsContract = homeUserRightsActivity.presenter;
                a5.c_2.n(userRightsContract);
                // The presenter must be set and must be a ContactEditPresenter; any other
                // UserRightsContract implementation fails this cast.
                ContactEditPresenter contactEditPresenter = (ContactEditPresenter) userRightsContract;
                Contact contact = contactEditPresenter.contactMapper.map(contactEditPresenter.contact);
                ProfileView profileView = contactEditPresenter.view;
                // The mapped contact can be null and the view can be absent; in either case
                // nothing is shown.
                if (profileView != null && contact != null) {
                    profileView.showName(contact.getDisplayName());
                    return;
                }
                return;
            case 17:
                RenameHomeActivity renameHomeActivity = (RenameHomeActivity) this.target;
                int renameCode = RenameHomeActivity.DEFAULT_CODE;
                a5.c_2.p(renameHomeActivity, "this$0");
                a5.c_2.p(view, "view");
                // Only the view with id button saves; other views routed here are ignored.
                if (R.id.button == view.getId()) {
                    // The keyboard is hidden before validation, so it is also dismissed when the
                    // name is rejected.
                    renameHomeActivity.hideSoftKeyboard(renameHomeActivity.getCurrentFocus());
                    AppCompatEditText editText = renameHomeActivity.nameEditText;
                    if (editText != null) {
                        start = String.valueOf(editText.getText());
                        // Trim leading and trailing characters up to and including the space
                        int end = start.length() - 1;
                        int begin = 0;
                        int phase = 0;
                        // Two-phase scan, where blank means isBlank is true. Phase 0 moves begin
                        // right past blank characters until it meets a non-blank one. Phase 1 then
                        // moves end left past blank ones and stops at the first non-blank.
                        // Example: for length 4 with only the first and last characters blank,
                        // begin stops at 1 and end drops from 3 to 2, so characters 1 and 2
                        // remain. An all-blank input leaves begin past end and gives an empty
                        // name.
                        while (begin <= end) {
                            boolean isBlank = a5.c_2.s(start.charAt(phase == 0 ? begin : end), 32) <= 0;
                            if (phase == 0) {
                                if (!isBlank) {
                                    phase = 1;
                                } else {
                                    begin++;
                                }
                            } else {
                                if (!isBlank) {
                                    break;
                                }
                                end--;
                            }
                        }
                        String newName = start.subSequence(begin, end + 1).toString();
                        // A name equal to initialName after trimming is rejected with a snackbar,
                        // and no request is sent.
                        if (a5.c_2.k(renameHomeActivity.initialName, newName)) {
                            renameHomeActivity.showSnackbar(renameHomeActivity.getStringProvider().getString("hd_names_should_not_be_the_same"));
                            return;
                        }
                        // Shows progress, then runs updateHome with the home id and trimmed name.
                        // Results are observed on the main thread and handled by
                        // RenameHomeCallback and SwitchCallback, and the subscription is kept in
                        // saveSubscription.
                        BaseActivity.postProgressState(renameHomeActivity, 0, false, 3, null);
                        HomeRepository homeRepository = (HomeRepository) renameHomeActivity.repositoryLazy.getValue();
                        long homeId = renameHomeActivity.homeId;
                        Objects.requireNonNull(homeRepository);
                        renameHomeActivity.saveSubscription = homeRepository.updateHome(new HomeUpdatingDTO(Long.valueOf(homeId), newName)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RenameHomeCallback(renameHomeActivity, 1), new SwitchCallback(renameHomeActivity, 18));
                        return;
                    }
                    // A missing name field ends the click with the exception from throw null.
                    a5.c_2.M("mEditText");
                    throw null;
                }
                return;
            case 18:
                HomeUserAddingRightsFragment homeUserAddingRightsFragment = (HomeUserAddingRightsFragment) this.target;
                PickerListener pickerListener = homeUserAddingRightsFragment.listener;
                if (pickerListener != null) {
                    // Reports the fragment's current selectedRights and addingStep; without a
                    // listener the tap is dropped.
                    pickerListener.onRightsSelected(homeUserAddingRightsFragment.selectedRights, homeUserAddingRightsFragment.addingStep);
                    return;
                }
                return;
            case 19:
                kotlin.jvm.functions.Function0 addressClick = (kotlin.jvm.functions.Function0) this.target;
                int mduUnset = MduViewHolder.UNSET_VALUE;
                a5.c_2.p(addressClick, "$onAddressClick");
                // The target is itself the callback here, so the click only invokes it.
                addressClick.invoke();
                return;
            case 20:
                AreaTypeFragment areaTypeFragment = (AreaTypeFragment) this.target;
                int areaTypeIndex = AreaTypeFragment.DEFAULT_INDEX;
                a5.c_2.p(areaTypeFragment, "this$0");
                // Every tap sets the installer's area type to APARTMENT, whichever view was
                // clicked.
                areaTypeFragment.getViewModel().installer.setAreaType(AreaType.APARTMENT);
                return;
            case 21:
                LinkupActivity linkupActivity = (LinkupActivity) this.target;
                int agreementState = AgreementDetailsFragment.DEFAULT_STATE;
                a5.c_2.p(linkupActivity, "$activity");
                // The target is the hosting LinkupActivity rather than a fragment, and the click
                // only calls its onCloseClicked.
                linkupActivity.onCloseClicked();
                return;
            case 22:
                SpinnerFragment spinnerFragment = (SpinnerFragment) this.target;
                a5.c_2.p(spinnerFragment, "this$0");
                a5.c_2.o(view, "view");
                SpinnerFragment.OptionsAdapter optionsAdapter = spinnerFragment.optionsAdapter;
                a5.c_2.n(optionsAdapter);
                // With exactly one option, that option is selected automatically; otherwise the
                // previous selectedPosition is kept. A position of -1 means nothing is selected.
                // For example, two options with no choice leave the popup open and report nothing,
                // while one option at -1 becomes 0 and proceeds.
                spinnerFragment.selectedPosition = optionsAdapter.items.size() == 1 ? 0 : spinnerFragment.selectedPosition;
                int position = spinnerFragment.selectedPosition;
                if (position != -1) {
                    PopupDialog popupDialog = spinnerFragment.popupDialog;
                    if (popupDialog != null) {
                        popupDialog.dismiss();
                    }
                    SpinnerFragment.OptionsAdapter optionsAdapter2 = spinnerFragment.optionsAdapter;
                    // After the popup is dismissed, only an item whose view type is 1 is passed to
                    // selectionListener; other types get no callback.
                    if (optionsAdapter2 != null && optionsAdapter2.getItemViewType(spinnerFragment.selectedPosition) == 1) {
                        SpinnerFragment.SelectionListener selectionListener = spinnerFragment.selectionListener;
                        SpinnerFragment.OptionsAdapter optionsAdapter3 = spinnerFragment.optionsAdapter;
                        a5.c_2.n(optionsAdapter3);
                        selectionListener.onItemSelected(optionsAdapter3.items.get(spinnerFragment.selectedPosition));
                        return;
                    }
                    return;
                }
                return;
            case 23:
                AddingDeviceWayFragment addingDeviceWayFragment = (AddingDeviceWayFragment) this.target;
                int addingWayState = AddingDeviceWayFragment.DEFAULT_STATE;
                a5.c_2.p(addingDeviceWayFragment, "this$0");
                ToggleViewModel toggleViewModel = addingDeviceWayFragment.getViewModel();
                io.reactivex.disposables.Disposable disposable = toggleViewModel.addDeviceDisposable;
                // Any previous add-device subscription is disposed first, so repeated taps keep at
                // most one request from this path alive.
                if (disposable != null) {
                    disposable.dispose();
                }
                io.reactivex.Completable completable = toggleViewModel.useCase.addDevice(DeviceType.WLD);
                a5.c_2.n(completable);
                // withLoading wraps the completable. Errors are posted to errorEvent through
                // ThrowablePosterFunction, and completion goes to UnitSupplier.
                io.reactivex.Completable trackedCompletable = toggleViewModel.withLoading(completable);
                OneShotLiveData<Throwable> errorEvent = toggleViewModel.errorEvent;
                toggleViewModel.addDeviceDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(trackedCompletable, new ThrowablePosterFunction(errorEvent), UnitSupplier.INSTANCE);
                return;
            case 24:
                SelectSsidAndPassFragment selectSsidAndPassFragment = (SelectSsidAndPassFragment) this.target;
                int ssidState = SelectSsidAndPassFragment.DEFAULT_STATE;
                a5.c_2.p(selectSsidAndPassFragment, "this$0");
                SelectSsidAndPassViewModel viewModel = selectSsidAndPassFragment.getViewModel();
                LinkupPasswordStore linkupPasswordStore = viewModel.passwordStore;
                // Writes the inverse of the current auto-connect flag under the given key, then
                // reads the store again so autoConnectEnabled mirrors what was stored.
                linkupPasswordStore.prefsSource.putBoolean(-2147483633, !linkupPasswordStore.isAutoConnectEnabled());
                viewModel.autoConnectEnabled.setValue(viewModel.passwordStore.isAutoConnectEnabled());
                return;
            case 25:
                TeachMeHowFragment teachMeHowFragment = (TeachMeHowFragment) this.target;
                int teachMeState = TeachMeHowFragment.DEFAULT_STATE;
                a5.c_2.p(teachMeHowFragment, "this$0");
                ((SimpleViewModel) teachMeHowFragment.viewModel.getValue()).useCase.navigator.proceed();
                return;
            case 26:
                FamAgreementActivity famAgreementActivity = (FamAgreementActivity) this.target;
                int famFlag = FamAgreementActivity.DEFAULT_FLAG;
                a5.c_2.p(famAgreementActivity, "this$0");
                a5.c_2.p(view, "view");
                // Only these four views are handled; others do nothing.
                switch (view.getId()) {
                    case R.id.button_accept:
                        // Accept only sends while termsAccepted is true. The request body carries
                        // home_id and agreement_id, and the response goes to a BaseResponseHandler
                        // built with 152.
                        if (famAgreementActivity.termsAccepted) {
                            BaseActivity.postProgressState(famAgreementActivity, 0, false, 3, null);
                            HomeWebSource homeWebSource = (HomeWebSource) famAgreementActivity.homeRepository.getValue();
                            long agreementHomeId = famAgreementActivity.homeId;
                            long agreementId = famAgreementActivity.agreementId;
                            Objects.requireNonNull(homeWebSource);
                            com.google.gson.JsonObject agreementBody = new com.google.gson.JsonObject();
                            agreementBody.addProperty("home_id", agreementHomeId);
                            agreementBody.addProperty("agreement_id", agreementId);
                            // The double cast only adapts the handler's generic type to the
                            // callback type that acceptAgreement's call expects.
                            homeWebSource.service.acceptAgreement(agreementBody).enqueue((retrofit2.Callback<ObjectResponseWrapper<Void>>) (retrofit2.Callback) new BaseResponseHandler(152));
                            break;
                        }
                        break;
                    case R.id.button_cancel:
                        famAgreementActivity.finish();
                        break;
                    case R.id.check_box_accept_terms:
                    case R.id.text_accept_terms:
                        // Both the checkbox and its label toggle termsAccepted. The accept
                        // button's enabled state and the checkbox icon text then follow the new
                        // value, each only when its view exists.
                        boolean accepted = !famAgreementActivity.termsAccepted;
                        famAgreementActivity.termsAccepted = accepted;
                        Button button = famAgreementActivity.acceptButton;
                        if (button != null) {
                            button.setEnabled(accepted);
                        }
                        if (!famAgreementActivity.termsAccepted) {
                            TextView textView = famAgreementActivity.acceptTermsCheckBox;
                            if (textView != null) {
                                textView.setText(R.string.material_font_icon_unchecked);
                                break;
                            }
                        } else {
                            TextView textView2 = famAgreementActivity.acceptTermsCheckBox;
                            if (textView2 != null) {
                                textView2.setText(R.string.material_font_icon_checked);
                                break;
                            }
                        }
                        break;
                }
                return;
            case 27:
                ForgotPasswordSmsCodeActivity forgotPasswordSmsCodeActivity = (ForgotPasswordSmsCodeActivity) this.target;
                int forgotPasswordFlags = ForgotPasswordSmsCodeActivity.DEFAULT_FLAGS;
                a5.c_2.p(forgotPasswordSmsCodeActivity, "this$0");
                AppCompatEditText smsCodeInput = forgotPasswordSmsCodeActivity.smsCodeInput;
                if (smsCodeInput != null) {
                    start = String.valueOf(smsCodeInput.getText());
                    LoginViewModel viewModel2 = forgotPasswordSmsCodeActivity.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    // Any earlier login subscription is disposed before signIn is called with the
                    // entered code.
                    viewModel2.dispose(viewModel2.loginDisposable);
                    viewModel2.signIn(start);
                    return;
                }
                a5.c_2.M("etSmsCode");
                throw null;
            case 28:
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                int privacyState = PrivacyActivity.DEFAULT_STATE;
                a5.c_2.p(privacyActivity, "this$0");
                a5.c_2.o(view, "view");
                // Only the privacy item opens the chooser.
                if (view.getId() == R.id.activity_privacy_item_view) {
                    List options = privacyActivity.options;
                    a5.c_2.n(options);
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(privacyActivity, R.layout.item_single_choice_right, R.id.single_choice_button, options);
                    AlertDialog.Builder builder = new AlertDialog.Builder(privacyActivity);
                    int checkedItem = privacyActivity.selectedOption;
                    ChoiceClickListener choiceClickListener = new ChoiceClickListener(privacyActivity, 7);
                    // The dialog lists the options with the current selectedOption checked, and
                    // taps go to a ChoiceClickListener built with the activity and 7.
                    builder.setSingleChoiceItems(arrayAdapter, checkedItem, choiceClickListener);
                    builder.show();
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 28 lands here, so the target must be a settings item
                // holder, and the click is forwarded unchanged to its onClick.
                SettingsAdapter.ViewHolder settingsHolder = (SettingsActivity.SettingsListAdapter.ItemViewHolder) this.target;
                int settingsState = SettingsActivity.SettingsListAdapter.ItemViewHolder.DEFAULT_STATE;
                a5.c_2.p(settingsHolder, "this$0");
                settingsHolder.onClick(view);
                return;
        }
    }
}
