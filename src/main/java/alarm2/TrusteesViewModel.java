/*
 * Backs the trustees screen. The constructor subscribes to the trustees stream, converted with
 * ChainStep.trusteeToHelpMeContact, and each list goes through contactsReceived into contacts,
 * with an empty list also resetting alarmReady. setAlarmReady starts or stops an alarm session on
 * the server and, only on success, stores the flag and updates alarmReady; every failure is posted
 * to errorSubject. Each subscription is registered through addDisposable, and trackProgress and
 * withLoading wrap a request in the base class's loading state.
 */
package alarm2;

import androidx.lifecycle.MutableLiveData;

import app.base.ItemModel;
import app.core.SettingsStore;
import app.followme3.AlarmRepository;
import app.home2.ChainStep;
import app.home2.TrusteeRepository;
import app.home2.UserRepositoryImpl;
import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import followme.ui.BaseViewModel;
import view.MapUtils;
import y.ResponseType;

import java.util.List;

public final class TrusteesViewModel extends BaseViewModel {
    public final TrusteeRepository trusteesRepository;
    public final SettingsStore appSettingsStorage;
    public final UserRepositoryImpl userRepository;
    public final AlarmRepository helpMeAlarmDataSource;
    public final OneShotLiveData<TrusteesEvent> trusteesEvents;
    /**
     * Starts false; a successful setAlarmReady sets it to the requested value, and an empty
     * contact list sets it back to false.
     */
    public final MutableLiveData<Boolean> alarmReady;
    /**
     * Items as received, plus one trailing StringItem when there is at least one contact.
     */
    public final MutableLiveData<List<ItemModel<?>>> contacts;
    public io.reactivex.disposables.Disposable trusteesDisposable;
    public io.reactivex.disposables.Disposable contactsDisposable;
    public io.reactivex.disposables.Disposable alarmDisposable;
    /** The pending passcode update; a new passcode disposes the previous request. */
    public io.reactivex.disposables.Disposable passcodeDisposable;
    /** The pending alarm-timeout update; a new choice disposes the previous request. */
    public io.reactivex.disposables.Disposable timeoutDisposable;
    /** The same stream as errorSubject (the name the help-me screen uses). */
    public final OneShotLiveData<Throwable> errorEvents = errorSubject;
    /** Screen events; set to trusteesEvents in the constructor. */
    public final OneShotLiveData<TrusteesEvent> events;
    public TrusteesViewModel(TrusteeRepository trusteesRepository,
                             SettingsStore appSettingsStorage,
                             UserRepositoryImpl userRepository,
                             AlarmRepository helpMeAlarmDataSource){
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteesRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettingsStorage, "appSettingsStorage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helpMeAlarmDataSource, "helpMeAlarmDataSource");
        this.trusteesRepository = trusteesRepository;
        this.appSettingsStorage = appSettingsStorage;
        this.userRepository = userRepository;
        this.helpMeAlarmDataSource = helpMeAlarmDataSource;
        this.trusteesEvents = new OneShotLiveData();
        // events and trusteesEvents are the same object, so anything posted to one is seen by
        // observers of the other.
        this.events = this.trusteesEvents;
        this.alarmReady = new MutableLiveData(false);
        this.contacts =  new MutableLiveData();
        // Loading starts here, so contacts arrive without any separate load call.
        io.reactivex.Observable trusteesObservable =
                MapUtils.toObservable(trusteesRepository.observeTrustees(
                        ChainStep.trusteeToHelpMeContact,
                        ResponseType.LIST));
        ContactsReceivedAction contactsConsumer
                = new ContactsReceivedAction(this);
        // Errors go to errorSubject, completion does nothing, and each list is passed to
        // contactsReceived.
        this.addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(trusteesObservable, new TrusteesErrorPoster(this.errorSubject), () -> kotlin.Unit.INSTANCE, contactsConsumer));
    }

    public static final void contactsReceived(TrusteesViewModel viewModel, List list) {
        // Works on a new mutable list, so the stream's list is never changed by the add below.
        List items = kotlin.collections.CollectionsKt.toMutableList(list);
        // Empty: alarmReady becomes false and the empty list is still posted. Non-empty: e.g. 3
        // contacts become 4 items, the last a StringItem.
        if (items.isEmpty()) {
            viewModel.alarmReady.postValue(Boolean.FALSE);
        } else {
            items.add(new ItemModel.StringItem());
        }

        // postValue lets this run off the main thread; if several lists arrive before the main
        // thread runs, only the latest is delivered.
        viewModel.contacts.postValue(items);
    }

    /** The Help Me switch's new state (= setAlarmReady). */
    public final void updateStatus(boolean enabled) {
        setAlarmReady(enabled);
    }

    public final void setAlarmReady(boolean isStarted) {
        AlarmRepository dataSource = this.helpMeAlarmDataSource;
        io.reactivex.Single<ObjectResponseWrapper<Void>> session;
        // true starts a server alarm session and false stops one; the choice is made before
        // subscribing.
        if (isStarted) {
            session = dataSource.service.startAlarmSession();
        } else {
            session = dataSource.service.stopAlarmSession();
        }

        final class AlarmReadyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Runs only on success, so a failed request leaves the stored flag and alarmReady
                // unchanged.
                SettingsStore settings = TrusteesViewModel.this.appSettingsStorage;
                a5.a_2.r(settings.preferences, "sfty.property.is_alarm_ready", isStarted);
                // setValue requires the main thread, so the completion must be delivered there.
                TrusteesViewModel.this.alarmReady.setValue(isStarted);
                return kotlin.Unit.INSTANCE;
            }

            AlarmReadyAction() {
                super(0);
            }
        }

        kotlin.jvm.functions.Function0 onReady = new AlarmReadyAction();
        // The session reply goes through toSingleResult and becomes a Completable, so only success
        // or failure reaches the callbacks.
        this.addDisposable(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(this.applyLoadingToCompletable(MapUtils.toCompletable(dataSource.toSingleResult(session))), new AlarmErrorPosterFunction(this.errorSubject), onReady));
    }

    /** Runs the request with the screen's loading indicator (applyLoadingToSingle). */
    public final <T> io.reactivex.Single<T> trackProgress(io.reactivex.Single<T> single) {
        return applyLoadingToSingle(single);
    }

    /** The same as trackProgress: the loading state follows the request. */
    public final <T> io.reactivex.Single<T> withLoading(io.reactivex.Single<T> single) {
        return trackProgress(single);
    }
}
