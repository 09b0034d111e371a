/*
 * Handles the user's choice in the Wi-Fi network picker of the SSID-and-password step and starts
 * the matching link-up. Choosing a network first cancels any connection subscription the view
 * model holds. It then stores a TargetNetwork, built from the presenter's SSID and the entered
 * password, in the presenter's filter. Next it classifies the chosen network name against a
 * pattern to build a TargetSenseDevice. Finally it calls either startSenseLinkup or turnOffAp.
 * Cancelling the scan only disposes that same subscription.
 */
package app.linkup;

import app.dialogs.Titled;
import app.linkup4.TargetNetwork;
import app.linkup4.TargetSenseDevice;

import app.socket2.NoopRunnable;

import com.solvedor.com.linkup.model.DataForSenseLinkup;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;


import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import linkup.SpinnerFragment;
import linkup.WifiNetworkItem;
import linkup2.SelectSsidAndPassViewModel;


import app.linkup.setup.DelayedAction;
import app.linkup.setup.FlowStep;
import app.linkup.setup.LinkupErrorHandler;
import app.linkup.setup.ReportLinkupErrorHandler;
import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.PhaseConsumer;
import app.linkup.setup.ResultCallback;
import app.linkup.setup.SetupCallback;
import app.linkup.setup.StepCallback;



import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;


import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;


import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class SsidSelectionListener implements SpinnerFragment.SelectionListener {
    public final SelectSsidAndPassFragment fragment;

    public SsidSelectionListener(SelectSsidAndPassFragment selectSsidAndPassFragment) {
        this.fragment = selectSsidAndPassFragment;
    }

    @Override
    public void onScanCancelled() {
        // Disposing here stops a running connection when the picker closes without a choice. A
        // null disposable means nothing is running, so nothing happens.
        SelectSsidAndPassFragment fragment = this.fragment;
        Disposable disposable = fragment.getViewModel().wifiConnectDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public void onNetworkSelected(Titled wifiNetwork) {
        // A null selection is ignored, so nothing is cancelled or started.
        if (wifiNetwork != null) {
            SelectSsidAndPassFragment fragment = this.fragment;
            wifiNetwork.getText();
            // This cast requires every item the picker offers to be a WifiNetworkItem. Any other
            // Titled item throws ClassCastException.
            int frequency = ((WifiNetworkItem) wifiNetwork).scanResult.frequency;
            SelectSsidAndPassViewModel viewModel = fragment.getViewModel();
            String networkName = wifiNetwork.getText();
            Disposable disposable = viewModel.wifiConnectDisposable;
            // The earlier subscription is disposed before the new target is stored, so two link-up
            // attempts never run side by side.
            if (disposable != null) {
                disposable.dispose();
            }
            LinkupPresenter presenter = viewModel.linkupPresenter;
            Object passwordValue = viewModel.password.getValue();
            // Throws NullPointerException if the password has no value, and this happens before
            // any link-up state changes.
            Objects.requireNonNull(passwordValue);
            String password = (String) passwordValue;
            LinkupPresenter manager = presenter;
            // The SSID stored in the target network comes from the presenter, not from the
            // selected item. The selected name is used only for the device below.
            String ssid = presenter.getNetworkSsid();
            manager.getFilter().targetNetwork = new TargetNetwork(ssid, password);
            // Matches the access point name a Sense device broadcasts
            Pattern pattern = Pattern.compile("Sense_\\p{Alnum}{2}(:\\p{Alnum}{2}){3}$");
            int deviceType;
            // matches() requires the whole name to fit the pattern. For example,
            // "Sense_a1:b2:c3:d4" is "Sense_" followed by four colon-separated pairs of
            // alphanumerics, so it gives type 1. "HomeWifi" and "Sense_a1:b2" both give type 2.
            if (pattern.matcher(networkName).matches()) {
                deviceType = 1;
            } else {
                deviceType = 2;
            }
            ((app.linkup4.LinkupData) manager.getFilter()).targetDevice = new TargetSenseDevice(deviceType, null, null, networkName, 6);
            // Type 1 starts the Sense link-up directly.
            if (deviceType == 1) {
                manager.startSenseLinkup();
            } else {
                // Other devices (V2 access points) run the presenter's access point link-up:
                // connect, clear, status checks, init, access point off and finish.
                manager.turnOffAp();
            }
        }
    }
}
