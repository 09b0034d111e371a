/*
 * Shows a paged list of notifications, either for all homes or, when started with extra_home_id,
 * for one home in read-only form. onCreate reads the home id, binds the RecyclerView to a lazily
 * built adapter that shares the notifications list, and requests page 1; further pages go through
 * loadPage and getCurrentPage. Page results arrive in handleWebServiceResult under request code
 * 41, which appends to the shared list, updates paging state and redraws. A visibility subject
 * combined with the badge count drives refreshes, and finishing the all-homes screen cancels
 * status-bar notifications, marks everything read and zeroes the badge.
 */
package com.solvedor.com.presentation.view.notifications;

import io.reactivex.internal.operators.observable.ObservableMap;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.WebServiceRequests;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Titled;

import arrays.ArraySequence;

import app.home2.BadgeCountController;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.socket2.PairCombiner;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.response.NotificationsResponse;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;
import com.solvedor.com.presentation.view.support_tickets.SupportTicketChainActivity;

import app.dao.ContactDao;
import app.dao.HomeObservableDao;

import kotlin.LazyKt;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import mappers.PairMapper;

import notifications.NotificationActionHandler;
import notifications.NotificationsAdapter;
import notifications.NotificationsErrorHandler;
import notifications.NotificationsRefreshHandler;

import app.push.NotificationIdFilter;
import app.push.NotificationServices;

import io.reactivex.Observable;

import app.followme3.HelpMeRepository;
import app.followme3.NotificationsFetchCallback;

import kotlin.jvm.internal.Lambda;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import io.reactivex.rxkotlin.SubscribersKt;

import app.ticket.ui.SupportTicketActivityArgs;

/**
 * The Titled key is looked up by getTitleFromAnnotation and translated when the screen is not
 * scoped to a home.
 */
@Titled(title = "notes")
public final class NotificationsActivity extends BaseActivity implements NotificationsAdapter.PagingListener {

    public static final int MAX_FLAGS_DEFAULT;
    public RecyclerView recyclerView;
    /**
     * Page the adapter is told to request next through getCurrentPage; reset to 1 in onCreate and
     * set to currentPage + 1 only after a response brings new items.
     */
    public int nextPage;
    public boolean hasHome;
    /**
     * -1 means no home was passed; any other value is sent as home_id with each request and makes
     * the adapter read-only.
     */
    public long homeId;
    public String title;
    /**
     * Page size of the last request, used after a response to decide whether more rows remain.
     */
    public int pageLimit;
    /**
     * Page number of the last request; a response that adds rows advances nextPage from it.
     */
    public int currentPage;
    /**
     * Each of these dependencies is resolved from Koin only when its Lazy is first read.
     */
    public final Lazy homeRepository = LazyKt.lazy(3, new HomeRepositoryLookup(this, null, null));
    public final Lazy notificationRepository = LazyKt.lazy(3, new NotificationRepositoryLookup(this, null, null));
    public final Lazy apiService = LazyKt.lazy(3, new ApiServiceLookup(this, null, null));
    public final Lazy presenter;
    /**
     * The same list instance is handed to the adapter, so appending here and notifying the
     * adapter's observers is how new rows appear.
     */
    public final List<Notification> notifications;
    /**
     * Built on the first getAdapter call; onCreate sets hasHome before that call, so the adapter's
     * readOnly flag reflects the intent extra.
     */
    public final Lazy adapter;
    public final Lazy badgeManager = LazyKt.lazy(3, new BadgeManagerLookup(this, null, null));
    public final Lazy statusBarNotifier = LazyKt.lazy(3, new StatusBarNotifierLookup(this, null, null));

