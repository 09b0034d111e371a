/*
 * Bundles many small callbacks into one class: each instance pairs a target object with an integer
 * kind, and most interface methods switch on kind, cast target to the type that branch needs, then
 * act on it. Each interface method reads kind separately, so the same number means different
 * things. For example, kind 13 drives a StatusPoller in accept(first, second), a PagesPresenter in
 * apply and a HomeAddressActivity in accept(value). The Rx functions, predicates and consumers
 * shape repository streams, the LiveData observers update fragments and activities, and the Task
 * and future methods carry results between asynchronous APIs. Some branches share state: apply
 * kind 12 returns the very list that accept kind 8 refills.
 */
package app.home2;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.AppPermissions;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.data.model.home.device.setting.DeviceColorSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.response.FollowersResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.followme.FollowersActivity;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ApartmentContactFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AreaTypeFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import account.AccountFragment;
import account.EditAccountFragment;
import app.view.click.PhoneNumberFragment;
import app.view.click.SmsCodeFragment;
import alarm.AlarmViewModel;
import alarmwifi.AlarmWifiConnector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import databinding.FragmentAccountBinding;
import app.binding.AreaTypeBinding;
import databinding.FragmentEditAccountBinding;
import app.binding.RemoveItemBinding;
import dialog.DialogListeners;
import discovery.WldDiscovery;
import emergency.EmergencyCallViewModel;
import followme.RecentSessionsPresenter;
import followme.SessionPresenter;
import app.followme2.FollowMePresenter2;
import app.presentation.HomePresenter;
import home.HomeStatusPresenter;
import app.dashboard2.HomeRepository;
import homeview.HomeView;
import imp.ContactsViewModel;
import app.home4.HomeViewModel;
import installer.InstallerConfiguration;
import linkup.StatusPoller;
import location.FeedLocationRepository;
import pages.PagesPresenter;
import password.ResetPasswordViewModel;
import questionnaire.QuestionnaireFragment;
import usecase.SensesUseCase;
import removal.RemoveItemHandler;
import scan.DiscoveryMode;
import app.installer.report.AdapterData;
import app.installer.report.AdapterDiffCallback;
import app.installer.report.AgreementFollowUpAdapter;
import app.installer.report.AddressAdapter;
import smscode.SmsCodeViewModel;
import app.socket2.Subscription;
import survey.QuestionVisitor;
import trustee.TrusteeRepository;
import user.UserSource;
import user.UserUpdater;
import wlddetails.WldDetailsViewModel;
import wlds.WldInfo;
import wldsetup.WldConfiguration;
import wldsetup.WldSetupException;
import zones.ZonesViewModel;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.Continuation;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleOnSubscribe;
import com.google.android.gms.tasks.OnCompleteListener;
import io.reactivex.functions.BiConsumer;
import androidx.lifecycle.Observer;
import io.reactivex.Observable;
import kotlin.Unit;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import com.google.android.gms.tasks.Task;
import androidx.camera.core.ImageProxy;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.collections.EmptyList;
import androidx.paging.PagedList;
import androidx.appcompat.app.AlertDialog;

/**
 * onComplete, onColorSelected and then never read kind, so every instance behaves the same through
 * those three methods whatever its kind.
 */
