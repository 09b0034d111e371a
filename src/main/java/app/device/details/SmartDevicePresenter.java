/*
 * Backs the smart device details screen. The constructor requests the device, maps it to settings
 * and combines the settings with a hot stream of colors, so a result reaches the screen only after
 * both the settings and at least one color have arrived. Setting clicks come in through
 * onDeviceSettingClick. A click either changes a setting at once and sends a command through
 * runCommand, or opens a dialog or another screen. Each new on/off or dimmer command disposes the
 * previous one, so only one command is in flight at a time. While no view is attached, every click
 * is ignored.
 */
package app.device.details;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.dao.LocalizedStringDao;
import app.dialogs.PopupDialog;
import app.dispatch.CallbackDispatcher2;
import app.home2.ChainStep;
import app.home2.ErrorLogger;
import app.home2.HomeRepository;
import app.home2.SwitchCallback;
import app.home2.TaskRunnable;
import app.listeners.DialogClickListener;
import app.listeners.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;
import app.followme3.SmartDeviceCommands;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.home.activities.ColorPickerActivity;
import com.solvedor.com.presentation.view.home.activities.DeviceNetworkActivity;
import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

import java.util.concurrent.atomic.AtomicReference;

import combiners.Combiners;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.util.ConnectConsumer;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;

public class SmartDevicePresenter extends BaseDeviceDetailsPresenter {
    /**
     * Emitter of the color stream. Color values from clicks are pushed into it directly, so it
     * must be assigned before such a click arrives.
     */
    public ObservableEmitter<ColorHSV> colorEmitter;
    /**
     * The published color stream, connected in the constructor. It does not replay, so colors
     * emitted before a subscriber joins are lost to that subscriber.
     */
    public ConnectableObservable<ColorHSV> colorObservable;
    public Disposable colorSubscription;
    /**
     * The latest on/off or dimmer command; it is disposed before the next one starts.
     */
    public Disposable commandRequest;
    public final String deviceId;
    /**
     * Assigned by SmartDeviceMapper each time the device request is mapped.
     */
    public SmartDevice device;
    public final HomeRepository homeRepository;
    public final String serialNumber;
    public final Disposable statusSubscription;
    /** Disposed when the screen closes. */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /** The settings-with-color subscription (statusSubscription); the screen disposes and clears it when it closes. */
    public Disposable settingsDisposable;
    /** The shared color stream's connection (colorSubscription); the screen disposes and clears it when it closes. */
    public Disposable colorDisposable;
    /** The color setting of the device while the screen shows it; cleared when the screen closes. */
    public ColorHSV colorSetting;

