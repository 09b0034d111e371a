/*
 * Shows another user's alarm: onCreate reads the alarm id and cancel flag from the intent, sets
 * the status text and builds a LocationMapPresenter on the layout's map fragment, then loadAlarm
 * sends two independent AlarmApi calls. The info response fills alarm and puts the owner's name
 * and avatar on screen; the locations response fills locations and the map. The call button reads
 * the phone from the stored alarm, so it does nothing until the info call has succeeded.
 */
package com.solvedor.com.presentation.view.followme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.AlarmApi;
import app.base.BaseActivity;
import app.home2.LocalizedKeyResolver;
import app.ui.LocationMapPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Someone's alarm on a map (a trustee in trouble): the alarm owner's name and status, the alarm's
 * locations, and a button that dials the owner. Opened with extra_alarm_id, extra_map_follow_type
 * (1 for alarms) and optionally extra_is_alarm_canceled.
 */
public final class FollowAlarmActivity extends BaseActivity implements LocationMapPresenter.LocationsListener, View.OnClickListener {
    public static final String EXTRA_ALARM_ID = "extra_alarm_id";
    public static final String EXTRA_MAP_FOLLOW_TYPE = "extra_map_follow_type";
    public static final String EXTRA_IS_ALARM_CANCELED = "extra_is_alarm_canceled";
    public long alarmId;
    public int followType;
    public boolean isAlarmCanceled;
    public Alarm alarm;
    public List<Location> locations = new ArrayList<>();
    public LocationMapPresenter mapController;
    public TextView tvName;
    public TextView tvStatus;
    public View btnCall;
    /**
     * Looked up from Koin when the activity object is constructed, before onCreate runs.
     */
    public final AlarmApi service = org.koin.java.KoinJavaComponent.get(AlarmApi.class);

    public LocalizedKeyResolver getLocalization() {
        return getStringProvider();
    }

    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_alarm);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("help_other"));
        setBackArrowVisible(true);
        Intent intent = getIntent();
        // -1 marks a missing id; with it no request is sent and only the status text shows.
        alarmId = intent.getLongExtra(EXTRA_ALARM_ID, -1L);
        followType = intent.getIntExtra(EXTRA_MAP_FOLLOW_TYPE, 1);
        isAlarmCanceled = intent.getBooleanExtra(EXTRA_IS_ALARM_CANCELED, false);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        btnCall = findViewById(R.id.btn_call);
        btnCall.setOnClickListener(this);
        // The map is the layout's SupportMapFragment (fr_map).
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fr_map);
        // Anything other than a SupportMapFragment under fr_map, including no fragment at all, is
        // passed to the presenter as null.
        SupportMapFragment mapFragment = fragment instanceof SupportMapFragment ? (SupportMapFragment) fragment : null;
        mapController = new LocationMapPresenter(mapFragment, this, getApplicationContext());
        // The status comes from the intent flag alone and is not changed by the loaded alarm.
        tvStatus.setText(getStringProvider().getString(isAlarmCanceled ? "alarm_canceled" : "sfty_ntwork_contacted"));
        if (alarmId != -1L) {
            loadAlarm();
        }
    }

    /** POST /api/alarm/info, then POST /api/alarm/locations, both with {alarm_id}. */
    public final void loadAlarm() {
        JsonObject body = new JsonObject();
        body.addProperty("alarm_id", alarmId);
        // Only the info call's callbacks hide the progress; the locations call is enqueued right
        // after without waiting, and its result may arrive first.
        showLoadingIndicator();
        service.getAlarmInfo(body).enqueue(new Callback<ObjectResponseWrapper<Alarm>>() {
            @Override
            public void onResponse(Call<ObjectResponseWrapper<Alarm>> call, Response<ObjectResponseWrapper<Alarm>> response) {
                hideProgress();
                ObjectResponseWrapper<Alarm> wrapper = response.body();
                // An empty body or a null result leaves the screen as it was, with no message.
                if (wrapper != null && wrapper.getResult() != null) {
                    showAlarm(wrapper.getResult());
                }
            }

            @Override
            public void onFailure(Call<ObjectResponseWrapper<Alarm>> call, Throwable t) {
                hideProgress();
                showError(t);
            }
        });
        JsonObject locationsBody = new JsonObject();
        locationsBody.addProperty("alarm_id", alarmId);
        service.getAlarmLocations(locationsBody).enqueue(new Callback<ArrayResponseWrapper<Location>>() {
            @Override
            public void onResponse(Call<ArrayResponseWrapper<Location>> call, Response<ArrayResponseWrapper<Location>> response) {
                ArrayResponseWrapper<Location> wrapper = response.body();
                // The result is copied into a new ArrayList, which showLocations then keeps as
                // this activity's list.
                Collection<Location> result = wrapper == null ? null : wrapper.getResponseResult();
                if (result != null) {
                    showLocations(new ArrayList<>(result));
                }
            }

            @Override
            public void onFailure(Call<ArrayResponseWrapper<Location>> call, Throwable t) {
                showError(t);
            }
        });
    }

    /**
     * Stored even when it has no user, in which case name and avatar stay as they were.
     */
    public final void showAlarm(Alarm alarm) {
        this.alarm = alarm;
        User user = alarm.getUser();
        if (user != null) {
            tvName.setText(user.getFullName());
            mapController.updateUserAvatar(user);
        }
    }

    public final void showLocations(List<Location> locations) {
        this.locations = locations;
        // An empty list replaces the stored one but leaves the map as it was.
        if (!locations.isEmpty()) {
            mapController.setLocations(locations);
        }
    }

    /** The call button dials the alarm owner; without an owner's phone nothing happens. */
    @Override
    public void onClick(View view) {
        User user = alarm == null ? null : alarm.getUser();
        String phone = user == null ? null : user.getPhone();
        // A null alarm (info not loaded or failed), an alarm without a user, or an empty phone all
        // end here.
        if (phone == null || phone.isEmpty()) {
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // resolveActivity returns null when no installed app handles ACTION_DIAL, so the user gets
        // a message instead of startActivity throwing ActivityNotFoundException.
        if (dial.resolveActivity(getPackageManager()) != null) {
            startActivity(dial);
        } else {
            showMessage(getStringProvider().getString("device_can_not_call"));
        }
    }

    @Override
    public void onLocationsChanged(List<Location> filterLocations) {
    }

    @Override
    public void onClear() {
    }
}
