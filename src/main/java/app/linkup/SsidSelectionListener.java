package app.linkup;

import app.dialogs.Titled;
import app.linkup4.TargetNetwork;
import app.linkup4.TargetSenseDevice;

import app.socket2.NoopRunnable;
import callbacks.SharedFunctions;

import com.solvedor.com.linkup.model.DataForSenseLinkup;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;

import errors.ErrorHandlers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import linkup.SpinnerFragment;
import linkup.WifiNetworkItem;
import linkup2.SelectSsidAndPassViewModel;

import linkupapi.LinkupRepository;

import app.linkup.setup.DelayedAction;
import app.linkup.setup.FlowStep;
import app.linkup.setup.ReportLinkupErrorHandler;
import app.linkup.setup.LinkupPresenter;
import linkupflow.LinkupStep;
import app.linkup.setup.PhaseConsumer;
import app.linkup.setup.ResultCallback;
import linkupflow.SenseLinkupManager;
import app.linkup.setup.SetupCallback;
import app.linkup.setup.StepCallback;

import mapping.LinkupDataMapper;

import reporting.LinkupReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import rxextensions.SubscribeHelpers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

import rxinternal.EmptyCallbacks;

import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * Reacts to the network picker and starts linkup for the picked network.
 */
public final class SsidSelectionListener implements SpinnerFragment.SelectionListener {
    public final SelectSsidAndPassFragment fragment;

    public SsidSelectionListener(SelectSsidAndPassFragment selectSsidAndPassFragment) {
        this.fragment = selectSsidAndPassFragment;
    }

