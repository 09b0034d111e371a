/*
 * Sets up the home screen's device section for one home, doing all of its work in the constructor.
 * The constructor checks its dependencies, starts loading the home's contacts and switches the
 * contacts repository to that home. It then subscribes to three streams and collects their
 * disposables: completion of the home resets the holder view, each home emission becomes a
 * device-model list posted to devices, and filtered MDU update signals restart the MDU load.
 * Finally, the holder view's visibility follows whether the current user is a smart-home user.
 */
package app.device.details;

import app.battery.DeviceModelMapper;
import app.dao.LocalizedStringDao;
import app.dao.RoleDao;
import app.dao.UserDao;
import app.home.HomeWebSource;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.ImpRepository2;
import app.home2.IndexedRunnable;
import app.presentation.HomePresenter;
import app.presentation.ToggleView;
import kotlin.jvm.internal.Intrinsics;
import app.roles.RoleChecker;
import io.reactivex.rxkotlin.SubscribersKt;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class HomeDevicesPresenter implements HomePresenter {
    /**
     * Supplies the MDU response loads and the update subject that triggers them.
     */
    public final HomeMduCache apartmentRepository;
    /**
     * Holds every subscription started in the constructor plus each MDU load; disposing it ends
     * them all.
     */
    public final CompositeDisposable disposables;
    /**
     * The most recent MDU load; DeviceSubscriptionLambda disposes it before starting the next one.
     */
    public Disposable loadSubscription;
    public final ToggleView holderView;
    public final HomeRepository homesRepository;
    public final long homeId;
    public final LocalizedStringDao localizedStrings;
    public final UserDao userDao;
    public final DeviceModelMapper deviceMapper;
    /**
     * Filled with postValue from the home stream, so it can be updated from any thread. If several
     * lists arrive before the main thread runs, observers see only the latest one.
     */
    public final androidx.lifecycle.MutableLiveData<List<UniversalDeviceModel>> devices;

    /**
     * @param homeId          - id Дома
     * @param holderView      - view
     * @param senseRepository - репозитарий для данных
     * @param homesRepository - репозитарий для данных о домах
     * @param homeUsersRepository - репозитарий для данных о пользователях
     * @param apartmentRepository - репозитарий для данных mdu
     * @param localizedStringDao - репозитарий для данных локализации
     * @param roleDao            - репозитарий ролей пользователя
     * @param userDao            - репозитарий, содержаний данные ауторизаваного пользователя.
     * @param roleValidator      - валидатор для роли пользователя
     */
    public HomeDevicesPresenter(long homeId, ToggleView holderView, ImpRepository2 senseRepository, HomeRepository homesRepository, HomeContactsRepository homeUsersRepository, HomeMduCache apartmentRepository, LocalizedStringDao localizedStringDao, RoleDao roleDao, UserDao userDao, DeviceModelMapper deviceMapper, RoleChecker roleValidator, HomeWebSource homeWebSource) {
        // Every object argument is checked here, so a null one makes the constructor throw before
        // any load starts.
        Intrinsics.checkNotNullParameter(holderView, "holderView");
        Intrinsics.checkNotNullParameter(senseRepository, "senseRepository");
        Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");
        Intrinsics.checkNotNullParameter(homeUsersRepository, "homeUsersRepository");
        Intrinsics.checkNotNullParameter(apartmentRepository, "apartmentRepository");
        Intrinsics.checkNotNullParameter(localizedStringDao, "localizedStringDao");
        Intrinsics.checkNotNullParameter(roleDao, "roleDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(deviceMapper, "deviceMapper");
        Intrinsics.checkNotNullParameter(roleValidator, "roleValidator");
        Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");

        this.homeId = homeId;
        this.holderView = holderView;
        this.homesRepository = homesRepository;
        this.apartmentRepository = apartmentRepository;
        this.localizedStrings = localizedStringDao;
        this.userDao = userDao;
        this.deviceMapper = deviceMapper;
        this.disposables = new CompositeDisposable();
        new AtomicReference<>(PublishSubject.create());
        this.devices = new androidx.lifecycle.MutableLiveData<>();
        // These two calls run before any subscription, so loading the home's contacts starts as
        // soon as the presenter exists.
        homeWebSource.loadContacts(homeId);
        homeUsersRepository.switchHome(homeId);
        Completable homeCompletable = homesRepository.observeHomeCompletable(homeId);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Completion is observed on the main thread and resets the holder view. An error goes to
        // HomeErrorLogLambda, which returns without any UI change.
        Disposable successDisposable = new CompletableObserveOn(homeCompletable, mainThread).subscribe(new HomeLoadedLambda(this)::invoke, new HomeErrorLogLambda(this)::invoke);
        this.disposables.add(successDisposable);
        // The home is fetched on an IO thread and delivered on the main thread. Each emission is
        // mapped to device models, errors go to HomeErrorLogLambda, and completion does nothing.
        Observable home = homesRepository.observeHome(homeId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable universalDisposable = SubscribersKt.subscribeBy(home, new HomeErrorLogLambda(this), () -> kotlin.Unit.INSTANCE, new HomeUniversalDevicesLambda(this));
        this.disposables.add(universalDisposable);
        Subject updateSubject = apartmentRepository.updateSubject;
        // Only update items that pass this filter reach DeviceSubscriptionLambda; an error on the
        // subject goes to HomeErrorHandlerLambda instead.
        DispatchingCallback updateFilter = new DispatchingCallback(this, 15);
        ObservableFilter triggerApartmentLoading = new ObservableFilter<>(updateSubject, updateFilter);
        Disposable alarmsUpdateSubscription = SubscribersKt.subscribeBy(triggerApartmentLoading, new HomeErrorHandlerLambda(this), () -> kotlin.Unit.INSTANCE, new DeviceSubscriptionLambda(this));
        this.disposables.add(alarmsUpdateSubscription);
        // If no current user is found, the holder view's visibility is left unchanged.
        User user = this.userDao.findCurrent();
        if (user != null) {
            this.holderView.setVisible(user.isSmartHomeUser());
        }
    }

    /** Progress is shown as the loading state of the holder view. */
    @Override
    public homeview.HomeView getView() {
        return holderView::setLoading;
    }
}