    /** Screen visibility: true while resumed, false once paused. */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> visibilityStates = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);

    /** The subscriptions of this screen (the base activity's disposables). */
    public final io.reactivex.disposables.CompositeDisposable mDisposables = getDisposables();

    @Override
    public void onResume() {
        super.onResume();
        // A new true value makes the combined visibility and badge stream emit again once the
        // badge count has a value, so the refresh handler runs on each resume.
        visibilityStates.onNext(Boolean.TRUE);
    }

    @Override
    public void onPause() {
        visibilityStates.onNext(Boolean.FALSE);
        super.onPause();
    }

    /** The localized string for key. */
    public final String translate(String key) {
        return getLocalizedString(key);
    }

    /** The string resolver of the screen. */
    public final app.home2.LocalizedKeyResolver getTranslations() {
        return getStringProvider();
    }

    /**
     * Static accessor used by the item listener and the adapter initializer; the first call
     * resolves the presenter with this activity as its Koin parameter.
     */
    public static final NotificationActionHandler getPresenter(NotificationsActivity activity) {
        return (NotificationActionHandler) activity.presenter.getValue();
    }

    public final NotificationsAdapter getAdapter() {
        return (NotificationsAdapter) this.adapter.getValue();
    }

    public final NotificationsAdapter.ActionListener itemListener;

    /**
     * Returns nextPage rather than currentPage, so the adapter is given the page after the last
     * one that delivered items.
     */
    @Override
    public int getCurrentPage() {
        return this.nextPage;
    }

    @Override
    public void loadPage(int page, int pageSize) {
        this.currentPage = page;
        pageLimit = pageSize;
        // Only the first page turns on the adapter's loading row; later pages leave it as the
        // previous response set it.
        if (page == 1) {
            getAdapter().showLoading = true;
        }
        showProgress();
        HelpMeRepository repository = (HelpMeRepository) this.apiService.getValue();
        final long homId = this.homeId;
        JsonObject mMap = new JsonObject();
        mMap.addProperty("page", page);
        mMap.addProperty("tab", "all");
        mMap.addProperty("limit", pageSize);
        mMap.addProperty("v3", Boolean.TRUE);
        if (homId != -1L) {
            mMap.addProperty("home_id", homId);
        }
        repository.requestsSource.fetchNotifications(mMap).enqueue(new NotificationsFetchCallback());
    }

    @Override
    public void handleWebServiceResult(int requestCode, Bundle bundle) {
        super.handleWebServiceResult(requestCode, bundle);

        if (requestCode == 41) {
            hideProgress();
            Serializable resultObject = bundle.getSerializable("extra_response");
            // A missing or differently typed result becomes null, so only the progress indicator
            // is hidden and nothing is redrawn.
            NotificationsResponse response = resultObject instanceof NotificationsResponse
                    ? (NotificationsResponse) resultObject : null;

            if ((response != null ? response.getNotifications() : null) != null) {
                int totalEntities = response.getTotalEntities();
                // Rows are appended only while the server total exceeds what is held, so a
                // response arriving when the list is already complete adds nothing.
                if (totalEntities > this.notifications.size()) {
                    // Computed from the size before appending. With 45 in total, 20 held and
                    // pageLimit 20: 25 > 20 keeps loading on, 20 rows are added and nextPage
                    // becomes 3; the next response gives 45 - 40 = 5, not above 20, so the loading
                    // row goes off.
                    this.getAdapter().showLoading = response.getTotalEntities() - this.notifications.size() > this.pageLimit;
                    this.notifications.addAll(response.getNotifications());
                    this.nextPage = this.currentPage + 1;
                } else {
                    this.getAdapter().showLoading = false;
                }

                // The unread count is refreshed on every response that carries a list, even when
                // no rows are appended.
                this.getAdapter().unreadCount = response.getTotalNewEntities();
                this.getAdapter().observers.notifyChanged();
            }
        } else if (requestCode == 42) {
            // clearState is inherited from the base activity; the redraw then shows whatever the
            // adapter holds afterwards.
            this.clearState();
            this.getAdapter().observers.notifyChanged();
        }
    }

    @Override
    public void finish() {
        if (!this.hasHome) {
            // Cancels the matching notifications still shown in the status bar
            NotificationServices services = (NotificationServices) statusBarNotifier.getValue();
            NotificationManager manager = (NotificationManager) services.notificationManager.getValue();
            if (manager != null) {
                StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                if (activeNotifications != null) {
                    // An empty array is mapped to an empty sequence instead of being wrapped.
                    FilteringSequence filtered = (FilteringSequence) SequencesKt.filter(activeNotifications.length == 0
                            ? SequencesKt.emptySequence()
                            : new ArraySequence(activeNotifications), new NotificationIdFilter(services));
                    FilterSequence.FilterIterator iterator = new FilterSequence.FilterIterator(filtered);
                    while (iterator.hasNext()) {
                        StatusBarNotification notification = (StatusBarNotification) iterator.next();
                        // The manager is read again for each notification, and that notification
                        // is skipped if it is null.
                        NotificationManager currentManager = (NotificationManager) services.notificationManager.getValue();
                        if (currentManager == null) {
                            continue;
                        }
                        currentManager.cancel(notification.getId());
                    }
                }
            }
            WebServiceRequests.send(43, ((HelpMeRepository) apiService.getValue()).requestsSource.markAllRead());
            ((BadgeCountController) this.badgeManager.getValue()).setCount(0);
        }
        super.finish();
    }

    @Override
    public String getTitleFromAnnotation() {
        if (hasHome) {
            return title;
        }
        Annotation[] annotations = NotificationsActivity.class.getAnnotations();
        int index = 0;
        int length = annotations.length;
        while (index < length) {
            Annotation annotation = annotations[index];
            index++;
            if (Intrinsics.areEqual(kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation)), Titled.class)) {
                return translate(((Titled) annotation).title());
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long extraHomeId = homeId = getIntent().getLongExtra("extra_home_id", -1L);
        hasHome = extraHomeId != -1L;
        setContentView(R.layout.activity_notifications);
        setupToolbar(R.id.toolbar_linkup_layout, null);
        nextPage = 1;
        // Paging starts over from an empty list at page 1.
        notifications.clear();
        Home home;
        if (hasHome) {
            home = (Home) ((HomeObservableDao) homeRepository.getValue()).getHome(homeId);
            // An unknown home gets a placeholder with zero unread, and the title keeps its
            // constructor default.
            if (home != null) {
                String homeTitle = home.getTitle();
                if (homeTitle == null) {
                    homeTitle = "";
                }
                title = homeTitle;
                setToolbarTitle(homeTitle);
            } else {
                home = new Home();
                home.setUnreadNotificationsCount(0);
            }
        } else {
            home = null;
        }
        // Only a home-scoped screen seeds the unread count from the home; the all-homes screen
        // waits for the first response.
        if (hasHome) {
            getAdapter().unreadCount = home != null ? home.getUnreadNotificationsCount() : 0;
        }
        View view = findViewById(R.id.fragment_notes_recycler_view);
        (this.recyclerView = (RecyclerView) view).setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(getAdapter());
        // The first request uses a page size of 20, which also becomes pageLimit.
        loadPage(1, 20);
        // combineLatest emits a pair each time either the visibility or the badge count changes,
        // once both have a value; the visibility subject starts at false.
        Observable combined = Observable.combineLatest(visibilityStates,
                ((BadgeCountController) badgeManager.getValue()).badgeCount, PairCombiner.INSTANCE);
        PairMapper mapper = PairMapper.INSTANCE;
        // Mapped values are delivered on the main thread to NotificationsRefreshHandler and errors
        // to NotificationsErrorHandler; the subscription is kept in the screen's disposables.
        Disposable disposable = app.rx.SubscribeDefaults.subscribeBy(
                new ObservableMap<>(combined, mapper).observeOn(AndroidSchedulers.mainThread()),
                new NotificationsErrorHandler(this), null, new NotificationsRefreshHandler(this), 2);
        mDisposables.add(disposable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_with_support, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        boolean YouTube = true;
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_support) {
            // 3 & 2 is 2, so this is 1 and the flag below is set on every support launch.
            int noHistory = (3 & 2) != 0 ? 1 : 0;
            Intent intent = new Intent(this, NewSupportTicketActivity.class);
            intent.putExtra("args_support_ticket_activity", new SupportTicketActivityArgs(null));
            if (noHistory != 0) {
                intent.setFlags(1073741824);
            }
            startActivity(intent);
        } else {
            YouTube = super.onOptionsItemSelected(menuItem);
        }
        return YouTube;
    }

    static {
        MAX_FLAGS_DEFAULT = 0;
    }

    public NotificationsActivity() {
        // Supplies this activity as the parameter Koin passes to the presenter definition.
        final class PresenterParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(NotificationsActivity.this);
            }

            public PresenterParameters() {
                super(0);
            }
        }
        PresenterParameters parameters = new PresenterParameters();
        this.presenter = LazyKt.lazy(3, new PresenterLookup(this, null, parameters));
        this.notifications = new ArrayList<>();
        this.homeId = -1L;
        // Default title; onCreate replaces it with the home's title when a home is found.
        this.title = getTranslations().get("notes");

        // Accept and open both send the notification to the presenter, with false and true
        // respectively, and redraw only that row; reject opens the support ticket chain screen
        // without passing the notification.
        itemListener = new NotificationsAdapter.ActionListener() {
            @Override
            public void onAccept(Notification notification, int adapterPosition) {
                getPresenter(NotificationsActivity.this).respond(notification, false);
                NotificationsActivity.this.getAdapter().observers.notifyItemRangeChanged(adapterPosition, 1, null);
            }

            @Override
            public void onReject(Notification notification, int adapterPosition) {
                BaseActivity navigator = NotificationsActivity.this;
                navigator.startActivity(new Intent(navigator, SupportTicketChainActivity.class));
            }

            @Override
            public void onOpen(Notification notification, int adapterPosition) {
                getPresenter(NotificationsActivity.this).respond(notification, true);
                NotificationsActivity.this.getAdapter().observers.notifyItemRangeChanged(adapterPosition, 1, null);
            }
        };

        // Builds the adapter around the presenter, the shared notifications list, the session
        // manager and the contact DAO, and wires the item and paging listeners to this activity.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                NotificationsAdapter adapter = new NotificationsAdapter(getPresenter(NotificationsActivity.this),
                        notifications, 0, getSessionManager(),
                        (ContactDao) notificationRepository.getValue());
                adapter.actionListener = itemListener;
                adapter.pagingListener = NotificationsActivity.this;
                // readOnly follows hasHome as it stands when the adapter is first built.
                adapter.readOnly = hasHome;
                return adapter;
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

}
