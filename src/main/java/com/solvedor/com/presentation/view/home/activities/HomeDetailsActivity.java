package com.solvedor.com.presentation.view.home.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvedor.com.R;

import app.base.BaseActivity;
import app.home.dashboard.HomeViewModel;
import app.home3.HomeDetailsFragment;
import app.listeners.HomeDetailsMenuClickListener;
import app.listeners.HomeDetailsOptionsMenuListener;
import app.listeners.HomeMenuItemClickListener;

/**
 * Details of one home (JOBS D1): hosts HomeDetailsFragment for the home given as "extra_home_id"
 * and offers the home menu (users, alarm countdown, PIN code). The home's HomeViewModel is the one
 * of the hosted fragment, so the menu actions and the screen share one state.
 */
public final class HomeDetailsActivity extends BaseActivity {
    /** Read by the merged listeners before they use the activity; it carries no state. */
    public static final int DEFAULT_FLAGS = 0;
    /** Read by the merged click dispatchers before they use the activity; it carries no state. */
    public static final int DEFAULT_STATE = 0;

    private static final String FRAGMENT_TAG = "home_details";

    public long homeId = -1L;

    /** Floating "add" menu: open or closed, its button, its dimmed overlay and its entries. */
    public boolean isFabMenuOpen;
    public View fabView;
    public View fabOverlay;
    public TextView addSenseTextView;
    public final FabViews binding = new FabViews();

    /** The views of the floating menu that the click dispatchers show and hide. */
    public static final class FabViews {
        public View addSenseButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.homeId = getIntent().getLongExtra("extra_home_id", -1L);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        showBackArrow();
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            HomeDetailsFragment fragment = new HomeDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("arg_home_id", this.homeId);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, FRAGMENT_TAG).commitNow();
        }
        // The home's navigation commands (a device's details, the users list, closing a deleted
        // home) are run against this activity.
        getViewModel().navigation.observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object event) {
                if (event != null) {
                    ((app.navigation2.EventVisitable) event).navigate(HomeDetailsActivity.this);
                }
            }
        });
    }

    public final HomeDetailsFragment getDetailsFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        return (HomeDetailsFragment) fragment;
    }

    /** The view model of the home shown, shared with the hosted fragment. */
    public final HomeViewModel getViewModel() {
        return getDetailsFragment().getViewModel();
    }

    public final HomeViewModel requireViewModel() {
        return getViewModel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_details, menu);
        MenuItem refresh = menu.findItem(R.id.refresh);
        if (refresh != null) {
            refresh.setOnMenuItemClickListener(new HomeDetailsOptionsMenuListener(this, 0));
        }
        MenuItem countdown = menu.findItem(R.id.alarm_countdown);
        if (countdown != null) {
            countdown.setOnMenuItemClickListener(new HomeMenuItemClickListener(this, 0));
        }
        MenuItem pinCode = menu.findItem(R.id.pin_code);
        if (pinCode != null) {
            pinCode.setOnMenuItemClickListener(new HomeDetailsMenuClickListener(this, 1));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.users) {
            // The home's users list (ContactsListActivity), told whether the home has an alarm central.
            getViewModel().publishMduFlag();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Closes the floating menu: the entries and the overlay are hidden again. */
    public final void closeFabMenu() {
        this.isFabMenuOpen = false;
        if (this.addSenseTextView != null) {
            this.addSenseTextView.setVisibility(View.GONE);
        }
        if (this.binding.addSenseButton != null) {
            this.binding.addSenseButton.setVisibility(View.GONE);
        }
        if (this.fabOverlay != null) {
            this.fabOverlay.setVisibility(View.GONE);
        }
    }

    /** Turns the floating button to the given angle (135 open, 0 closed). */
    public final void rotateFab(View view, float rotation) {
        if (view != null) {
            view.animate().rotation(rotation).setDuration(200L).start();
        }
    }
}
