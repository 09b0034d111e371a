/*
 * Screen for one follow-me session: a map, a followers list and an invitations list, driven by a
 * presenter. onCreate binds the views and builds the map presenter from the cached config. It then
 * resolves the presenter from Koin, using an ended-session or a live-session qualifier chosen by
 * an intent extra. The presenter is attached on every resume and detached in onDestroy. Many of
 * the presenter's view calls are posted to a main-looper handler, so they run on the UI thread in
 * the order they were posted. onDestroy drops any posts still queued and removes the location
 * tracker listener added in onCreate.
 */
package com.solvedor.com.presentation.view.following;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ItemAdapter;
import app.base.ItemViewDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.view.click.ClickDispatcher;

import collections.LinkupFlowOwner;

import com.google.android.gms.maps.SupportMapFragment;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import dialog.FollowMessageDialog;

import dispatch.ActionListener;
import app.dispatch.ActionRunnable;
import app.dispatch.ActionRunnable2;
import dispatch.ActionRunnable3;
import dispatch.ActionRunnable4;
import dispatch.ConfirmDialogRunnable;

import app.followme.FollowMeDialogView;
import app.followme.FollowMeScreen;

import app.following.ActivityFinishRunnable;
import app.following.DetailsCollapseListener;
import app.following.DetailsExpandListener;
import app.following.DialogOrBadgeRunnable;
import app.following.FollowMeInvitationAdapter;
import app.following.FollowMenuItemClickListener;
import app.following.FollowerLookupLambda;
import app.following.FollowerLookupWithFlagLambda;
import app.following.LocationResultCallback;
import app.following.LocationsOrFollowersRunnable;
import app.following.SessionEndedRunnable;
import app.following.UpdateDetailsRunnable;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.LocationMapPresenter;

import presenter.PresenterContract;

import app.navigation2.EventVisitable;

import app.push.PushListener;

import org.koin.core.qualifier.StringQualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import util.sentinel.SentinelValue;

import location2.LocationTracker;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.util.List;

public final class FollowOthersActivity extends BaseActivity implements PushListener, FollowMeScreen, LocationMapPresenter.LocationsListener {

    /**
     * Resolved from Koin by ScreenTrackerProvider on the first getValue. onCreate registers a
     * listener under the key "FollowOthersActivity", onResume asks for a single update, and
     * onDestroy removes the same key, so the key strings must stay equal.
     */
    public final Lazy screenTracker = LazyKt.lazy(new ScreenTrackerProvider(this, null, null));

    /**
     * Resolves a LocationMapper from the root Koin scope the first time getValue runs.
     */
    public final Lazy notifier = LazyKt.lazy(new NotifierProvider(this, null, null));

    /**
     * The view fields stay null until onCreate binds them. Each access below checks for null and
     * throws UninitializedPropertyAccessException, so touching a view before onCreate fails at
     * once.
     */
    public ConstraintLayout clRoot;
    public ConstraintLayout clDetailsVisibilityContainer;
    public ConstraintLayout clHeaderContainerEndedSession;
    public FrameLayout detailsContainer;
    public AppCompatImageView ivMessageBadge;
    public RoundedImageView ivEndedSessionUserAvatar;
    public AppCompatTextView tvDetailsStart;
    public AppCompatTextView tvDetailsLast;
    public AppCompatTextView tvEndedSessionUserName;
    public AppCompatTextView tvEndedSessionLastUpdate;
    public AppCompatTextView tvFollowersCount;
    public AppCompatTextView tvSessionUserTitle;
    public AppCompatTextView tvTimer;
    public TextViewCustom tvInvitationsTitle;
    public RecyclerView rvFollowers;
    public LinearLayout llSessionHeader;
    public RecyclerView rvInvitations;
    public View invitationsBackground;
    public RoundedImageView ivSessionUserAvatar;

    /**
     * Starts true. markFirstLoadDone clears it, and nothing in this class sets it back.
     */
    public boolean firstLoad = true;

    /**
     * Resolved from Koin in onCreate and null before then, which is why onPush, onResume and
     * onDestroy check it first.
     */
    public FollowMeDialogView presenter;

