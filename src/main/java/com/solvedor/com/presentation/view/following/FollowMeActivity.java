/*
 * Drives the follow-me screen, which shows a map of the user's position, the session followers
 * list with its counter, and a list of contact invitations. The constructor only prepares lazies
 * and listeners; onCreate looks up the views, builds the LocationMapPresenter, attaches the
 * adapters and then registers observers on the Koin-provided FollowMeViewModel and
 * ContactsViewModel. Each onResume starts location updates and wires two Rx subscriptions into the
 * view model: one started from a ServiceTaskCallable, and one joining a one-shot trustee query
 * with live trustee updates. Positions arrive through updateCurrentLocation, which keeps
 * currentLocation and recenters only while isActive is set. View fields are null until onCreate
 * has run.
 */
package com.solvedor.com.presentation.view.following;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ItemAdapter;
import app.base.ItemModel;
import app.base.ItemViewDelegate;
import app.base.LoadingObserver;
import app.base.MultiTypeAdapter;

import io.reactivex.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Lambda;

import app.view.click.ClickDispatcher;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.home4.ContactsViewModel;

import app.dialogs.StopFollowMeDialog;

import followme.ui.BaseViewModel;
import followme.ui.ErrorRelay;
import followme.ui.ErrorSink;
import followme.FollowMeAction;
import followme.ui.FollowMeConsumer;
import followme.FollowMeErrorConsumer;
import followme.ui.FollowMeFunction;
import followme.FollowMeListConsumer;
import followme.FollowMeSubscribeConsumer;
import followme.ui.FollowMeViewModel;
import followme.FollowersConsumer;

import app.following.FollowMeDataObserver;
import app.following.FollowMeInvitationAdapter;
import app.following.FollowMeStateObserver;
import app.following.FollowMeUiObserver;
import app.following.FollowMenuItemClickListener;
import app.following.FollowOthersEvent;

import view.MapUtils;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import kotlin.LazyKt;

import app.ui.LocationMapPresenter;

import mappers.ResultMapper;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Lazy;

import app.home2.ServiceTaskCallable;
import app.home2.SwitchCallback;
import app.home2.TrusteeRepository;

import kotlin.collections.EmptyList;

import util.sentinel.SentinelValue;

import app.dao.LocalizedStringDao;

import util.AppUtils;

import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

import y.a1_2;

