/*
 * Screen showing a smart device's settings and properties, driven by a SmartDevicePresenter that
 * onCreate builds from intent extras: home id, device serial number, gateway name and owner flag.
 * The activity attaches itself as the presenter's view, copies the presenter's loading and busy
 * flags onto the screen, and draws any settings the presenter already holds. A color returned from
 * another activity is pushed into the presenter's color stream. onDestroy detaches the view and
 * releases the presenter's streams. The list adapter shows settings first and then properties, and
 * inflates each row from the layout id that it uses as the view type.
 */
package com.solvedor.com.presentation.view.home.activities;

import io.reactivex.internal.operators.observable.ObservableCreate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.DeviceDimmerSettingBinding;
import app.device.details.BaseDeviceDetailsPresenter;
import app.device.details.SmartDevicePresenter;
import org.koin.java.KoinJavaComponent;
import app.dispatch.DelayedAction;
import dispatch.DismissAction;
import app.home2.HomeRepository;
import app.listeners.HideKeyboardRunnable;
import app.presentation.DeviceSettingsListener;
import app.presentation.DetailsView;

import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.data.model.home.device.DeviceProperty;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;

import device.settings.DeviceSettingsContract;

import io.reactivex.ObservableEmitter;
import androidx.appcompat.app.AlertDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * View of device settings details
 */
public class SmartDeviceDetailsActivity extends BaseActivity implements DetailsView {

    /**
     * Toolbar title target; while it is null, showDeviceTitle writes to the activity title
     * instead.
     */
    public AppCompatTextView titleView;
    public FrameLayout progressContainer;

    /**
     * Set to 0 in the static block and never changed here.
     */
    public static final int defaultFlags;

    public AlertDialog dialog;

    /**
     * Data binding of the content view, set in onCreate; it holds the settings list.
     */
    public DeviceDimmerSettingBinding binding;
    /** Switch frame of the switch setting, set when its layout is inflated. */
    public android.view.View toggleView;
    /** State text of the switch setting, set with toggleView. */
    public android.widget.TextView statusView;
    /** Listener of the dimmer, created once and reused by every render of the settings. */
    public app.listeners.SmartDeviceDimmerListener dimmerListener;

    /**
     * Shows the device's title in titleView, or as the activity title before the view is bound.
     */
    public void showDeviceTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    /** The localized strings of the app (the activity's stringProvider). */
    public app.home2.LocalizedKeyResolver getStrings() {
        return getStringProvider();
    }

    public SmartDeviceDimmer.DimmerChangeListener dimmer;

    /**
     * Declared as the listener interface, but wherever its state is read it is cast to
     * BaseDeviceDetailsPresenter and SmartDevicePresenter, so any other implementation would throw
     * ClassCastException.
     */
    public DeviceSettingsListener presenter;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable initRunnable = new HideKeyboardRunnable(this, 0);
    public final Runnable refreshRunnable =
            new DelayedAction(this, 14);
    public final Runnable dismissRunnable =
            new DismissAction(this, 11);