    /**
     * Field initializers run before the constructor body, and the invitations lambda reads this
     * field only when it is invoked, so the field is set by then.
     */
    public final ItemViewDelegate.OnItemClickListener<SentinelValue<FollowMe>> followMeCallback = new ActionListener(this, 22);

    /**
     * Built on the first getFollowersAdapter call. FollowersAdapterInitializer is shared, but each
     * invoke creates a new adapter, so every activity instance gets its own.
     */
    public final Lazy followersAdapter = LazyKt.lazy(FollowersAdapterInitializer.INSTANCE);

    public final Lazy invitationsAdapter;

    /**
     * Both labels are read once in the constructor, before onCreate, through the string provider
     * with the keys started and last_updated.
     */
    public final String startedLabel;
    public final String lastUpdatedLabel;
    public FollowMessageDialog followMeStore;

    /**
     * Snapshot of clRoot's constraints, taken in onCreate. hideRefresh edits this snapshot and
     * reapplies it, so hideRefresh depends on onCreate having run.
     */
    public final ConstraintSet rootConstraints;
    public final ConstraintSet detailsConstraints;

    /**
     * Posting through this handler moves view work onto the UI thread in posting order, whichever
     * thread the caller is on. onDestroy empties its queue.
     */
    public final Handler mainHandler3;
    public LocationMapPresenter mapController;

    /**
     * Read from the extra_is_ended_session extra, false when the extra is absent. It decides which
     * presenter is resolved and whether the options menu gets any items.
     */
    public boolean endedSession;

    /**
     * The menu last passed to onPrepareOptionsMenu for a live session. It stays null for ended
     * sessions.
     */
    public Menu optionsMenu;

    /**
     * Created once and set on every options item in onPrepareOptionsMenu.
     */
    public final MenuItem.OnMenuItemClickListener menuItemClickListener = new FollowMenuItemClickListener(this, 1);

    /**
     * One dispatcher shared by the stop button, the current-position view, the session header and
     * the session avatar, all wired in onCreate.
     */
    public final View.OnClickListener clickListener = new ClickDispatcher(this, 8);

    /**
     * Set to true by both showEmptyState and hideRefresh. Nothing in this class sets it back to
     * false.
     */
    public boolean detailsHidden;

    public static final int DEFAULT_SCROLL_STATE = 0;
    /** Index the callers pass when they have no particular position to give. */
    public static final int DEFAULT_INDEX = 0;

    public FollowOthersActivity() {
        // Builds the invitations adapter lazily around the item click callback
        final class InvitationsAdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ItemAdapter<>(LinkupFlowOwner.INSTANCE, new FollowMeInvitationAdapter(FollowOthersActivity.this.followMeCallback));
            }