    @Override
    public void onScanCancelled() {
        // Cancelling the scan disposes any pending Wi-Fi connection.
        SelectSsidAndPassFragment fragment = this.fragment;
        Disposable disposable = fragment.getViewModel().wifiConnectDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public void onNetworkSelected(Titled wifiNetwork) {
        // A null selection is ignored.
        if (wifiNetwork != null) {
            SelectSsidAndPassFragment fragment = this.fragment;
            wifiNetwork.getText();
            // Every item must be a WifiNetworkItem; any other Titled throws ClassCastException.
            int frequency = ((WifiNetworkItem) wifiNetwork).scanResult.frequency;
            SelectSsidAndPassViewModel viewModel = fragment.getViewModel();
            String networkName = wifiNetwork.getText();
            Disposable disposable = viewModel.wifiConnectDisposable;
            // Any earlier connection attempt is disposed before a new flow starts, so two flows
            // never run from this listener at once.
            if (disposable != null) {
                disposable.dispose();
            }
            LinkupPresenter presenter = viewModel.linkupPresenter;
            Object passwordValue = viewModel.password.getValue();
            // A password must already be set; null throws NullPointerException.
            Objects.requireNonNull(passwordValue);
            String password = (String) passwordValue;
            SenseLinkupManager manager = presenter.getManager();
            // The target network takes the manager's selected SSID. The picked name only decides
            // the device type below.
            String ssid = presenter.getManager().getSelectedSsid();
            manager.getSetupData().network = new TargetNetwork(ssid, password);
            // Matches the access point name a Sense device broadcasts
            Pattern pattern = Pattern.compile("Sense_\\p{Alnum}{2}(:\\p{Alnum}{2}){3}$");
            int deviceType;
            if (pattern.matcher(networkName).matches()) {
                deviceType = 1;
            } else {
                deviceType = 2;
            }
            manager.getSetupData().targetDevice = new TargetSenseDevice(deviceType, null, null, networkName, 6);
            // Type 1 goes through the manager's own flow. Other devices run the chain built inline
            // below.
            if (deviceType == 1) {
                manager.startSenseLinkup();
            } else {
                manager.stepTracker.reset();
                DataForSenseLinkup linkup = LinkupDataMapper.toDataForSenseLinkup(manager.getSetupData());
                LinkupReporter.report(manager.reporter, linkup, null, 2);
                manager.viewState.isLoading.postValue(Boolean.FALSE);
                LinkupRepository repository = manager.repository;
                repository.linkupData = linkup;
                Completable sendLinkup = repository.service.sendLinkup(linkup).doOnStart(new StepCallback(manager, 6)).doOnFinish(new SetupCallback(manager, 1));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Sending the linkup data fails if it takes longer than 10 s.
                Completable sendWithTimeout = sendLinkup.timeout(10000L, unit);
                // Each connection-check result passes step and phase hooks with delays of 600,
                // 2000 and 1000 ms. After that comes a 120 s timeout and a 7000 ms delay, so at
                // least 10.6 s are added beyond the calls themselves.
                Single firstCheck = manager.repository.checkConnection().delay(600L, unit);
                StepCallback firstCallback = new StepCallback(manager, 7);
                SingleDoOnSuccess firstHook = new SingleDoOnSuccess<>(firstCheck, firstCallback);
                PhaseConsumer firstPhase = new PhaseConsumer(manager, 4);
                SingleFlatMap firstChain = new SingleFlatMap<>(firstHook, firstPhase);
                FlowStep firstStep = new FlowStep(manager, 14);
                Single secondCheck = new SingleDoOnSuccess<>(firstChain, firstStep).delay(2000L, unit);
                DelayedAction delayedAction = new DelayedAction(manager, 6);
                SingleFlatMap secondChain = new SingleFlatMap<>(secondCheck, delayedAction);
                LinkupStep linkupStep = new LinkupStep(manager, 10);
                Single thirdCheck = new SingleDoOnSuccess<>(secondChain, linkupStep).delay(1000L, unit);
                StepCallback secondCallback = new StepCallback(manager, 6);
                SingleFlatMap thirdChain = new SingleFlatMap<>(thirdCheck, secondCallback);
                PhaseConsumer secondPhase = new PhaseConsumer(manager, 5);
                Single guardedCheck = new SingleDoOnError<>(thirdChain, secondPhase).timeout(120000L, unit).delay(7000L, unit);
                SharedFunctions resultFunction = SharedFunctions.RESULT_MAPPER;
                Single mappedCheck = new SingleMap<>(guardedCheck, resultFunction);
                Completable closeAccessPoint = manager.repository.closeAccessPoint().doOnStart(new LinkupStep(manager, 9));
                FlowStep closeStep = new FlowStep(manager, 13);
                // After the check, the access point is closed. Its completion is turned into a
                // fixed CloseAp response so it fits the single-value stream.
                Flowable closeSource = mappedCheck.concatWith(new CompletableDoOnEvent(closeAccessPoint, closeStep).toSingleDefault(new CloseApResponse.CloseAp()));
                // The checks are subscribed only after the send completes, so a send failure skips
                // them.
                Single linkupFlow = new CompletableAndThenObservable<>(sendWithTimeout, closeSource).toSingleStream();
                // This timeout is given in TimeUnit.SECONDS, so the whole flow may run for 7000 s.
                Completable linkupCompletable = new CompletableFromSingle<>(linkupFlow).timeout(7000L, TimeUnit.SECONDS);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // Results arrive on the main thread. Errors are logged first and then passed to
                // LinkupErrorHandler.
                Completable observedFlow = new CompletableObserveOn(linkupCompletable, mainThread).doOnError(ErrorHandlers.LOG_ERROR);
                NoopRunnable onTerminate = NoopRunnable.INSTANCE;
                Consumer<Object> emptyConsumer = EmptyCallbacks.EMPTY_CONSUMER;
                Action emptyAction = EmptyCallbacks.EMPTY_ACTION;
                Disposable subscription = SubscribeHelpers.subscribeBy(observedFlow.doOnLifecycle(emptyConsumer, emptyConsumer, emptyAction, onTerminate, emptyAction, emptyAction), new ReportLinkupErrorHandler(manager), new ResultCallback(manager));
                // The subscription is held by the manager, so disposing its container ends the
                // flow.
                manager.disposables.add(subscription);
            }
        }
    }
}