    static {
        defaultFlags = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled result leaves the presenter untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Request 2 carries the picked color under extra_color_dto; it is pushed into the
                // presenter's color stream, and a missing extra is ignored.
                case 2:
                    final ColorHSV colorDTO = (ColorHSV) data.getParcelableExtra("extra_color_dto");
                    if (colorDTO != null) {
                        if (presenter != null) {
                            ((SmartDevicePresenter) presenter).colorEmitter.onNext(colorDTO);
                        }
                    }
                    break;
                // Request 1 closes this screen through the presenter's view reference, which
                // becomes null once onDestroy has detached it.
                case 1:
                    final DetailsView view = ((BaseDeviceDetailsPresenter) presenter).view;
                    if (view != null) {

                        ((SmartDeviceDetailsActivity) view).finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set first, because the toolbar lookup and the settings list
        // below read from it.
        binding = (DeviceDimmerSettingBinding) DataBindingUtil.setContentView(this, com.solvedor.com.R.layout.activity_smart_device_details);
        BaseActivity.setToolbarWithDefaults(this, com.solvedor.com.R.id.toolbar_main_material_layout, null, 2, null);
        final View view = findViewById(com.solvedor.com.R.id.toolbar_main_material_container_root);
        // Removes the shadow of the toolbar container when this layout has one.
        if (view != null) view.setElevation(0.0f);
        showBackArrow();
        // A missing extra gives false for the owner flag and null for each string, and these
        // values go to the presenter as they are.
        final boolean isOwner = getIntent().getBooleanExtra("extra_is_owner", false);
        final String homeExternalId = getIntent().getStringExtra("extra_home_external_id");
        final String noteName = getIntent().getStringExtra("extra_gateway_name");
        final String smartDeviceSerialNumber = getIntent().getStringExtra("extra_smart_device_serial_number");
        // A new presenter is built on every onCreate, including after the activity is recreated;
        // HomeRepository comes from Koin.
        presenter = new SmartDevicePresenter(homeExternalId, smartDeviceSerialNumber, noteName, isOwner, getSessionManager(), KoinJavaComponent.get(HomeRepository.class));

        binding.settingsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data source, so the list shows zero rows until one is
        // assigned.
        binding.settingsList.setAdapter(new DevicePropertyAdapter());
        binding.settingsList.setHasFixedSize(true);

        final BaseDeviceDetailsPresenter basePresenter = (BaseDeviceDetailsPresenter) presenter;
        // The view is attached before the state replay below, so presenter calls made during it
        // can reach this activity.
        basePresenter.view = this;

        // Replays the presenter's current flags onto the screen: first the loading indicator or a
        // cleared state, then the progress shown or hidden.
        if (basePresenter.progressVisible) {
            showLoadingIndicator();
        } else {
            clearState();
        }

        if (basePresenter.busy) {
            showProgress();
        } else {
            hideProgress();
        }

        // Settings that are already loaded are drawn at once instead of waiting for the next load.
        if (basePresenter.deviceSettings != null) {
            basePresenter.renderSettings();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            final BaseDeviceDetailsPresenter basePresenter = (BaseDeviceDetailsPresenter) presenter;
            // The presenter's reference to this activity is dropped first, before its streams are
            // released.
            basePresenter.view = null;
            final SmartDevicePresenter smartPresenter = (SmartDevicePresenter) basePresenter;
            // Disposes every subscription collected in the presenter's composite.
            smartPresenter.disposables.dispose();
            final Disposable settingsDisposable = smartPresenter.settingsDisposable;
            if (settingsDisposable != null) {
                settingsDisposable.dispose();
                // Each released field is nulled after disposal, so a later cleanup finds nothing
                // to release a second time.
                smartPresenter.settingsDisposable = null;
            }
            final ObservableEmitter<ColorHSV> colorEmitter = smartPresenter.colorEmitter;
            if (colorEmitter != null) {
                final ObservableEmitter<ColorHSV> emitter = colorEmitter;
                // completes the color stream unless it was already disposed
                if (!emitter.isDisposed()) {
                    try {
                        emitter.onComplete();
                    } finally {
                    }
                }
                smartPresenter.colorEmitter = null;
            }
            final Disposable colorDisposable = smartPresenter.colorDisposable;
            if (colorDisposable != null) {
                colorDisposable.dispose();
                smartPresenter.colorDisposable = null;
            }
            // Drops the stored color setting together with the color stream it belongs to.
            smartPresenter.colorSetting = null;
        }
        // The parent's teardown runs last, after the presenter's resources are released.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the binding so onBindViewHolder can set its variable without looking up views.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class DevicePropertyAdapter extends RecyclerView.Adapter {

        /**
         * Supplies both the settings list and the properties list; while it is null the adapter
         * reports zero rows.
         */
        public DeviceSettingsContract dataSource;

        @Override
        public int getItemCount() {
            // Settings come first, then properties: 3 settings and 2 properties give 5 rows.
            return dataSource == null ? 0 : dataSource.getSettings().size() + dataSource.getProperties().size();
        }

        @Override
        public int getItemViewType(int position) {
            // A setting's own layout id serves as the view type, so onCreateViewHolder can inflate
            // it directly; every property shares one layout.
            if (position < dataSource.getSettings().size()) {
                return ((DeviceSetting) dataSource.getSettings().get(position)).getLayoutId();
            }

            return com.solvedor.com.R.layout.view_smart_device_property;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final BindingViewHolder holder = (BindingViewHolder) viewHolder;
            // Positions past the settings map to properties by subtracting the settings count:
            // with 3 settings, position 4 binds property 1.
            final int settings = dataSource.getSettings().size();
            if (position < settings) {
                final DeviceSetting item = (DeviceSetting) dataSource.getSettings().get(position);
                // Settings and properties are bound to different variables of their layouts, and
                // pending bindings run at once so recycled rows never show stale values.
                holder.binding.setVariable(30, item);
                holder.binding.executePendingBindings();
            } else {
                final DeviceProperty item = (DeviceProperty) dataSource.getProperties().get(position - settings);
                holder.binding.setVariable(28, item);
                holder.binding.executePendingBindings();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout resource id from getItemViewType; it is inflated without
            // attaching to the parent, which RecyclerView requires.
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
        }

    }
}
