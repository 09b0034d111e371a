package com.solvedor.com.presentation.view.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;


import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeUpdatingDTO;

import app.base.BaseActivity;
import app.home.dashboard.HomeViewModel;
import app.home4.EmptyAction;
import app.home4.ErrorPoster;
import app.home3.HomeDetailsFragment;
import app.listeners.HomeDetailsMenuClickListener;
import app.listeners.HomeDetailsOptionsMenuListener;
import app.listeners.HomeMenuItemClickListener;
import io.reactivex.rxkotlin.SubscribersKt;
import rx.RxSchedulers;

/**
 * Details of one home: hosts HomeDetailsFragment for the home given as "extra_home_id",
 * shows the home's title and offers the home menu (users, refresh, alarm countdown, PIN code,
 * rename, address, limits, remove). The home's HomeViewModel is the one of the hosted fragment, so
 * the menu actions and the screen share one state; the settings screens' results are saved here.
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
        setContentView(R.layout.activity_home_details);
        setupToolbar(R.id.toolbar_main_material_layout, null);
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
        // The toolbar shows the home's title, also after a rename.
        getViewModel().home.observe(this, new androidx.lifecycle.Observer<Home>() {
            @Override
            public void onChanged(Home home) {
                if (home != null) {
                    setToolbarTitle(home.getTitle());
                }
            }
        });
    }

    public final HomeDetailsFragment getDetailsFragment() {
        return (HomeDetailsFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /** The view model of the home shown, shared with the hosted fragment. */
    public final HomeViewModel getViewModel() {
        return getDetailsFragment().getViewModel();
    }

    public final HomeViewModel requireViewModel() {
        return getViewModel();
    }

    /**
     * The menu is the hosted fragment's: its onCreateOptionsMenu inflates it once isAdmin is known
     * (the menu is empty until then) and shows the users and settings entries to an admin only. The
     * entries' listeners are attached to the menu it built.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu.findItem(R.id.refresh) == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        menu.findItem(R.id.refresh).setOnMenuItemClickListener(new HomeDetailsOptionsMenuListener(this, 0));
        menu.findItem(R.id.alarm_countdown).setOnMenuItemClickListener(new HomeMenuItemClickListener(this, 0));
        menu.findItem(R.id.pin_code).setOnMenuItemClickListener(new HomeDetailsMenuClickListener(this, 1));
        menu.findItem(R.id.rename_home).setOnMenuItemClickListener(new HomeDetailsMenuClickListener(this, 2));
        menu.findItem(R.id.home_address).setOnMenuItemClickListener(new HomeMenuItemClickListener(this, 1));
        menu.findItem(R.id.home_limits).setOnMenuItemClickListener(new HomeDetailsOptionsMenuListener(this, 1));
        menu.findItem(R.id.remove_home).setOnMenuItemClickListener(new HomeDetailsOptionsMenuListener(this, 2));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The results of the home's settings screens: sensitivity (32746), limits (32747) and PIN
     * (32748) are saved on the server; a rename (32749) shows the new title; a removed home (32750)
     * closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 32746) {
            saveHome(new HomeUpdatingDTO(this.homeId, data.getIntExtra("extra_home_sensitivity", 0)));
        } else if (requestCode == 32747) {
            saveHome(new HomeUpdatingDTO(this.homeId, data.getIntExtra("extra_home_humidity_max", 0), data.getIntExtra("extra_home_humidity_min", 0),
                    data.getIntExtra("extra_home_temperature_max", 0), data.getIntExtra("extra_home_temperature_min", 0)));
        } else if (requestCode == 32748) {
            String pinCode = data.getStringExtra("extra_home_pin_code");
            if (pinCode != null) {
                saveHome(HomeUpdatingDTO.withPinCode(this.homeId, pinCode));
            }
        } else if (requestCode == 32749) {
            setToolbarTitle(data.getStringExtra("extra_home_new_name"));
        } else if (requestCode == 32750 && data.getBooleanExtra("extra_home_deleted", false)) {
            finish();
        }
    }

    /** Sends the change of the home to the server; a failure goes to the view model's errors. */
    private void saveHome(HomeUpdatingDTO update) {
        HomeViewModel viewModel = getViewModel();
        viewModel.addDisposable(SubscribersKt.subscribeBy(RxSchedulers.applyCompletable(viewModel.homesRepository.updateHome(update).ignoreElement()),
                new ErrorPoster(viewModel.errorSubject), EmptyAction.INSTANCE));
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
