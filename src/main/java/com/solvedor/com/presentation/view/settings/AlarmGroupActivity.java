/*
 * Shows one alarm group of an MDU, with rows that depend on whether the home is subscribed.
 * onCreate needs the extra_mdu_id extra and finishes at once without it. A non-empty
 * extra_subscription_title picks the subscribed rows (alarm central, contacts), otherwise the
 * fire-department row is shown, and the instruction row is wired in both cases. The MDU is then
 * loaded by id through the HomeMduCache from alarmRepositoryLazy, and the resulting disposable is
 * kept so onDestroy can release it. onClick handles the four row ids by dialing through callNumber
 * or by opening the contacts or instructions screen with the stored ids.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import app.authflow.ClickDispatcher;
import app.agreement.DispatchingClickListener;
import app.base.BaseActivity;
import app.home2.HomeMduCache;
import app.home2.SwitchCallback;
import app.home2.UiRunnable;
import app.installer.report.CallbackDispatcher;
import app.settings.account.AlarmGroupClickListener;
import app.settings.account.AlarmGroupResultListener;
import io.reactivex.internal.operators.single.SingleDoOnDispose;
import camera.CoreUtils;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.presentation.view.home.activities.EmergencyContactsActivity;
import com.solvedor.com.presentation.view.mdu.FireInstructionsActivity;
import kotlin.LazyKt;
import io.reactivex.Single;
import kotlin.Lazy;
import app.dispatch.CallResultCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmGroupActivity extends BaseActivity {
    /** Companion value read by the merged callbacks (unused there). */
    public static final int NO_VALUE = 0;
    /**
     * Looked up in Koin by AlarmGroupRepositoryProvider; the first getValue happens in onCreate,
     * after the views are wired.
     */
    public final Lazy alarmRepositoryLazy = k5.b_2.G(3, new AlarmGroupRepositoryProvider(this, null, null));
    public String alarmGroupName;
    /**
     * Number dialed by the fire-department row via callNumber.
     */
    public String fireDepartmentNumber;
    /**
     * Sent as extra_mdu_fire_instruction_link when the instruction row is tapped; it is null until
     * assigned.
     */
    public String fireInstructionLink;
    /**
     * Both ids read -1 when the intent lacks the extra; homeId goes to EmergencyContactsActivity,
     * mduId to FireInstructionsActivity and the MDU query.
     */
    public long homeId;
    public long mduId;
    /** Name of the MDU the group belongs to, set when the MDU loads. */
    public String mduName;
    /**
     * The MDU load started in onCreate; onDestroy disposes it and sets it back to null.
     */
    public Disposable subscriptionDisposable;

    /**
     * Prefixes the number with tel: and lets CoreUtils dial it with the given intent action, then
     * checks CallResultCompat.ordinal of the outcome: 1 shows the cannot-call snackbar, 2 shows
     * the invalid-number snackbar, any other value shows nothing. A null number still becomes the
     * string tel:null through concatenation.
     */
    public final void callNumber(String number, String action) {
        int result = CallResultCompat.ordinal(CoreUtils.getInstance().dialPhoneNumber(this, "tel:" + number, action));
        if (result != 1) {
            if (result == 2) {
                showSnackbar(getString(R.string.fragment_follow_others_invalid_phone_number));
            }
        } else {
            showSnackbar("device_can_not_call");
        }
    }

    /**
     * Dispatches on the tapped view's id; any id other than the four rows does nothing.
     */
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.container_call_alarm_central:
                // The central-alarm number comes from the app config; with no config, null is
                // passed to callNumber.
                AppConfig config = getAppState().getAppConfig();
                callNumber(config == null ? null : config.getCentralAlarmPhone(), "android.intent.action.DIAL");
                return;
            case R.id.container_call_fire_department:
                if (PhoneNumberUtils.isEmergencyNumber(this.fireDepartmentNumber)) {
                    callNumber(this.fireDepartmentNumber, "android.intent.action.DIAL");
                    return;
                } else {
                    callNumber(this.fireDepartmentNumber, "android.intent.action.DIAL");
                    return;
                }
            case R.id.container_contacts:
                Bundle bundle = new Bundle();
                // The contacts screen is keyed by the home id, -1 if the intent had none.
                bundle.putLong("extra_home_id", this.homeId);
                BaseActivity.startActivityWithExtras$default(this, EmergencyContactsActivity.class, bundle, null, 4, null);
                return;
            case R.id.container_instruction:
                Bundle bundle2 = new Bundle();
                bundle2.putLong("extra_mdu_id", this.mduId);
                bundle2.putString("extra_mdu_fire_instruction_link", this.fireInstructionLink);
                BaseActivity.startActivityWithExtras$default(this, FireInstructionsActivity.class, bundle2, null, 4, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alarm_group);
        Intent intent = getIntent();
        // Without an MDU id there is nothing to load, so the screen closes before any row is wired
        // or subscription made.
        if (!intent.hasExtra("extra_mdu_id")) {
            finish();
            return;
        }
        this.mduId = intent.getLongExtra("extra_mdu_id", -1);
        this.homeId = intent.getLongExtra("extra_home_id", -1);
        // When the extra is absent alarmGroupName stays null and null is passed to setupToolbar.
        if (intent.hasExtra("extra_alarm_group_name")) {
            this.alarmGroupName = intent.getStringExtra("extra_alarm_group_name");
        }
        setupToolbar(R.id.toolbar_main_material_layout, this.alarmGroupName);
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);
        // A non-empty title shows and wires the alarm-central and contacts rows and hides the
        // fire-department row; a missing or empty title gives the reverse.
        if (!TextUtils.isEmpty(intent.getStringExtra("extra_subscription_title"))) {
            findViewById(R.id.unsubscribed_header).setVisibility(View.GONE);
            findViewById(R.id.container_call_fire_department).setVisibility(View.GONE);
            findViewById(R.id.subscribed_header).setVisibility(View.VISIBLE);
            findViewById(R.id.container_call_alarm_central).setVisibility(View.VISIBLE);
            findViewById(R.id.container_call_alarm_central).setOnClickListener(new ClickDispatcher(this, 20));
            findViewById(R.id.container_contacts).setVisibility(View.VISIBLE);
            findViewById(R.id.container_contacts).setOnClickListener(new DispatchingClickListener(this, 27));
        } else {
            findViewById(R.id.unsubscribed_header).setVisibility(View.VISIBLE);
            findViewById(R.id.container_call_fire_department).setVisibility(View.VISIBLE);
            findViewById(R.id.container_call_fire_department).setOnClickListener(new AlarmGroupClickListener(this, 0));
            findViewById(R.id.subscribed_header).setVisibility(View.GONE);
            findViewById(R.id.container_call_alarm_central).setVisibility(View.GONE);
            findViewById(R.id.container_contacts).setVisibility(View.GONE);
        }
        findViewById(R.id.container_instruction).setOnClickListener(new AlarmGroupClickListener(this, 1));
        // The MDU is fetched by id, delivered on the main thread, and AlarmGroupResultListener 0
        // runs when the chain is subscribed; an event callback and a dispose action are layered on
        // before subscribing with result and error handlers.
        Single mduSingle = ((HomeMduCache) this.alarmRepositoryLazy.getValue()).getMdu(this.mduId).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new AlarmGroupResultListener(this, 0));
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 11);
        SingleDoOnEvent mapSingle = new SingleDoOnEvent<>(mduSingle, callbackDispatcher);
        UiRunnable uiRunnable = new UiRunnable(this, 11);
        this.subscriptionDisposable = new SingleDoOnDispose<>(mapSingle, uiRunnable).subscribe(new AlarmGroupResultListener(this, 1), new SwitchCallback(this, 20));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.subscriptionDisposable;
        // The field is still null when onCreate finished early for a missing MDU id, so nothing is
        // disposed then.
        if (disposable != null) {
            a5.c_2.n(disposable);
            disposable.dispose();
            this.subscriptionDisposable = null;
        }
    }
}
