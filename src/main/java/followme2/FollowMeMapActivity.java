/*
 * Base screen that shows a follow-me session on a map. onCreate reads the follow type and a
 * session or alarm id from the launching intent, and fails fast if either is absent. It then wires
 * the top bar and menu and builds a LocationMapPresenter over the map fragment, tuned from the app
 * config. onResume starts a Timer that calls the subclass's refreshLocation through
 * MapRefreshTask, and onPause cancels it, so refreshes run only while the screen is in the
 * foreground. Subclasses supply the layout, the map container and the refresh logic.
 */
package followme2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.agreement.DispatchingClickListener;
import app.base.BaseActivity;
import app.battery.DateFormatters;
import app.followme3.FollowMeRepository;
import app.ui.LocationMapPresenter;
import app.view.click.ClickDispatcher;
import location2.LocationTracker;
import kotlin.Lazy;

import com.google.android.gms.maps.SupportMapFragment;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class FollowMeMapActivity extends BaseActivity implements LocationMapPresenter.LocationsListener {

    private static final String EXTRA_FOLLOW_ME_SESSION_ID = "extra_follow_me_session_id";
    private static final String EXTRA_ALARM_ID = "extra_alarm_id";

    /**
     * Intent extra holding TYPE_SPECIFIED_USER or TYPE_HELP_USER; it decides which id extra is
     * read and which toolbar title is shown.
     */
    private static final String EXTRA_MAP_FOLLOW_TYPE = "extra_map_follow_type";

    private static final int TYPE_SPECIFIED_USER = 0x00;
    private static final int TYPE_HELP_USER = 0x01;

    public static final int DEFAULT_FOLLOW_TYPE;

    static {
        DEFAULT_FOLLOW_TYPE = 0;
    }

    /**
     * Each dependency is resolved from the Koin root scope on the first getValue();
     * LazyThreadSafetyMode.NONE means no locking, so first access should come from a single
     * thread.
     */
    public final Lazy sessionService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
        () -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null));
    public final Lazy formatter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
        () -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null));
    public final Lazy refreshService = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
        () -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null));

    public User user;

    /**
     * Holds the session id for TYPE_SPECIFIED_USER and the alarm id for TYPE_HELP_USER.
     */
    public long sessionId;

    public int followType = DEFAULT_FOLLOW_TYPE;

    public ImageView avatarView;
    public TextView nameView;
    public TextView dateView;

    public LocationMapPresenter mapHelper;

    /**
     * Set to false by onClear, the presenter's listener callback.
     */
    public boolean autoRefresh = true;

    /**
     * A new Timer is created on every onResume, and onPause cancels it and sets it to null.
     */
    public Timer refreshTimer;
    public TimerTask refreshTask;

    public final View.OnClickListener toolbarClickListener = new DispatchingClickListener(this, 9);

    public final View.OnClickListener cancelClickListener = new ClickDispatcher(this, 9);

    @Override
    public void onClear() {
        autoRefresh = false;
    }

    public abstract void onFollowCanceled();

    /**
     * Called first in onCreate, so it must set up the layout; the toolbar setup and the
     * findViewById lookups that follow depend on its views.
     */
    public abstract void initViews();

    public abstract int getMapContainerId();

    /**
     * Invoked by MapRefreshTask on the Timer's worker thread, not on the main thread.
     */
    public abstract void refreshLocation();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        BaseActivity.setToolbarWithDefaults(this, R.id.toolbar_main_layout, null, 2, null);

        // -1 marks a missing extra; an intent without this extra throws here before any view work
        // is done.
        followType = getIntent().getIntExtra(EXTRA_MAP_FOLLOW_TYPE, -1);
        if (followType == -1) {
            throw new IllegalArgumentException("Map follow type is not present");
        }

        // A type other than 0, 1 or -1 matches no case, so sessionId stays 0 and no toolbar title
        // is set later.
        switch (followType) {
            case TYPE_SPECIFIED_USER:
                sessionId = getIntent().getLongExtra(EXTRA_FOLLOW_ME_SESSION_ID, -1L);
                if (sessionId == -1L) {
                    throw new IllegalArgumentException("Id is not present");
                }
                break;

            case TYPE_HELP_USER:
                sessionId = getIntent().getLongExtra(EXTRA_ALARM_ID, -1L);
                if (sessionId == -1L) {
                    throw new IllegalArgumentException("Id is not present");
                }
                break;
        }

        user = getUserManager().getCurrentUser();

        avatarView = (ImageView) findViewById(R.id.item_map_user_top_bar_avatar);
        nameView = (TextView) findViewById(R.id.item_map_user_top_bar_name);
        dateView = (TextView) findViewById(R.id.item_map_user_top_bar_date);

        View positionButton = findViewById(R.id.item_map_user_top_bar_position);
        positionButton.setOnClickListener(toolbarClickListener);

        switch (followType) {
            case TYPE_SPECIFIED_USER:
                setToolbarTitle(getStringProvider().getString("following"));
                break;
            case TYPE_HELP_USER:
                setToolbarTitle(getStringProvider().getString("help_me"));
                break;
        }

        // If the container holds no SupportMapFragment, the presenter receives null.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getMapContainerId());
        SupportMapFragment mapFragment =
            fragment instanceof SupportMapFragment ? (SupportMapFragment) fragment : null;
        mapHelper = new LocationMapPresenter(mapFragment, this, getApplicationContext());

        // Without a config, the presenter keeps its own defaults for both limits.
        AppConfig appConfig = getAppState().getConfig();
        if (appConfig != null) {
            int accuratePoints = appConfig.getAccuratePoints();
            int accuracyFilter = appConfig.getAccuracyFilter();
            mapHelper.lastIndex = accuratePoints;
            mapHelper.maxAccuracy = accuracyFilter;
        }

        mapHelper.circleEnabled = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops repeated calls from adding the same items twice.
        menu.clear();

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_follow_others_old, menu);

        MenuItem cancelItem = menu.findItem(R.id.action_follow_cancel);
        // The cancel action starts hidden, and its clicks go through the action view's listener
        // rather than onOptionsItemSelected.
        cancelItem.setVisible(false);

        View cancelView = cancelItem.getActionView();
        cancelView.setOnClickListener(cancelClickListener);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // A cancelled Timer cannot schedule again, so the field is nulled and onResume builds a
        // fresh one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        User user = this.user;
        // If there is no user, or the user has no follow-me id, the tracker is asked for one
        // location update.
        if ((user == null ? null : user.getFollowMeId()) == null) {
            ((LocationTracker) refreshService.getValue()).requestSingleUpdate();
        }

        refreshTimer = new Timer();
        refreshTask = new MapRefreshTask(this);
        // The first refresh comes after 1 s and then one every 15 s until onPause cancels the
        // timer.
        refreshTimer.schedule(refreshTask, 1_000L, 15_000L);
    }

    /**
     * Ignores location lists; subclasses may override it to react to them.
     */
    @Override
    public void onLocationsChanged(List<Location> locationList) {
    }
}