            public InvitationsAdapterInitializer() {
                super(0);
            }
        }
        // Lazy, so the invitations adapter and its delegate are built only when onCreate first
        // calls getValue to attach them to rvInvitations.
        this.invitationsAdapter = LazyKt.lazy(new InvitationsAdapterInitializer());
        // getStringProvider is called during construction, before onCreate has run.
        this.startedLabel = this.getStringProvider().getString("started");
        this.lastUpdatedLabel = this.getStringProvider().getString("last_updated");
        this.rootConstraints = new ConstraintSet();
        this.detailsConstraints = new ConstraintSet();
        this.mainHandler3 = new Handler(Looper.getMainLooper());
    }




    @Override
    public final void showDeleteConfirmation() {
        this.mainHandler3.post(new DialogOrBadgeRunnable(this,1));

    }

    @Override
    public final void showLoading() {
        this.mainHandler3.post(new SessionEndedRunnable(this,0));
    }

    @Override
    public final void hideLoading() {
        this.mainHandler3.post(new DialogOrBadgeRunnable(this,0));
    }

    @Override
    public final void showUserDetails(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The null check runs on the caller's thread, so a null user fails immediately instead of
        // inside the posted runnable.
        this.mainHandler3.post(new ActionRunnable2(this, user,13));
    }

    @Override
    public final void showDetails(EventVisitable details) {
        this.mainHandler3.post(new ActionRunnable(details,this, 13));
    }

    @Override
    public final void showFollowMeList(List<SentinelValue<FollowMe>> invitations) {
        Intrinsics.checkNotNullParameter(invitations, "invitations");
        this.mainHandler3.post(new ActionRunnable(this, invitations, 14));
    }

    /**
     * Raw unchecked cast of the lazy value. The first call makes FollowersAdapterInitializer build
     * the adapter.
     */
    public final ItemAdapter<Contact> getFollowersAdapter() {
        return (ItemAdapter)this.followersAdapter.getValue();
    }

    @Override
    public final void showSmsDialog(String dateTime, String coordinates) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Uses the same UpdateDetailsRunnable class as showInfoDialog. The two calls are told
        // apart by the last argument: 0 here, 1 there.
        this.mainHandler3.post(new UpdateDetailsRunnable(this, dateTime,coordinates,0));

    }

    /**
     * Not posted: it runs on the caller's thread and changes views directly, so it must be called
     * on the UI thread.
     */
    @Override
    public final void showEmptyState() {
        detailsHidden = true;
        // The delayed transition begins before the visibility change, so the change that follows
        // is animated.
        Transition transition = new AutoTransition();
        transition.addListener(new DetailsCollapseListener(this));
        ConstraintLayout root = this.clRoot;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clRoot");
            throw null;
        }
        TransitionManager.beginDelayedTransition(root, transition);
        ViewGroup detailsVisibility = this.clDetailsVisibilityContainer;
        if (detailsVisibility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clDetailsVisibilityContainer");
            throw null;
        }
        // 4 is View.INVISIBLE. The container is hidden but keeps its space in the layout, unlike
        // GONE.
        detailsVisibility.setVisibility(4);
    }

    /**
     * Shows or removes the invitations background, title and list together. With false, GONE
     * collapses their space. This method is not posted, so call it on the UI thread.
     */
    public final void setInvitationsVisible(boolean visible) {
        View background = this.invitationsBackground;
        if (background == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invitationsBackground");
            throw null;
        }
        background.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextView invitationsTitle = this.tvInvitationsTitle;
        if (invitationsTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvInvitationsTitle");
            throw null;
        }
        invitationsTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup invitationsList = this.rvInvitations;
        if (invitationsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvInvitations");
            throw null;
        }
        // The condition is negated, but the mapping matches the two lines above: true gives
        // VISIBLE, false gives GONE.
        invitationsList.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showLocations(List<Location> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        // Uses the same runnable class as showContacts. The two calls are told apart by the last
        // argument: 0 here, 1 there.
        this.mainHandler3.post(new LocationsOrFollowersRunnable(this, locations, 0));
    }

    @Override
    public void showPresenterData(FollowMeDialogView data) {
        FollowMeDialogView view = ((FollowMeDialogView) data);
        this.mainHandler3.post(new ActionRunnable3(this,view, 14));

    }

    @Override
    public final void showSessionDetails(String dateTime, String coordinates) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.mainHandler3.post(new ActionRunnable4(this, dateTime,coordinates, 3));

    }

    @Override
    public final void showConfirmDialog(String message, Runnable afterDelete) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only the message is null-checked here. afterDelete is passed through to the posted
        // runnable unchecked.
        this.mainHandler3.post(new ConfirmDialogRunnable(this, message,afterDelete,2));

    }






    @Override
    public final void showMessage2(String timerValue) {
        Intrinsics.checkNotNullParameter(timerValue, "timerValue");
        this.mainHandler3.post(new ActionRunnable(this, timerValue, 15));

    }

    @Override
    public final void showContacts(List<SentinelValue<Contact>> followers) {
        Intrinsics.checkNotNullParameter(followers, "followers");
        this.mainHandler3.post(new LocationsOrFollowersRunnable(this, followers, 1));

    }





    @Override
    public final void showRefresh() {
        this.mainHandler3.post(new ActivityFinishRunnable(this, 0));
    }

    @Override
    public final void onPush(int code, com.google.gson.JsonObject payload, String message) {
        // Not posted: the push goes straight to the presenter on the thread that delivered it. A
        // push that arrives before onCreate has resolved the presenter is dropped.
        FollowMeDialogView currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.handlePush(code, payload, message);
        }

    }



    @Override
    public final void hideRefresh() {
        // Runs on the caller's thread and touches views, so it needs the UI thread.
        detailsHidden = true;
        FrameLayout container = this.detailsContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flDetailsContainer");
            throw null;
        }
        // 4 is ConstraintSet.BOTTOM. The details container's bottom constraint is cleared in the
        // onCreate snapshot, and the snapshot is then applied to clRoot.
        this.rootConstraints.clear(container.getId(), 4);
        ConstraintLayout root = this.clRoot;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clRoot");
            throw null;
        }
        this.rootConstraints.applyTo(root);
        Transition transition = new AutoTransition();
        transition.addListener(new DetailsExpandListener(this));
        ConstraintLayout transitionRoot = this.clRoot;
        if (transitionRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clRoot");
            throw null;
        }
        // The transition begins before the container turns INVISIBLE, so that visibility change is
        // animated.
        TransitionManager.beginDelayedTransition(transitionRoot, transition);
        ViewGroup detailsVisibility = this.clDetailsVisibilityContainer;
        if (detailsVisibility == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clDetailsVisibilityContainer");
            throw null;
        }
        detailsVisibility.setVisibility(4);
    }

    @Override
    public final void showSettings() {
        this.mainHandler3.post(new ActivityFinishRunnable(this,1)); }

    @Override
    public final void markFirstLoadDone() { this.firstLoad = false; }

    @Override
    public final void showFollowMeStatus() { this.mainHandler3.post(new ActivityFinishRunnable(this,2)); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below; otherwise every lookup
        // returns null and the not-null checks throw.
        setContentView(R.layout.activity_follow_others);
        setupToolbar(R.id.toolbar_main_material_layout,null);

        BaseActivity.setBackArrowVisibleDefault(this,false, 1, null);

        // Each lookup is checked at once, so a layout missing an id fails here, with that id in
        // the message, instead of later at first use.
        View findViewById = findViewById(R.id.cl_root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_root)");
        clRoot = (ConstraintLayout) findViewById;

        View findViewById2 = findViewById(R.id.cl_details_visibility_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.cl_details_visibility_container)");
        clDetailsVisibilityContainer = (ConstraintLayout) findViewById2;

        View findViewById3 = findViewById(R.id.cl_header_container_ended_session);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.cl_hea…_container_ended_session)");
        clHeaderContainerEndedSession = (ConstraintLayout) findViewById3;

        View findViewById4 = findViewById(R.id.fl_details_container);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.fl_details_container)");
        detailsContainer = (FrameLayout) findViewById4;

        View findViewById5 = findViewById(R.id.iv_message_badge);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.iv_message_badge)");
        ivMessageBadge = (AppCompatImageView) findViewById5;

        View findViewById6 = findViewById(R.id.iv_ended_session_user_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.iv_ended_session_user_avatar)");
        ivEndedSessionUserAvatar = (RoundedImageView) findViewById6;


        View findViewById8 = findViewById(R.id.tv_details_start);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tv_details_start)");
        tvDetailsStart = (AppCompatTextView) findViewById8;

        View findViewById9 = findViewById(R.id.tv_details_last);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.tv_details_last)");
        tvDetailsLast = (AppCompatTextView) findViewById9;

        View findViewById11 = findViewById(R.id.tv_ended_session_user_name);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.tv_ended_session_user_name)");
        tvEndedSessionUserName = (AppCompatTextView) findViewById11;

        View findViewById12 = findViewById(R.id.tv_ended_session_last_update);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.tv_ended_session_last_update)");
        tvEndedSessionLastUpdate = (AppCompatTextView) findViewById12;

        View findViewById13 = findViewById(R.id.tv_followers_count);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.tv_followers_count)");
        tvFollowersCount = (AppCompatTextView) findViewById13;

        View findViewById14 = findViewById(R.id.tv_session_user_title);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.tv_session_user_title)");
        tvSessionUserTitle = (AppCompatTextView) findViewById14;

        View findViewById15 = findViewById(R.id.tv_timer);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.tv_timer)");
        tvTimer = (AppCompatTextView) findViewById15;

        View findViewById16 = findViewById(R.id.tv_invitations_title);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.tv_invitations_title)");
        tvInvitationsTitle = (TextViewCustom) findViewById16;

        View findViewById17 = findViewById(R.id.rv_followers);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.rv_followers)");
        rvFollowers = (RecyclerView) findViewById17;

        View findViewById18 = findViewById(R.id.rv_invitations_list);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.rv_invitations_list)");
        rvInvitations = (RecyclerView) findViewById18;

        View findViewById19 = this.findViewById(R.id.view_invitations_container);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.view_invitations_container)");
        invitationsBackground = findViewById19;

        // These two views are not kept in fields; they only get the shared click listener. A
        // missing id would throw NullPointerException on this line.
        findViewById(R.id.btn_stop_following).setOnClickListener(clickListener);
        findViewById(R.id.fl_current_position).setOnClickListener(clickListener);



        View findViewById20 = findViewById(R.id.ll_header_container_session);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.ll_header_container_session)");
        this.llSessionHeader = (LinearLayout) findViewById20;

        View findViewById21 = findViewById(R.id.iv_session_user_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.iv_session_user_avatar)");
        this.ivSessionUserAvatar = (RoundedImageView) findViewById21;

        LinearLayout sessionHeader = this.llSessionHeader;
        if (sessionHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llSessionHeader");
            throw null;
        }
        sessionHeader.setOnClickListener(this.clickListener);
        ImageView sessionAvatar = this.ivSessionUserAvatar;
        if (sessionAvatar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSessionUserAvatar");
            throw null;
        }
        sessionAvatar.setOnClickListener(this.clickListener);


        ConstraintLayout root = this.clRoot;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clRoot");
            throw null;
        }
        // The snapshot is taken after every view is bound and before any transition, so
        // hideRefresh starts from the layout as onCreate left it.
        this.rootConstraints.clone(root);

        SupportMapFragment fragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.fr_map);
        // The map presenter gets the map fragment found by id, this activity as its
        // LocationsListener, and the application context rather than the activity.
        this.mapController = new LocationMapPresenter(fragment,this,this.getApplicationContext());
        AppConfig config = this.getConfigRepository().getConfig();
        // Without a cached config, lastIndex and maxAccuracy are not assigned here. Example:
        // accuratePoints 5 and accuracyFilter 30 become lastIndex 5 and maxAccuracy 30.
        if (config != null) {
            int accuratePoints = config.getAccuratePoints();
            int accuracyFilter = config.getAccuracyFilter();
            LocationMapPresenter map = this.mapController;
            if (map != null) {
                map.lastIndex = accuratePoints;
                map.maxAccuracy = accuracyFilter;
            }

        }

        LocationMapPresenter map3 = this.mapController;
        if (map3 != null) {
            // circleEnabled is set whether or not a config was found.
            map3.circleEnabled = true;
        }

        this.endedSession = this.getIntent().getBooleanExtra("extra_is_ended_session", false);
        // Defaults to -1 when the extra is absent, and the value is passed unchanged into the
        // presenter's parameter lambda.
        long sessionId = this.getIntent().getLongExtra("extra_follow_me_session_id", -1L);
        FollowMeDialogView resolved;
        // Ended sessions and live sessions are served by differently qualified presenters
        if (this.endedSession) {
            StringQualifier endedQualifier = new StringQualifier("FollowOtherEndedPresenter");
            FollowerLookupLambda endedParameters = new FollowerLookupLambda(this, sessionId);
            resolved = (FollowMeDialogView) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FollowMeDialogView.class), endedQualifier, endedParameters);
        } else {
            // Only live sessions read extra_is_show_update_other, default false, and pass it along
            // with the session id.
            boolean updateOtherFlag = this.getIntent().getBooleanExtra("extra_is_show_update_other", false);
            StringQualifier liveQualifier = new StringQualifier("FollowOtherPresenter");
            FollowerLookupWithFlagLambda liveParameters = new FollowerLookupWithFlagLambda(this, sessionId, updateOtherFlag);
            resolved = (FollowMeDialogView) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FollowMeDialogView.class), liveQualifier, liveParameters);
        }

        this.presenter = resolved;
        RecyclerView followersList = this.rvFollowers;
        if (followersList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvFollowers");
            throw null;
        }
        // Setting the adapter here is the first getFollowersAdapter call, so the followers adapter
        // is built during onCreate.
        followersList.setAdapter(this.getFollowersAdapter());
        RecyclerView invitationsList = this.rvInvitations;
        if (invitationsList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvInvitations");
            throw null;
        }
        // The invitations adapter is built on this first getValue. The tracker listener is then
        // registered under the key that onDestroy removes.
        invitationsList.setAdapter((ItemAdapter)this.invitationsAdapter.getValue());
        ((LocationTracker) this.screenTracker.getValue()).addListener("FollowOthersActivity", new LocationResultCallback(this));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The menu is cleared first so repeated calls never stack duplicate items. An ended
        // session ends up with an empty menu, and true is still returned.
        menu.clear();
        if (!this.endedSession) {
            MenuInflater menuInflater = this.getMenuInflater();
            Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
            menuInflater.inflate(R.menu.menu_follow_other, menu);
        }

        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token matches every queued callback and message, so no posted view update runs
        // after destruction.
        this.mainHandler3.removeCallbacksAndMessages(null);
        PresenterContract presenter = this.presenter;
        if(presenter != null){
            // detach pairs with the attach in onResume. presenter is null here only if onCreate
            // stopped before resolving it.
            presenter.detach();
        }
        // The tracker outlives this screen, so the listener added in onCreate goes with it.
        ((LocationTracker) this.screenTracker.getValue()).removeListener("FollowOthersActivity");

    }


    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (!this.endedSession) {
            // Every item gets the same listener, and the menu is kept in optionsMenu only for a
            // live session.
            int index = 0;

            for(int size = menu.size(); index < size; ++index) {
                MenuItem item = menu.getItem(index);
                item.setOnMenuItemClickListener(this.menuItemClickListener);
            }

            this.optionsMenu = menu;
        } else {
            // Ended sessions clear the menu here as well, so it stays empty whatever was added
            // after onCreateOptionsMenu.
            menu.clear();
        }

        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // attach runs on every resume, not only the first, while detach happens only in onDestroy.
        // Each resume also asks the tracker for a single location update.
        PresenterContract currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.attach(this);
        }


        ((LocationTracker) this.screenTracker.getValue()).requestSingleUpdate();

    }

    /**
     * Location changes reported by the map presenter need no handling in this screen.
     */
    @Override
    public void onLocationsChanged(List<Location> locations) {
    }

    /** Like onLocationsChanged, the map's clear callback needs nothing from this screen. */
    @Override
    public void onClear() {
    }

    @Override
    public final void showUserProfile(User user) {
        // A null user is ignored here, unlike showUserDetails, which rejects null with an
        // exception.
        if (user != null) {
            this.mainHandler3.post(new ActionRunnable3(user,this, 13));
        }

    }

    @Override
    public final void navigateBack() {
        this.mainHandler3.post(new SessionEndedRunnable(this,1));
    }

    @Override
    public final void setLoading(boolean loading) {
        // Shows or hides progress directly on the caller's thread, not through the handler.
        if (loading) {
            this.showProgress();
        } else {
            this.hideProgress();
        }

    }


    @Override
    public final void showRemovalDialog(String message, Runnable runnable) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Uses the same ActionRunnable4 class as showSessionDetails. The two calls are told apart
        // by the last argument: 2 here, 3 there.
        this.mainHandler3.post(new ActionRunnable4(this,message,runnable,2));
    }


    @Override
    public final void showInfoDialog(String imageUrl, String message) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(message, "message");
        this.mainHandler3.post(new UpdateDetailsRunnable(this, imageUrl, message, 1));
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {
        if(isRefreshing){
            // true posts a progress state through BaseActivity's helper; false removes it through
            // clearState.
            BaseActivity.postProgressState(this,0,false,3,null);
        }else{
            this.clearState();
        }

    }

    /** The cached app config (accurate points, accuracy filter) read when the map is set up. */
    public final app.home2.AppConfigCache getConfigRepository() {
        // Fetched from Koin on every call rather than kept in a field.
        return org.koin.java.KoinJavaComponent.get(app.home2.AppConfigCache.class);
    }

    /** Posted like the other dialogs: a message dialog with a title, closed with OK. */
    @Override
    public final void showMessageDialog(String title, String message) {
        this.mainHandler3.post(() -> {
            // The check runs when the post executes, not when it was queued, so a dialog queued
            // just before the activity finishes is dropped.
            if (!isFinishing()) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