public final class DispatchingCallback implements
        Function,
        app.agreements.ContactsDevicesAdapter.DeviceCallbacks,
        Consumer,
        CallbackToFutureAdapter.Resolver,
        Continuation,
        Predicate,
        SingleOnSubscribe,
        OnCompleteListener,
        BiConsumer,
        Observer,
        app.device2.ColorPickerAdapter.OnColorSelectedListener {
    /**
     * Object each branch acts on; its runtime type must match the branch's cast or that cast
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Picks the branch inside whichever interface method is called; values with no case fall to
     * that method's default branch, which in attachCompleter throws IllegalStateException.
     */
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object first, Object second) {
        switch (kind) {
            case 13:
                ((StatusPoller) target).onStatus((StatusResponse.Status) first, (Throwable) second);
                return;
            default:
                HomePresenter homePresenter = (HomePresenter) target;
                Throwable error = (Throwable) second;

                Intrinsics.p(homePresenter, "this$0");

                HomeView homeView = homePresenter.getView();
                // The view may be gone by the time the callback runs, so a null view simply skips
                // the update.
                if (homeView != null) {
                    homeView.showProgress(false);
                }
                return;
        }
    }

    @Override
    public Object apply(Object value) throws Exception {
        switch (kind) {
            case 0:
                FollowMeRepository repository = (FollowMeRepository) target;
                FollowersResponse response = (FollowersResponse) value;

                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");

                // The lock covers only building and combining the three source streams; their
                // items are emitted later, when the returned Single is subscribed, outside the
                // lock.
                synchronized (repository) {
                    List<FollowMe> repositoryRequestsAccepted = response.getFollowMeRequestsAccepted();
                    Intrinsics.checkNotNullExpressionValue(repositoryRequestsAccepted, "response.followMeRequestsAccepted");

                    Observable<FollowMe> obserAccepted = repository.observeWithType(repositoryRequestsAccepted, FollowMeType.FOLLOWING);

                    List<FollowMe> repositoryRequestsEnded = response.getEndedFollowMeRequests();
                    Intrinsics.checkNotNullExpressionValue(repositoryRequestsEnded, "response.endedFollowMeRequests");

                    Observable<FollowMe> obserEnded = repository.observeWithType(repositoryRequestsEnded, FollowMeType.ENDED);

                    List<FollowMe> repositoryRequestsAwaiting = response.getFollowMeRequestsPending();
                    Intrinsics.checkNotNullExpressionValue(repositoryRequestsAwaiting, "response.followMeRequestsPending");

                    Observable<FollowMe> obserAvailable = repository.observeWithType(repositoryRequestsAwaiting, FollowMeType.AVAILABLE);

                    // concatArray keeps source order, so with 2 accepted, 1 ended and 3 pending
                    // requests toList yields six items: the two FOLLOWING first, then the ENDED
                    // one, then the three AVAILABLE.
                    return Observable.concatArray(obserAccepted, obserEnded, obserAvailable).toList();
                }
            case 1:
                HelpMeAlarmRepository repository2 = (HelpMeAlarmRepository) target;
                Integer integer = (Integer) value;

                Intrinsics.p(repository2, "this$0");
                Intrinsics.checkNotNullParameter(integer, "it");

                // commit writes synchronously, so the enabled flag is already stored when the
                // alarm is started with the received value.
                repository2.settings.preferences.edit().putBoolean("sfty.property.is_alarm_enabled", true).commit();
                repository2.alarmController.startAlarm(integer, null);

                // Returns Unit because only the side effect matters to the stream.
                return Unit.INSTANCE;
            case 2:
                UserSessionRepository holder = (UserSessionRepository) target;
                SessionEvent event = (SessionEvent) value;

                Intrinsics.p(holder, "this$0");
                Intrinsics.p(event, "it");

                UserSource source = holder.userSource;
                // The event's content is not used; each event starts a fresh fetch of the user
                // whose id idSource holds at that moment.
                Single single = source.fetch(source.idSource.get());
                z2.a_2 mapper = z2.a_2.x;

                // A failure in the fetch or the mapping is replaced by the shared fallback stream
                // instead of being emitted as an error.
                return new SingleMap<>(single, mapper).onErrorResumeNext(RepositoryLambdas.SINGLE_FALLBACK).toObservable();
            case 3:
                InstallerRepositoryImpl holder2 = (InstallerRepositoryImpl) target;
                PagedData page = (PagedData) value;

                Intrinsics.p(holder2, "this$0");
                Intrinsics.checkNotNullParameter(page, "it");

                // Remembers the latest page on the repository and passes the same page on
                // unchanged.
                holder2.warningsPage = page;
                return page;
            case 4:
                LocationPermissionChecker locationChecker = (LocationPermissionChecker) target;
                Boolean enabled = (Boolean) value;

                Intrinsics.p(locationChecker, "this$0");
                Intrinsics.checkNotNullParameter(enabled, "it");

                // False fails the stream with a bare Exception; only true continues, as TRUE.
                if (!enabled) {
                    throw new Exception();
                } else {
                    return Boolean.TRUE;
                }
            case 5:
                ContactsRepository repository3 = (ContactsRepository) target;
                Contact contact = (Contact) value;

                Intrinsics.p(repository3, "this$0");
                Intrinsics.checkNotNullParameter(contact, "it");

                // The received contact is ignored; the whole contact list for the repository's
                // user is reloaded instead.
                return repository3.contactsSource.loadContacts(repository3.userId);
            case 6:
                UserRepositoryImpl repository4 = (UserRepositoryImpl) target;
                AppPermissions permissions = (AppPermissions) value;

                Intrinsics.p(repository4, "this$0");
                Intrinsics.checkNotNullParameter(permissions, "it");

                // Stores the wrapped permissions on the repository and returns that same object.
                return repository4.permissionsObservable = a0.d_2.O(permissions);
            case 7:
                WldDiscovery wldDiscovery = (WldDiscovery) target;
                Unit unit = (Unit) value;

                Intrinsics.p(wldDiscovery, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");

                // Merges the devices already found with a new discovery run over the stored
                // config, so subscribers get both.
                return Observable.merge(wldDiscovery.foundDevices,
                        wldDiscovery.discover(wldDiscovery.config, DiscoveryMode.DeviceDiscovery));

            case 8:
                Subscription subscription = (Subscription) target;
                Pair pair = (Pair) value;

                Intrinsics.p(subscription, "$subscription");
                Intrinsics.checkNotNullParameter(pair, "it");

                Object second = pair.second;
                Intrinsics.checkNotNullExpressionValue(second, "it.second");
                // The pair's second element must be a JSONObject; any other type throws
                // ClassCastException here.
                JSONObject jsonObject = (JSONObject) second;
                // Parameterizing SocketResponse with the subscription's responseType lets Gson
                // build the payload as that class instead of generic maps.
                Type type = com.google.gson.reflect.TypeToken.getParameterized(SocketResponse.class, subscription.responseType).getType();
                type.hashCode();
                Gson gson0 = new Gson();
                // The JSONObject is turned back into text and parsed again by Gson.
                Object fromJsonObject = gson0.fromJson(jsonObject.toString(), type);
                Intrinsics.checkNotNullExpressionValue(fromJsonObject, "Gson().fromJson(message.toString(), type)");

                return (SocketResponse) fromJsonObject;

            case 9:
                app.installer.InstallerFlowManager configuration = (app.installer.InstallerFlowManager) target;
                Imp imp = (Imp) value;

                Intrinsics.p(configuration, "this$0");
                Intrinsics.checkNotNullParameter(imp, "it");

                return configuration.deviceMapper.toImpModel(imp);
            case 10:
                Boolean skip = (Boolean) target;
                Throwable th = (Throwable) value;

                Intrinsics.checkNotNullParameter(skip, "$withoutError");
                Intrinsics.checkNotNullParameter(th, "it");

                // Both branches return a failing Single: with withoutError false the error becomes
                // a WldSetupException with the key wld_check_cloud_configuring, and with true the
                // original throwable is passed on.
                return Single.error(!skip ? new WldSetupException("wld_check_cloud_configuring") : th);
            case 11:
                WldConfiguration wldConfiguration = (WldConfiguration) target;
                String ssId = (String) value;

                Intrinsics.p(wldConfiguration, "this$0");
                Intrinsics.checkNotNullParameter(ssId, "it");
                // Each SSID in the stream becomes a connection attempt through the configuration's
                // connector.
                return wldConfiguration.connector.connect(ssId);
            case 12:
                RecentSessionsPresenter presenter = (RecentSessionsPresenter) target;
                List list2 = (List) value;

                Intrinsics.p(presenter, "this$0");
                Intrinsics.checkNotNullParameter(list2, "it");

                // The list argument is ignored; the presenter's own recentSessions list is
                // returned, the one accept kind 8 clears and refills in place.
                return presenter.recentSessions;
            case 13:
                PagesPresenter presenter2 = (PagesPresenter) target;
                List list3 = (List) value;
                Intrinsics.p(presenter2, "this$0");

                // The incoming list is ignored and a fresh load from the presenter's repository is
                // returned.
                return presenter2.repository.load();
            case 14:
                RemoveItemHandler itemHandler = (RemoveItemHandler) target;
                String password = (String) value;
                Intrinsics.p(itemHandler, "$removeItemHandler");
                Intrinsics.checkNotNullParameter(password, "password");

                // Passes the entered password to the handler's remove and returns its result.
                return itemHandler.remove(password);
            case 15:
                ChangeEmailActivity activity = (ChangeEmailActivity) target;
                String enteredEmail = (String) value;

                // The text is stored before validation, so even an invalid entry ends up in
                // newEmail.
                activity.newEmail = enteredEmail;

                // Null or empty fails at once. The domain needs a dot and must end in two or more
                // letters, so a value ending in "@host" fails, "@host.io" passes, and a final
                // label of digits fails.
                return enteredEmail != null && !enteredEmail.equals("")
                        && Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*(\\+[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(enteredEmail).matches();
            case 16:
                TutorialDownloadService tutorialDownloadService = (TutorialDownloadService) target;
                List pages = (List) value;

                Intrinsics.checkNotNullParameter(tutorialDownloadService, "this$0");
                Intrinsics.checkNotNullParameter(pages, "pages");
                // Each page goes through a per-page consumer as it passes, then the pages are
                // gathered back into a list in their original order.
                return new ObservableFromIterable<List>(pages).doOnNext(
                        new DispatchingConsumer(tutorialDownloadService, 25))
                        .toList();
            case 17:
                HomeViewModel impInfoViewModel = (HomeViewModel) target;
                ImpRepository2.ImpChange changes = (ImpRepository2.ImpChange) value;

                Intrinsics.p(impInfoViewModel, "this$0");
                Intrinsics.p(changes, "devicesChanges");

                ImpRepository2 impRepository = impInfoViewModel.senseRepository;
                long impId = changes.impId;
                Single obResult;
                // An id already in cachedImpIds is served without a request; an empty impsById
                // selects ImpLoader, a non-empty one CachedImpCallable.
                if (impRepository.cachedImpIds.contains(impId)) {

                    if (impRepository.impsById.isEmpty()) {
                        ImpLoader callable = new ImpLoader(impRepository, impId, 0);
                        obResult = new SingleFromCallable<>(callable);
                    } else {
                        CachedImpCallable creator = new CachedImpCallable(impRepository, impId, 1);
                        obResult = new SingleFromCallable<>(creator);
                    }
                } else {

                    SensesUseCase remoteSource = impRepository.senseWebSource;
                    Objects.requireNonNull(remoteSource);
                    // Otherwise the server is asked with a body of the form {"imp_id": 42} for an
                    // id of 42.
                    JsonObject body = new JsonObject();
                    body.addProperty("imp_id", impId);
                    Single<ObjectResponseWrapper<Imp>> request = remoteSource.impWebService.fetchImpInfoRx(body);
                    Intrinsics.checkNotNullExpressionValue(request, "this.impWebService.fetchImpInfoRx(body)");
                    Single obNetwork = remoteSource.unwrap(request);
                    ErrorOrTimeFunction responseHandler = new ErrorOrTimeFunction(impRepository, impId, 0);
                    // Failures of the unwrapped request are handed to ErrorOrTimeFunction, which
                    // supplies the Single to continue with.
                    SingleResumeNext obCache = new SingleResumeNext<>(obNetwork, responseHandler);

                    ImpConsumer errorHandler = new ImpConsumer(impRepository, 0);

                    // ImpConsumer runs only when the request, or its replacement, succeeds.
                    obResult = new SingleDoOnSuccess<>(obCache, errorHandler);
                }

                // Each change therefore produces at most one Imp emission.
                return obResult.toObservable();
            default:
                // A new WldDetailsViewModel is built around the target on every call, and its
                // repository receives the update.
                WldDetailsViewModel wldDetailsViewModel = new WldDetailsViewModel((app.home.dashboard.LinkupDeviceViewModel) target);
                Wld wld = (Wld) value;

                Intrinsics.p(wldDetailsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(wld, "it");

                return wldDetailsViewModel.wldRepository.update(wld);
        }
    }

    @Override
    public void onComplete(Task task) {
        ImageProxy imageProxyWrapper = (ImageProxy) target;

        Intrinsics.checkNotNullParameter(imageProxyWrapper, "$imageProxy");
        Intrinsics.checkNotNullParameter(task, "it");

        imageProxyWrapper.close();
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 9:
                Object wearerId = (Object) target;
                FollowMe session = (FollowMe) value;

                Intrinsics.checkNotNullParameter(wearerId, "$currentUserId");
                Intrinsics.checkNotNullParameter(session, "session");

                // Keeps only sessions whose user id differs from the current user's, dropping the
                // user's own sessions.
                return !Intrinsics.areEqual(wearerId, session.getUserId());
            case 14:
                boolean z;
                FollowMePresenter2 sessionPresenter = (FollowMePresenter2) target;
                FollowMe followMe = (FollowMe) value;

                // Keeps every session except the one whose id matches the presenter's sessionId.
                if (sessionPresenter.sessionId != followMe.getId()) {
                    z = true;
                } else {
                    z = false;
                }

                return z;
            default:
                HomeStatusPresenter statusPresenter = (HomeStatusPresenter) target;
                HomeStatus homeStatusEvent = (HomeStatus) value;

                Intrinsics.p(statusPresenter, "this$0");
                Intrinsics.p(homeStatusEvent, "homeStatus");

                long homeStatusHomeId = homeStatusEvent.homeId;
                long preferencesHomeId = statusPresenter.homeId;
                // Passes only status events for the presenter's home: with homeId 42 an event for
                // 42 passes and one for 7 is dropped.
                return homeStatusHomeId == preferencesHomeId;

        }
    }

    @Override
    public void accept(final Object value) {
        switch (kind) {
            case 0:
                ErrorHandler observableErrorHandler = (ErrorHandler) target;
                Throwable throwable = (Throwable) value;

                Intrinsics.p(observableErrorHandler, "this$0");

                // The error is wrapped and emitted on the handler's errors stream instead of being
                // rethrown, so that stream's observers receive it.
                observableErrorHandler.getErrors().onNext(new ErrorHandler.ErrorEvent(3, -1L, throwable));
                return;
            case 1:
                WldCacheRepository cacheRepository = (WldCacheRepository) target;
                Wld wld = (Wld) value;

                Intrinsics.p(cacheRepository, "this$0");
                // The whole cache is cleared whichever Wld arrived; the value itself is not used.
                cacheRepository.cache.clear();

                return;
            case 2:
                ObservableEmitter emitter = (ObservableEmitter) target;
                Throwable throwable2 = (Throwable) value;

                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // Forwards an inner error to the emitter of an enclosing Observable, which ends
                // that Observable.
                emitter.onError(throwable2);
                return;
            case 3:
                UserUpdater userUpdater = (UserUpdater) target;
                User user = (User) value;

                Intrinsics.p(userUpdater, "this$0");

                // A null user is ignored; the user is saved first, and the profile only when the
                // user carries one.
                if (user != null) {
                    userUpdater.userStore.saveUser(user);
                    if (user.getProfile() != null) {
                        userUpdater.profileStore.saveProfile(user.getProfile());
                    }
                    return;
                }

                return;
            case 4:
                FeedLocationRepository feedLocationRepository = (FeedLocationRepository) target;
                Trustee trustee = (Trustee) value;

                Intrinsics.p(feedLocationRepository, "this$0");
                TrusteeRepository trusteeRepository = feedLocationRepository.trusteeRepository;
                Intrinsics.checkNotNullExpressionValue(trustee, "it");
                trusteeRepository.save(trustee);

                return;
            case 5:
                app.installer.InstallerFlowManager piConfiguration = (app.installer.InstallerFlowManager) target;
                AgreementInfo agreementInfo = (AgreementInfo) value;

                Intrinsics.p(piConfiguration, "this$0");
                piConfiguration.installerFlowData.agreementInfo = agreementInfo;

                return;
            case 6:
                PhoneContact contact = (PhoneContact) target;
                PhoneContact.PhoneNumber phoneNumber = (PhoneContact.PhoneNumber) value;

                Intrinsics.p(contact, "$contact");
                Intrinsics.o(phoneNumber, "phoneNumber");
                // Each emitted number is appended to the captured contact.
                contact.addPhoneNumber(phoneNumber);
                return;
            case 7:
                PhoneContact.PhoneNumber number = (PhoneContact.PhoneNumber) target;
                AuthUser authUser = (AuthUser) value;

                Intrinsics.p(number, "$phoneNumber");
                Intrinsics.checkNotNullParameter(authUser, "authUser");
                // Copies the auth user's id onto the captured phone number.
                number.setUserId(authUser.getUserId());

                return;
            case 8:
                RecentSessionsPresenter presenter = (RecentSessionsPresenter) target;
                List list = (List) value;

                Intrinsics.p(presenter, "this$0");
                Intrinsics.checkNotNullParameter(list, "recent");

                List list2 = presenter.recentSessions;
                // Cleared and refilled in place instead of replaced, so any holder of this list,
                // such as apply kind 12, sees the new contents.
                list2.clear();
                list2.addAll(list);

                return;
            case 9:
                AccountFragment accountFragment = (AccountFragment) target;
                Boolean show = (Boolean) value;

                Intrinsics.p(accountFragment, "this$0");
                FragmentAccountBinding binding = accountFragment.binding;
                // If binding has not been set yet, an UninitializedPropertyAccessException is
                // thrown; the throw null after it is never reached.
                if (binding != null) {
                    binding.btnContinue.setEnabled(show);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
            case 10:
                SmsCodeFragment smsCodeFragment = (SmsCodeFragment) target;
                Integer count = (Integer) value;

                Intrinsics.checkNotNullParameter(smsCodeFragment, "this$0");
                Button btnSend = smsCodeFragment.btnSend;
                if (btnSend != null) {
                    // The send button is enabled for any non-zero count and disabled at exactly
                    // zero.
                    btnSend.setEnabled(count != 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                    throw null;
                }
            case 11:
                EditAccountFragment editAccountFragment = (EditAccountFragment) target;
                Boolean isValid0 = (Boolean) value;

                Intrinsics.p(editAccountFragment, "this$0");
                // A null validity is ignored and the save button keeps its previous state.
                if (isValid0 != null) {
                    FragmentEditAccountBinding binding2 = editAccountFragment.binding;
                    if (binding2 != null) {
                        binding2.btnSave.setEnabled(isValid0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return;
            case 12:
                FollowersActivity followersActivity = (FollowersActivity) target;
                Throwable throwable3 = (Throwable) value;

                Intrinsics.checkNotNullParameter(followersActivity, "this$0");
                followersActivity.showError(throwable3);

                return;
            case 13:
                HomeAddressActivity otherHomeActivity = (HomeAddressActivity) target;
                Disposable disposable = (Disposable) value;

                Intrinsics.checkNotNullParameter(otherHomeActivity, "this$0");

                // Progress is shown as soon as the subscription starts; the Disposable is not
                // used.
                BaseActivity.showProgress$default(otherHomeActivity, 0, false, 3, null);

                return;
            case 14:
                ViewPager2 viewPager = (ViewPager2) target;
                WeakReference layoutReference = (WeakReference) value;

                Intrinsics.checkNotNullParameter(viewPager, "$viewPager");

                // The TabLayout is held weakly; if it has been collected no mediator is attached
                // and the tabs stay unlinked from the pager.
                if (layoutReference != null) {
                    TabLayout tabsLayout = (TabLayout) layoutReference.get();
                    if (tabsLayout != null) {
                        new TabLayoutMediator(tabsLayout, viewPager,
                                y.b1_2.N)
                                .attach();
                    }
                }

                return;
            case 15:
                RemoveDeviceFragment deviceFragment = (RemoveDeviceFragment) target;
                Boolean valid = (Boolean) value;

                Intrinsics.checkNotNullParameter(deviceFragment, "this$0");
                RemoveItemBinding removeBinding = deviceFragment.binding;
                if (removeBinding != null) {
                    Button button = (AppCompatButtonCustom) removeBinding.confirmButton;
                    Intrinsics.checkNotNullExpressionValue(valid, "isValid");
                    button.setEnabled(valid.booleanValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 16:
                ForgotPasswordSmsCodeActivity codeActivity = (ForgotPasswordSmsCodeActivity) target;
                Integer itemCount = (Integer) value;

                Intrinsics.checkNotNullParameter(codeActivity, "this$0");
                Button button2 = codeActivity.sendButton;
                if (button2 != null) {
                    // A null count also enables the button; only exactly zero disables it.
                    button2.setEnabled(itemCount == null || itemCount != 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                    throw null;
                }
            case 17:
                TutorialDownloadService downloadService = (TutorialDownloadService) target;
                List pages = (List) value;

                Intrinsics.checkNotNullParameter(downloadService, "this$0");
                Intrinsics.checkNotNullParameter(pages, "pages");
                // Publishes the downloaded page list on the service's LiveData.
                downloadService.tutorialPagesData.setValue(pages);

                return;
            case 18:
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) target;
                String newValue = (String) value;

                Intrinsics.p(resetPasswordViewModel, "this$0");
                Intrinsics.checkNotNullParameter(newValue, "value");
                resetPasswordViewModel.message.setValue(newValue);

                return;
            case 19:
                ContactsViewModel contactsViewModel = (ContactsViewModel) target;
                Collection contacts = (List) value;

                Intrinsics.p(contactsViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(contacts, "contacts");

                // An empty result is not posted, so observers keep the previous list; postValue
                // allows this to run off the main thread.
                if (!contacts.isEmpty()) {
                    ((MutableLiveData) contactsViewModel.contacts).postValue(contacts);
                }

                return;
            case 20:
                AlarmViewModel alarmViewModel = (AlarmViewModel) target;
                Throwable th = (Throwable) value;

                alarmViewModel.onError(th);
                return;
            case 21:
                EmergencyCallViewModel emergencyCallViewModel = (EmergencyCallViewModel) target;
                Throwable throwable4 = (Throwable) value;

                Intrinsics.p(emergencyCallViewModel, "this$0");
                // A NullPointerException is replaced by an IllegalArgumentException with an empty
                // message before posting; other errors pass unchanged.
                if (throwable4 instanceof NullPointerException) {
                    throwable4 = new IllegalArgumentException("");
                }

                emergencyCallViewModel.error.postValue(throwable4);
                return;
            case 22:
                SmsCodeViewModel smsCodeViewModel = (SmsCodeViewModel) target;
                String smsCode = (String) value;

                Intrinsics.p(smsCodeViewModel, "this$0");
                Intrinsics.checkNotNullParameter(smsCode, "smsCode");

                // Each emitted code is sent to verification as soon as it arrives.
                smsCodeViewModel.verifySmsCode(smsCode);

                return;
            case 23:
                ZonesViewModel zonesViewModel = (ZonesViewModel) target;
                Long aLong = (Long) value;

                Intrinsics.p(zonesViewModel, "this$0");

                // The Long value is ignored; each emission empties the text.
                zonesViewModel.text.setValue("");

                return;
            default:
                AlarmWifiConnector alarmWifiConnector = (AlarmWifiConnector) target;
                Throwable throwable5 = (Throwable) value;

                Intrinsics.p(alarmWifiConnector, "this$0");

                // On error the connector gives up its network: unbinding the process first
                // restores default routing, then the callback is unregistered. With no callback
                // set nothing happens.
                ConnectivityManager.NetworkCallback callback = alarmWifiConnector.networkCallback;
                if (callback != null) {
                    ConnectivityManager connectivityManager = alarmWifiConnector.connectivityManager;
                    connectivityManager.bindProcessToNetwork(null);
                    connectivityManager.unregisterNetworkCallback(callback);
                }


        }
    }

    @Override
    public void onColorSelected(ColorHSV colorHSV) {
        DeviceColorSetting colorSetting = (DeviceColorSetting) target;
        DeviceSetting.OnDeviceSettingClickListener listener = colorSetting.clickListener;
        if (listener != null) {
            listener.onColorSelected(colorSetting.type, colorHSV);
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource completer = (TaskCompletionSource) target;

        if (task.isSuccessful()) {
            completer.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            completer.setException(exception);
        }
        return null;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 3:
                ListenableFuture surfaceFutureNP = (ListenableFuture) target;
                // The result, failure or cancellation of the future is handed to the completer;
                // cancelling the completer's future does not cancel this one.
                surfaceFutureNP.addListener(() -> {
                    try {
                        // get does not block here because the listener runs only after the future
                        // is done; on failure the ExecutionException's cause is handed on, not the
                        // wrapper.
                        completer.set(surfaceFutureNP.get());
                    } catch (java.util.concurrent.CancellationException cancelled) {
                        completer.setCancelled();
                    } catch (java.util.concurrent.ExecutionException failed) {
                        completer.setException(failed.getCause());
                    } catch (InterruptedException interrupted) {
                        completer.setException(interrupted);
                    }
                }, androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());

                // CallbackToFutureAdapter uses the returned object only as a label in the
                // resulting future's toString.
                return "nonCancellationPropagating[" + surfaceFutureNP + "]";
            default:
                // The other kinds of this group attached completers inside CameraX's own classes
                // (surface closing, camera repository, texture view frames); the library does
                // that itself, so no app code reaches them.
                throw new IllegalStateException("No completer target for kind " + kind);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (kind) {
            case 10:
                WldRepository wldRepository = (WldRepository) target;
                Intrinsics.checkNotNullParameter(wldRepository, "this$0");
                List<WldInfo> wlds = wldRepository.getWlds();

                // Reads the repository's current list synchronously and emits it as the only
                // value.
                emitter.onSuccess(wlds);
                return;
            default:
                HomeRepository homeRepository = (HomeRepository) target;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                try {
                    List<Home> homes = homeRepository.homeDao.dao.queryForAll();
                    // A null result from the DAO becomes an empty list, so subscribers never
                    // receive null.
                    List<Home> arrayList = (homes == null) ? new ArrayList<>() : homes;
                    emitter.onSuccess(arrayList);
                } catch (SQLException sQLException) {
                    sQLException.printStackTrace();
                    // tryOnError returns false when the subscriber is already disposed; the error
                    // then goes to the global RxJava error handler instead of being lost.
                    if (!emitter.tryOnError(sQLException)) {
                        RxJavaPlugins.onError(sQLException);
                    }

                }

        }
    }

    @Override
    public void onChanged(Object value) {
        BaseActivity baseActivity;
        switch (kind) {
            case 17:
                PhoneNumberFragment countryFragment = (PhoneNumberFragment) target;
                Country country = (Country) value;

                Intrinsics.checkNotNullParameter(countryFragment, "this$0");
                // A null country leaves both fields untouched; otherwise the code field is set
                // first and the number field is then adjusted for the country, each throwing if
                // its view is not set yet.
                if (country != null) {
                    String code = androidx.appcompat.widget.l0_2.l("+", country.getPhoneCode());
                    EditText editText = countryFragment.etCountryCode;
                    if (editText != null) {
                        editText.setText(code);
                        AppCompatEditTextCustom editText2 = countryFragment.etPhoneNumber;
                        if (editText2 != null) {
                            phoneinput.PhoneInputs.applyCountry(editText2, country);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etPhoneNumber");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etCountryCode");
                        throw null;
                    }
                }

                return;
            case 18:
                SmsCodeFragment smsCodeFragment = (SmsCodeFragment) target;
                Boolean isSignedIn = (Boolean) value;

                Intrinsics.checkNotNullParameter(smsCodeFragment, "this$0");
                // Only an explicit true triggers confirm; null and false are ignored.
                if (isSignedIn != null && isSignedIn.booleanValue()) {
                    smsCodeFragment.getViewModel().confirm();
                }

                return;
            case 19:
                BaseFragment baseFragment = (BaseFragment) target;
                Boolean isLoading = (Boolean) value;

                Intrinsics.p(baseFragment, "this$0");
                FragmentActivity hostActivity = baseFragment.getActivity();
                // Loading state is forwarded only when the host is a BaseActivity; a detached
                // fragment or another host type skips it.
                if (hostActivity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) hostActivity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    baseActivity.setLoading(isLoading);
                }

                return;
            case 20:
                QuestionnaireFragment questionnaireFragment = (QuestionnaireFragment) target;
                QuestionVisitor visitor = (QuestionVisitor) value;

                Intrinsics.p(questionnaireFragment, "this$0");
                // The visitor is applied only while the fragment has a view and the value is
                // non-null.
                if (questionnaireFragment.getView() != null && visitor != null) {
                    visitor.visit(questionnaireFragment);
                }

                return;
            case 21:
                AlarmActivity alarmActivity = (AlarmActivity) target;
                Location location = (Location) value;

                Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
                // The location is shown only when the check passes; checkNotNull then asserts it
                // is non-null.
                if (gb.d_2.A(location)) {
                    Intrinsics.checkNotNull(location);
                    alarmActivity.showLocation(location);
                }

                return;
            case 23:
                LinkupActivity linkupActivity = (LinkupActivity) target;
                Throwable throwable = (Throwable) value;

                Intrinsics.p(linkupActivity, "this$0");
                if (throwable != null) {
                    linkupActivity.handleError(throwable);
                    // Posting null clears the error so the LiveData does not hand the same error
                    // to a later observer; the null that then arrives here is skipped by the check
                    // above.
                    linkupActivity.getViewModel().error.postValue(null);
                }

                return;
            case 24:
                AddressAdapter servicesAdapter = (AddressAdapter) target;
                Intrinsics.p(servicesAdapter, "this$0");

                // Missing LiveData values become empty lists, so the diff always compares two
                // complete datasets.
                List list = servicesAdapter.viewModel.addresses.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                List list2 = servicesAdapter.viewModel.problemDevices.getValue();
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }

                AdapterData newData = new AdapterData(list, list2);

                // The diff runs against the old data before it is replaced; with detectMoves true,
                // reordered items are reported as moves.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AdapterDiffCallback(servicesAdapter.data, newData), true);

                // Round-trip through JSON to keep an independent copy for the next diff
                Gson gson = new Gson();
                String stringPeopleAdapterData = gson.toJson(newData, AdapterData.class);
                Intrinsics.checkNotNullExpressionValue(stringPeopleAdapterData, "Gson().toJson(this, AdapterData::class.java)");

                Object fromJsonObject2 = gson.fromJson(stringPeopleAdapterData, AdapterData.class);
                Object adapterDataCopy = gb.d_2.H(AdapterData.class).cast(fromJsonObject2);
                Intrinsics.checkNotNullExpressionValue(adapterDataCopy, "Gson().fromJson(stringPe\u2026 AdapterData::class.java)");

                // The copy is stored before dispatching, so binds triggered by the dispatched
                // updates read the new data.
                servicesAdapter.data = (AdapterData) adapterDataCopy;

                result.dispatchUpdatesTo(servicesAdapter);
                return;
            case 25:
                AgreementFollowUpAdapter countriesAdapter = (AgreementFollowUpAdapter) target;
                PagedList pagedList = (PagedList) value;

                Intrinsics.p(countriesAdapter, "this$0");
                if (pagedList != null) {
                    // Null lists are skipped; submitList lets the paged adapter diff the new list
                    // against its current one.
                    countriesAdapter.submitList(pagedList);
                }

                return;
            case 26:
                ApartmentContactFragment contactFragment = (ApartmentContactFragment) target;
                Country country2 = (Country) value;

                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // Only the first non-null country is applied; later emissions do not overwrite a
                // country the fragment already holds.
                if ((country2 != null) && contactFragment.country == null) {
                    contactFragment.setCountry(country2);
                }

                return;
            case 27:
                AreaTypeFragment areaTypeFragment = (AreaTypeFragment) target;
                Boolean isSingleValue = (Boolean) value;

                Intrinsics.checkNotNullParameter(areaTypeFragment, "this$0");
                if (isSingleValue != null) {
                    boolean isSingle = isSingleValue;
                    AreaTypeBinding binding = areaTypeFragment.binding;
                    if (binding != null) {
                        // 0 and 8 are View.VISIBLE and View.GONE. True shows the single title and
                        // options and hides the multiple ones, false does the reverse, and each
                        // access re-checks binding.
                        binding.singleTitle.setVisibility(isSingle ? 0 : 8);
                        AreaTypeBinding binding2 = areaTypeFragment.binding;
                        if (binding2 != null) {
                            binding2.multipleTitle.setVisibility(isSingle ? 8 : 0);
                            AreaTypeBinding binding3 = areaTypeFragment.binding;
                            if (binding3 != null) {
                                binding3.singleOptions.setVisibility(isSingle ? 0 : 8);
                                AreaTypeBinding binding4 = areaTypeFragment.binding;
                                if (binding4 != null) {
                                    binding4.multipleOptions.setVisibility(isSingle ? 8 : 0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return;
            default:
                ResidenceDetailsFragment residenceDetailsFragment = (ResidenceDetailsFragment) target;
                Boolean showAlert = (Boolean) value;

                Intrinsics.checkNotNullParameter(residenceDetailsFragment, "this$0");
                // The alert appears only for an exact TRUE and only while the host activity exists
                // and is not finishing, so no dialog is attached to an activity that is closing.
                if (Intrinsics.areEqual(showAlert, Boolean.TRUE) && residenceDetailsFragment.getActivity() != null) {
                    Activity pActivity3 = residenceDetailsFragment.getActivity();

                    boolean isActive = pActivity3 != null && !pActivity3.isFinishing();

                    if (isActive) {
                        // Title, message and button text are looked up by key through the
                        // translator; the dialog can be cancelled, and the OK button uses the
                        // shared DialogListeners.OK.
                        AlertDialog.Builder builder = new AlertDialog.Builder(residenceDetailsFragment.requireContext(), com.solvedor.com.R.style.NewLinkup_AlertDialog);

                        String title = residenceDetailsFragment.getTranslator().translate("info");
                        builder.setTitle(title);

                        String message = residenceDetailsFragment.getTranslator().translate("add_resident_phone_number_alert");
                        builder.setMessage(message);

                        builder.setCancelable(true);

                        String okText = residenceDetailsFragment.getTranslator().translate("OK");
                        builder.setPositiveButton(okText, DialogListeners.OK);
                        builder.show();
                    }
                }

                return;
        }
    }
}