public final class FollowMeActivity extends BaseActivity implements LocationMapPresenter.LocationsListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * True from onCreate until onClear; while it holds, each valid location given to
     * updateCurrentLocation also recenters the map.
     */
    public boolean isActive;
    public MultiTypeAdapter<ItemModel<?>> adapter;
    public FrameLayout layoutCurrentPosition;
    public LinearLayout layoutNoFollowers;
    public LinearLayout layoutHeaderFollowers;
    public LinearLayout layoutSession;
    public LinearLayout layoutDetails;
    public RecyclerView rvSessionFollowers;
    public RecyclerView rvFollowers;
    public RecyclerView rvInvitations;
    public TextViewCustom tvInvitationsTitle;
    public View layoutInvitationsContainer;
    public AppCompatButton actionButton;
    public AppCompatButton stopSessionButton;
    public AppCompatTextView tvFollowersCount;
    public AppCompatTextView tvTimer;
    /**
     * Last location that passed MapUtils.isValidLocation, null until the first one;
     * centerMapOnLocation reads it.
     */
    public Location currentLocation;
    /**
     * Created in onCreate with circleEnabled turned off; stays null before that, so the map calls
     * in this class check it first.
     */
    public LocationMapPresenter mapController;
    public final Lazy smsHelper$delegate = LazyKt.lazy(new SmsHelperResolver(this, null, null));
    /** The same lazy SmsHelper as smsHelper$delegate (the name the observers use). */
    public final Lazy smsHelper = smsHelper$delegate;
    /** The followers list (rvFollowers), the timer (tvTimer) and the details block (layoutDetails), under the names the observers use; set in onCreate. */
    public RecyclerView followersRecycler;
    public AppCompatTextView timerText;
    public LinearLayout detailsLayout;
    /**
     * Kotlin's lazy caches the first result, so every getViewModel() in this class returns the one
     * view model Koin keeps in this activity's ViewModelStore.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new FollowMeViewModelResolver(this, null, null));
    /**
     * Same pattern for the invitations ContactsViewModel, which supplies currentContact and
     * showNextContact to this screen.
     */
    public final Lazy invitationsViewModel$delegate = LazyKt.lazy(new InvitationsViewModelResolver(this, null, null));
    public final Lazy preferencesSource$delegate = LazyKt.lazy(new PreferencesSourceResolver(this, null, null));
    /** The same lazy AppPreferencesSource as preferencesSource$delegate (the name the observers use). */
    public final Lazy appPreferencesSource = preferencesSource$delegate;
    /** The header and position views under the names the observers use; set in onCreate. */
    public LinearLayout sessionHeaderLayout;
    public LinearLayout noFollowersHeaderLayout;
    public LinearLayout followersHeaderLayout;
    public FrameLayout currentPositionLayout;
    /**
     * Builds a StopFollowMeDialog from the activity's session manager on first read, so the
     * manager is not touched during construction.
     */
    public final Lazy sessionHelper;
    public final MenuItem.OnMenuItemClickListener menuItemClickListener;
    /**
     * One ClickDispatcher instance shared by the current-position frame, the add-message icon,
     * both header rows and both buttons.
     */
    public final View.OnClickListener clickListener;
    /**
     * Handed to FollowMeInvitationAdapter when the invitations adapter is first built; it is
     * assigned before that lazy can run, since the lazy is only read in onCreate.
     */
    public final ItemViewDelegate.OnItemClickListener<SentinelValue<FollowMe>> followerSelectListener;
    /**
     * Built once from the shared SessionFollowersAdapterFactory; onCreate attaches it to
     * rvSessionFollowers and updateFollowers replaces its items.
     */
    public final Lazy followersAdapter;
    /**
     * Starts with an empty list; onCreate attaches it to rvInvitations.
     */
    public final Lazy invitationsAdapter;

    /**
     * Only lazies and listeners are prepared here; view lookups wait for onCreate because the
     * content view does not exist yet.
     */
    public FollowMeActivity() {
        final class SessionHelperFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                BaseActivity activity = FollowMeActivity.this;
                int defaultIndex = FollowMeActivity.DEFAULT_INDEX;
                LocalizedStringDao dialogManager = activity.getSessionManager();
                return new StopFollowMeDialog(dialogManager);
            }

            public SessionHelperFactory() {
                super(0);
            }
        }
        sessionHelper = LazyKt.lazy(new SessionHelperFactory());
        menuItemClickListener = new FollowMenuItemClickListener(this, 0);
        clickListener = new ClickDispatcher(this, 7);
        followerSelectListener = new FollowMeUiObserver(this, 0);
        followersAdapter = LazyKt.lazy(SessionFollowersAdapterFactory.INSTANCE);
        final class InvitationsAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new ItemAdapter<>(EmptyList.INSTANCE, new FollowMeInvitationAdapter(FollowMeActivity.this.followerSelectListener));
            }

            public InvitationsAdapterFactory() {
                super(0);
            }
        }
        invitationsAdapter = LazyKt.lazy(new InvitationsAdapterFactory());
    }

    /**
     * Moves the map only when currentLocation and both coordinates are present and neither
     * coordinate equals 0.0: (0.0, 12.5) is skipped while (41.4, 2.2) reaches updatePosition.
     */
    public final void centerMapOnLocation() {
        Location location = this.currentLocation;
        Double longitude = null;
        Double latitude;
        if (location == null) {
            latitude = null;
        } else {
            latitude = location.getLatitude();
        }
        Location location2 = this.currentLocation;
        if (location2 != null) {
            longitude = location2.getLongitude();
        }
        if (this.currentLocation != null && latitude != null && longitude != null && !kotlin.jvm.internal.Intrinsics.areEqual(latitude, 0.0) && !kotlin.jvm.internal.Intrinsics.areEqual(longitude, 0.0)) {
            LatLng latLng = new LatLng(latitude, longitude);
            LocationMapPresenter locationMapPresenter = this.mapController;
            if (locationMapPresenter != null) {
                locationMapPresenter.updatePosition(latLng);
            }
        }
    }

    public final FollowMeViewModel getViewModel() {
        return (FollowMeViewModel) viewModel$delegate.getValue();
    }

    public final ContactsViewModel getInvitationsViewModel() {
        return (ContactsViewModel) invitationsViewModel$delegate.getValue();
    }

    /**
     * Values 0 and 8 are View.VISIBLE and View.GONE, so hidden invitations take no layout space;
     * container, title and list always change together and must already be set by onCreate.
     */
    public final void setInvitationsVisible(boolean isVisible) {
        View view = this.layoutInvitationsContainer;
        view.setVisibility(isVisible ? 0 : 8);
        TextViewCustom textViewCustom = this.tvInvitationsTitle;
        textViewCustom.setVisibility(isVisible ? 0 : 8);
        RecyclerView recyclerView = this.rvInvitations;
        recyclerView.setVisibility(isVisible ? 0 : 8);
    }

    /**
     * The same adapter instance the session list shows gets the new items, then the counter text
     * is rebuilt from the localized fm_my_followers_counter template.
     */
    public final void updateFollowers(List<? extends ItemModel<?>> list) {
        ((MultiTypeAdapter) followersAdapter.getValue()).setItems(list);
        int count = AppUtils.sizeOrZero(list);
        // Case-sensitive replace of the _FOLLOWERS_COUNT_ placeholder: with 3 items a template
        // like "_FOLLOWERS_COUNT_ followers" becomes "3 followers".
        String text = StringsKt.replace(getStringProvider().getString("fm_my_followers_counter"), "_FOLLOWERS_COUNT_", String.valueOf(count), false);
        AppCompatTextView textView = this.tvFollowersCount;
        textView.setText(text);
    }

    /**
     * A location failing MapUtils.isValidLocation is dropped whole: the marker stays and
     * currentLocation keeps its previous value.
     */
    public final void updateCurrentLocation(Location location) {
        Objects.toString(location);
        if (MapUtils.isValidLocation(location)) {
            LocationMapPresenter locationMapPresenter = this.mapController;
            if (locationMapPresenter != null) {
                LatLng latLng = location.toLatLng();
                Float accuracy = location.getAccuracy();
                // A missing accuracy is sent as 0.0F rather than skipping the marker update.
                locationMapPresenter.setLocationWithAccuracy(latLng, accuracy == null ? 0.0F : accuracy.floatValue());
            }
            // Stored even when the presenter is still null, so a later centerMapOnLocation can use
            // it.
            this.currentLocation = location;
            if (isActive) {
                centerMapOnLocation();
            }
        }
    }

    /**
     * Only clears the flag; recentering stays off until onCreate sets isActive again.
     */
    @Override
    public void onClear() {
        isActive = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 32745) {
            getInvitationsViewModel().showNextContact();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_me);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("follow_me"));
        BaseActivity.setBackArrowVisibleDefault$default(this, false, 1, null);
        ContactsViewModel invitationsViewModel = getInvitationsViewModel();
        FollowMeDataObserver contactObserver = new FollowMeDataObserver(this, 0);
        // Registered before the views are looked up, which works because LiveData only delivers
        // once this activity is at least started, after onCreate returns.
        invitationsViewModel.currentContact.observe(this, contactObserver);
        isActive = true;
        View findViewById = findViewById(R.id.view_invitations_container);
        layoutInvitationsContainer = findViewById;
        View findViewById2 = findViewById(R.id.ll_header_container_followers);
        layoutHeaderFollowers = (LinearLayout) findViewById2;
        // Each alias field holds the same view reference as its original; they are assigned once
        // here, so a later reassignment of one would not update the other.
        followersHeaderLayout = layoutHeaderFollowers;
        View findViewById3 = findViewById(R.id.ll_details_container);
        layoutDetails = (LinearLayout) findViewById3;
        detailsLayout = layoutDetails;
        View findViewById4 = findViewById(R.id.tv_followers_count);
        tvFollowersCount = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_invitations_title);
        tvInvitationsTitle = (TextViewCustom) findViewById5;
        View findViewById6 = findViewById(R.id.tv_timer);
        tvTimer = (AppCompatTextView) findViewById6;
        timerText = tvTimer;
        View findViewById7 = findViewById(R.id.fl_current_position);
        (layoutCurrentPosition = (FrameLayout) findViewById7).setOnClickListener(clickListener);
        currentPositionLayout = layoutCurrentPosition;
        View findViewById8 = findViewById(R.id.iv_add_message);
        ((AppCompatImageView) findViewById8).setOnClickListener(clickListener);
        View findViewById9 = findViewById(R.id.ll_header_container_no_followers);
        (layoutNoFollowers = (LinearLayout) findViewById9).setOnClickListener(clickListener);
        noFollowersHeaderLayout = layoutNoFollowers;
        View findViewById10 = findViewById(R.id.ll_header_container_session);
        (layoutSession = (LinearLayout) findViewById10).setOnClickListener(clickListener);
        sessionHeaderLayout = layoutSession;
        View findViewById11 = findViewById(R.id.btn_action);
        (actionButton = (AppCompatButton) findViewById11).setOnClickListener(clickListener);
        View findViewById12 = findViewById(R.id.btn_stop_session);
        (stopSessionButton = (AppCompatButton) findViewById12).setOnClickListener(clickListener);
        View findViewById13 = findViewById(R.id.rv_followers);
        rvFollowers = (RecyclerView) findViewById13;
        followersRecycler = rvFollowers;
        View findViewById14 = findViewById(R.id.rv_session_followers);
        this.rvSessionFollowers = (RecyclerView) findViewById14;
        View findViewById15 = findViewById(R.id.rv_invitations_list);
        this.rvInvitations = (RecyclerView) findViewById15;
        View findViewById16 = findViewById(R.id.cl_root);
        ConstraintLayout rootLayout = (ConstraintLayout) findViewById16;
        Fragment find = getSupportFragmentManager().findFragmentById(R.id.fr_map);
        // findFragmentById can return null or another fragment type; in both cases the presenter
        // is built with a null map fragment.
        SupportMapFragment mapFragment = find instanceof SupportMapFragment ? (SupportMapFragment) find : null;
        (mapController = new LocationMapPresenter(mapFragment, this, getApplicationContext())).circleEnabled = false;
        RecyclerView recyclerView = this.rvSessionFollowers;
        recyclerView.setAdapter((MultiTypeAdapter) followersAdapter.getValue());
        RecyclerView recyclerView2 = this.rvInvitations;
        recyclerView2.setAdapter((ItemAdapter) invitationsAdapter.getValue());
        bindViewModel(getViewModel());
        BaseViewModel baseViewModel = getViewModel();
        baseViewModel.dialogNavigator.j(this, new LoadingObserver(this, 1));
        getViewModel().refreshSignal.j(this, new FollowMeStateObserver(this, 0));
        // observe binds each observer to this activity's lifecycle, so LiveData removes them when
        // it is destroyed.
        getViewModel().subtitleLiveData.observe(this, new FollowMeUiObserver(this, 1));
        getViewModel().locationLiveData.observe(this, new FollowMeDataObserver(this, 1));
        getViewModel().stateLiveData.observe(this, new FollowMeStateObserver(this, 1));
        getViewModel().followMeListLiveData.observe(this, new FollowMeUiObserver(this, 2));
        getViewModel().itemsLiveData.observe(this, new FollowMeDataObserver(this, 2));
        getViewModel().error.j(this, new FollowMeStateObserver(this, 2));
        getViewModel().loadingLiveData.observe(this, new FollowMeUiObserver(this, 3));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from stacking duplicate items before the menu is
        // inflated again.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_follow_me, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCompatButton button = this.actionButton;
        button.setOnClickListener(null);
        AppCompatButton button2 = this.stopSessionButton;
        button2.setOnClickListener(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The action is compared as an exact literal string; intents with another action or none
        // leave the view model alone.
        if (intent != null && intent.getAction() != null
                && kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), "Constants.IntentAction.stop_follow_me")) {
            FollowMeViewModel viewModel = getViewModel();
            // Only when screenState is 2 is Stopped posted to stateLiveData; in any other state
            // the stop intent is ignored.
            if (viewModel.screenState == 2) {
                viewModel.stateLiveData.setValue(FollowOthersEvent.Stopped.INSTANCE);
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            menu.getItem(i).setOnMenuItemClickListener(menuItemClickListener);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The updates onResume started stop here, unless a running follow-me session or help-me
        // alarm still needs them (LocationTrackingUseCase decides); onResume starts them again.
        getViewModel().followMeManager.locationTracking.updateTracking();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().locationUpdater.startUpdates();
        FollowMeViewModel viewModel = getViewModel();
        ServiceTaskCallable callable = new ServiceTaskCallable(viewModel, 5);
        // SingleFromCallable has no scheduler of its own; the FlowableSubscribeOn further down
        // subscribes the whole chain on io, so the callable runs off the main thread and its
        // result then hops to the main thread for FollowMeSubscribeConsumer.
        Single single = new SingleFromCallable<>(callable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(new FollowMeSubscribeConsumer(viewModel, 0));
        io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        // Back to io so FollowMeFunction and the publisher it returns also start off the main
        // thread.
        Single subscribedSingle = single.observeOn(ioScheduler);
        FollowMeFunction mapper = new FollowMeFunction(viewModel, 0);
        io.reactivex.internal.operators.single.SingleFlatMapPublisher mappedSingle = new io.reactivex.internal.operators.single.SingleFlatMapPublisher<>(subscribedSingle, mapper);
        FollowMeConsumer consumer = new FollowMeConsumer(viewModel, 2);
        io.reactivex.functions.LongConsumer emptyLongConsumer = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // FollowMeConsumer runs when the flow is subscribed; the request and cancel hooks are
        // no-ops.
        io.reactivex.Flowable flowable = new io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle<>(mappedSingle, consumer, emptyLongConsumer, emptyAction);
        FollowMeAction completeAction = new FollowMeAction(viewModel, 1);
        io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.Flowable observedFlowable = flowable.doOnComplete(completeAction)
                .doOnError(new FollowMeErrorConsumer(viewModel, 3))
                .doOnNext(new SwitchCallback(viewModel, 27));
        // The true flag forwards downstream requests on the caller's thread instead of
        // rescheduling them on io; only the subscription itself moves there.
        FlowableSubscribeOn subscribeOnFlowable = new FlowableSubscribeOn<>(observedFlowable, ioScheduler, true);
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Delivers to the main thread with a prefetch of Flowable.bufferSize(); delayError is
        // false, so an error is passed on at once and buffered items not yet delivered are
        // dropped.
        io.reactivex.Flowable observeOnFlowable = new FlowableObserveOn<>(subscribeOnFlowable, mainScheduler, false, bufferSize);
        ErrorRelay errorRelay = new ErrorRelay(viewModel.errorHandler);
        FollowMeListConsumer listConsumer = new FollowMeListConsumer(viewModel);
        int unusedFlag = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> onCompleteStub = () -> kotlin.Unit.INSTANCE;
        io.reactivex.functions.Consumer onNext = value -> listConsumer.invoke(value);
        io.reactivex.functions.Consumer<Throwable> onError = error -> errorRelay.invoke(error);
        io.reactivex.functions.Action onComplete = () -> onCompleteStub.invoke();
        // RequestMax makes the subscriber request Long.MAX_VALUE on subscribe, so only the
        // observeOn prefetch limits how much is pulled upstream.
        io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax onSubscribe = io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE;
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        io.reactivex.internal.subscribers.LambdaSubscriber subscriber = new io.reactivex.internal.subscribers.LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);
        observeOnFlowable.subscribe(subscriber);
        // Kept as followMeSubscriber and also registered with addDisposable, so the view model
        // holds it both by name and in its disposables.
        viewModel.followMeSubscriber = subscriber;
        viewModel.addDisposable(subscriber);
        // Disposing the previous trustees subscription first means repeated onResume calls leave
        // only one live trustees flow.
        io.reactivex.disposables.Disposable previousDisposable = viewModel.trusteesDisposable;
        if (previousDisposable != null) {
            previousDisposable.dispose();
        }
        TrusteeRepository trusteeRepository = viewModel.trusteeRepository;
        z2.a_2 z = z2.a_2.z;
        // One-shot trustee query; any error is replaced by an empty list, so the concat below
        // still moves on to the live stream.
        Observable loaded = trusteeRepository.queryTrustees(z, a1_2.K).flatMap(new FollowMeFunction(viewModel, 1)).onErrorReturnItem(EmptyList.INSTANCE).toObservable();
        TrusteeRepository trusteeRepository2 = viewModel.trusteeRepository;
        Observable observed = trusteeRepository2.observeTrustees(z, androidx.camera.lifecycle.b_2.T);
        // concat subscribes to observeTrustees only after the query finishes, so its result always
        // comes first; every item is mapped through ResultMapper.TO_RESULT before the schedulers
        // are applied.
        Observable merged = MapUtils.applySchedulers(Observable.concat(loaded, observed).map(ResultMapper.TO_RESULT));
        FollowersConsumer followersConsumer = new FollowersConsumer(viewModel);
        // subscribeBy sends errors to ErrorSink, ignores completion and passes each item to
        // FollowersConsumer; the disposable is saved in trusteesDisposable so the next onResume
        // can dispose it.
        viewModel.addDisposable(viewModel.trusteesDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(merged, new ErrorSink(viewModel.errorHandler), () -> kotlin.Unit.INSTANCE, followersConsumer));
    }

    /**
     * Lists from LocationMapPresenter change nothing here; the marker and currentLocation move
     * only through updateCurrentLocation.
     */
    @Override
    public void onLocationsChanged(List<Location> list) {
    }
}