    @Override
    public <V> void onDeviceSettingClick(int settingId, V value) {
        if (this.view != null) {
            switch (settingId) {
                case -1: {
                    // The value is the state shown before the click, and the command asks for the
                    // opposite: a value of true gives 0, and false gives 1.
                    int checked = !((Boolean) value).booleanValue() ? 1 : 0;
                    if (this.commandRequest != null) {
                        this.commandRequest.dispose();
                    }
                    // The setting is changed before the request is sent, so the screen shows the
                    // new state at once. The error handler receives the state that was requested.
                    this.deviceSettings.setSettingValue(-1, checked != 0);
                    JsonObject command = new JsonObject();
                    command.addProperty("smart_device_id", this.serialNumber);
                    command.addProperty("command", "on_off");
                    command.addProperty("state", checked);
                    Single response = SmartDeviceCommands.getService().postCommand(command);
                    // On success the response passes through commandResultCheck and is then turned
                    // into a Completable, which drops the response value.
                    SingleDoOnSuccess checkedResponse = new SingleDoOnSuccess<>(response, ErrorLogger.commandResultCheck);
                    this.commandRequest = runCommand(new CompletableFromSingle<>(checkedResponse).doOnError(new ToggleErrorHandler(this, checked != 0)));
                    return;
                }
                case 0: {
                    String name = (String) value;
                    SmartDeviceDetailsActivity activity = (SmartDeviceDetailsActivity) this.view;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.view_dialog_one_edit, null);
                    EditText text = (AppCompatEditTextCustom) dialogView.findViewById(R.id.dialog_first_edit);
                    text.setText(name);
                    text.setHint(activity.getStrings().get("dd_change_device_name_hint"));
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);
                    String title = activity.getStrings().get("dd_change_name_title");
                    builder.setTitle(title);
                    builder.setPositiveButton(activity.getStrings().get("SAVE_CAPS_BUTTON"), new DialogClickListener(activity, dialogView, 0));
                    // A null listener leaves the cancel button to simply dismiss the dialog.
                    builder.setNegativeButton(activity.getStrings().get("CANCEL_CAPS"), null);
                    DialogDismissListener dismissListener = new DialogDismissListener(activity, 0);
                    builder.setOnDismissListener(dismissListener);
                    // Any dialog still held by the activity is dismissed first, so only one rename
                    // dialog is open at a time.
                    AlertDialog dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    activity.dialog = builder.show();
                    return;
                }
                case 1: {
                    String ssid = (String) value;
                    BaseActivity activity = (SmartDeviceDetailsActivity) this.view;
                    // A null ssid makes this check throw before the network screen is opened.
                    Intrinsics.checkNotNullParameter(ssid, "ssid");
                    Intent intent = new Intent(activity, DeviceNetworkActivity.class);
                    intent.putExtra("extra_device_ssid", ssid);
                    activity.startActivity(intent);
                    return;
                }
                case 3: {
                    BaseActivity activity = (SmartDeviceDetailsActivity) this.view;
                    Intent intent = new Intent(activity, RemoveItemActivity.class);
                    // The handler is resolved by its simple class name
                    intent.putExtra("extra_remove_item_handler", app.removal.GatewayRemoval.class.getSimpleName());
                    intent.putExtra("extra_result_key", "extra_smart_device_deleted");
                    intent.putExtra("extra_item_id", -1);
                    // The removal addresses the device by the home's external id and its serial number.
                    app.removal.GatewayRemoval removal = (app.removal.GatewayRemoval) org.koin.java.KoinJavaComponent.get(app.removal.RemovalAction.class, new org.koin.core.qualifier.StringQualifier(app.removal.GatewayRemoval.class.getSimpleName()));
                    removal.homesRepository = this.homeRepository;
                    removal.gatewayToken = this.deviceId;
                    removal.gatewayId = this.serialNumber;
                    // Request code 1 separates the removal result from the color picker's result,
                    // which uses request code 2.
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                case 4: {
                    int dimmerValue = ((Integer) value).intValue();
                    if (this.commandRequest != null) {
                        this.commandRequest.dispose();
                    }
                    // The old value is read before the setting is overwritten, so the error
                    // handler can receive the value that was shown before the change.
                    int oldValue = ((Integer) this.deviceSettings.getSetting(4).getValue().get()).intValue();
                    // The setting keeps the raw value while the command gets the adjusted one: a
                    // value of 0 is stored as 0 but sent as 1.
                    this.deviceSettings.setSettingValue(4, dimmerValue);
                    String str = this.serialNumber;
                    // Brightness is sent as hex in the range 1..254
                    if (dimmerValue == 0) {
                        dimmerValue++;
                    }
                    // Only 0 and 255 are adjusted, and the hex digits carry no zero padding. For
                    // example, 128 gives "80FFFF", 255 gives "FEFFFF", 10 gives "AFFFF" and 0
                    // gives "1FFFF".
                    this.commandRequest = runCommand(SmartDeviceCommands.sendCommand(str, "dimmer", 0,
                            Integer.toHexString(dimmerValue == 255 ? dimmerValue - 1 : dimmerValue).toUpperCase() + "FFFF")
                            .doOnError(new SelectionErrorHandler(this, oldValue)));
                    return;
                }
                case 6:
                    // A null value opens the color picker. Any other value must be a ColorHSV; it
                    // goes straight into the color stream and reaches the combined settings
                    // subscription.
                    if (value == null) {
                        String serial = this.serialNumber;
                        BaseActivity activity = (SmartDeviceDetailsActivity) this.view;
                        Intent intent = new Intent(activity, ColorPickerActivity.class);
                        intent.putExtra("extra_device_serial_number", serial);
                        activity.startActivityForResult(intent, 2);
                        return;
                    } else {
                        this.colorEmitter.onNext((ColorHSV) value);
                        return;
                    }
                // Setting ids without a case here are ignored.
                default:
                    return;
            }
        }
    }

    public SmartDevicePresenter(String id, String serialNumber, String useBackLight, boolean canUpdatePreferences, LocalizedStringDao localizedStrings, HomeRepository homeRepository) {
        super(canUpdatePreferences, localizedStrings);
        this.deviceId = id;
        this.serialNumber = serialNumber;
        this.homeRepository = homeRepository;
        // The color Observable calls this CallbackDispatcher2, with index 14, as its source when
        // it is connected.
        CallbackDispatcher2 colorSource = new CallbackDispatcher2(this, 14);
        ObservableCreate colorCreate = new ObservableCreate<>(colorSource);
        AtomicReference colorEmitterAtomic = new AtomicReference<>();
        ConnectableObservable colorPublish = colorCreate.publish();
        this.colorObservable = colorPublish;
        ConnectConsumer replaySubscriptionHandler = new ConnectConsumer();
        // Connecting here starts the source at once. ConnectConsumer keeps the connection's
        // Disposable, which is stored next as colorSubscription.
        colorPublish.connect(replaySubscriptionHandler);
        this.colorSubscription = (Disposable) replaySubscriptionHandler.disposable;
        Single deviceRequest = SmartDeviceCommands.getService().getSmartDevice(id, serialNumber);
        // The raw response is unwrapped and then mapped into settings by SmartDeviceMapper, which
        // also records the device.
        SingleMap unwrappedDevice = new SingleMap<>(deviceRequest, ChainStep.unwrapWrapper);
        SmartDeviceMapper mapper = new SmartDeviceMapper(this, useBackLight, canUpdatePreferences, localizedStrings);
        Single settingsRequest = new SingleMap<>(unwrappedDevice, mapper).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressResultConsumer(this, 0));
        // The finally action runs once, after success, error or dispose. Errors pass through
        // ColorResultConsumer 0 before they reach the combined stream.
        SingleDoFinally finallyRequest = new SingleDoFinally<>(settingsRequest, new FlagResetAction(this, 0));
        SingleDoOnError errorRequest = new SingleDoOnError<>(finallyRequest, new ColorResultConsumer(this, 0));
        // combineLatest emits only after both sources have produced at least one item, and then
        // again on every new color. Because the Single emits once, each later color is paired with
        // the same settings.
        this.statusSubscription = Observable.combineLatest(
                new SingleDoOnSuccess<>(errorRequest, new ProgressResultConsumer(this, 1)).toObservable(),
                this.colorObservable, Combiners.SETTINGS_WITH_COLOR)
                .subscribe(new ColorResultConsumer(this, 1), new ProgressResultConsumer(this, 2),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // These fields alias the two disposables above, so disposing through either name ends the
        // same subscription.
        this.settingsDisposable = this.statusSubscription;
        this.colorDisposable = this.colorSubscription;
    }

    /**
     * Every command shares this wrapper. Results are observed on the main thread, progress hooks
     * run on subscribe, and errors pass through ColorResultConsumer 2 before SwitchCallback 9
     * receives them. doFinally runs after completion, error or dispose, so cancelling a command to
     * start the next one still runs FlagResetAction 1.
     */
    public final Disposable runCommand(Completable completable) {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        return new CompletableObserveOn(completable, scheduler).doOnSubscribe(new ProgressResultConsumer(this, 3)).doFinally(new FlagResetAction(this, 1)).doOnError(new ColorResultConsumer(this, 2)).subscribe(new TaskRunnable(this, 5), new SwitchCallback(this, 9));
    }
}
