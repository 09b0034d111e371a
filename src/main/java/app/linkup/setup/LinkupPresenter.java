/*
 * Drives the Sense device link-up screens. It keeps one LinkupData as state, which getFilter
 * creates on demand and refreshData or setFilter replace. It builds RxJava chains over the device
 * session in senseDeviceLinkupRepository and the backend repositories, and turns their results
 * into navigator calls and viewEvents posts. Each subscription goes into the shared disposables,
 * which navigateNext, showContent and finalize clear, cancelling whatever is running.
 * startSenseLinkup ends in reportLinkupError on both success and failure. That method closes the
 * connection, looks up the created device by token, and posts progress or an error.
 */
package app.linkup.setup;

import app.home.HomeWebSource;
import app.home2.ApartmentInviteSource;
import app.home2.BooleanStateSource;
import app.home2.ChainStep;
import app.home2.DefaultDeviceName;
import app.home2.ErrorPredicates;
import app.home2.HomeListRepository;
import app.home2.HomesRepository;
import app.home2.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.ItemsSource;
import app.home2.PlacesProvider;
import app.home2.ResultMapper;
import app.installer.DeviceLinkupPresenter;
import app.installer.UserSocketView;
import app.installer.flow.InstallerFlowView;
import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupException;
import app.linkup3.WifiNetworkNameProvider;
import app.linkup4.AreaType;
import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.linkup4.SenseLinkupProcessData;
import app.linkup4.TargetDevice;
import app.linkup4.TargetNetwork;
import app.linkup4.TargetSenseDevice;
import kotlin.jvm.internal.Intrinsics;
import app.wifi.connect.ConnectChain;
import app.wifi.connect.InfoMapper;
import app.wifi.connect.LinkupSession;
import app.wifi.connect.ListErrorMapper;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.linkup.model.DataForSenseLinkup;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import linkup.ScanState;
import mapping.ResponseMappers;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import resolvers.ViewModelResolver;
import app.wifi.retry.RetryWithDelay;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import kotlin.Unit;
import io.reactivex.rxkotlin.SubscribersKt;
import view.MapUtils;
import wifi.WifiModel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LinkupPresenter implements UserSocketView {
   /**
    * Backend side of the device: looks devices up by token, fetches the MAC address by serial
    * number, creates devices and updates settings.
    */
   public final ImpRepository senseLinkupRepository;
   /**
    * The running MAC address poll from waitForMacAddress. It is kept so the next call can dispose
    * it first; it is also held in disposables.
    */
   public Disposable pendingJob;
   public final BooleanStateSource permissionRepository;
   public final DeviceLinkupPresenter mainLinkupUseCase;
   public final SenseLogger localLog;
   public final InstallerFlowView navigator;
   /**
    * Store the view observes: errors, progress, actions, scan state and the loading flag are
    * pushed here, and reset clears it.
    */
   public final LinkupStateStore viewEvents;
   /**
    * The current run's data. It stays null until getFilter, refreshData or setFilter fills it, so
    * always read it through getFilter.
    */
   public LinkupData<?, ?> state;
   public final HomeWebSource homeWebSource;
   public final LinkupLogger linkupLogger;
   public final ItemsSource requirementRepository;
   /**
    * Session with the device itself: it holds the linkupData the run uses, its connection, the AP
    * network list, and the start, finish, status and close calls.
    */
   public final LinkupSession senseDeviceLinkupRepository;
   public final HomeListRepository issueRepository;
   public final HomesRepository homesRepository;
   /**
    * Holds every subscription made here; clearing it cancels all running chains at once.
    */
   public final CompositeDisposable disposables;
   public final WifiNetworkNameProvider linkupHelper;
   public final ApartmentInviteSource usrApartmentRepository;
   public final ImpRepository2 senseRepository;
   public final PlacesProvider deviceNameRepository;

   /**
    * Each dependency is checked non-null and stored. The deviseNameRepository argument becomes
    * deviceNameRepository, and disposables starts empty.
    */
   public LinkupPresenter(DeviceLinkupPresenter mainLinkupUseCase, InstallerFlowView navigator, ItemsSource requirementRepository, ApartmentInviteSource usrApartmentRepository, HomesRepository homesRepository, HomeListRepository issueRepository, BooleanStateSource permissionRepository, ImpRepository senseLinkupRepository, SenseLogger localLog, LinkupLogger linkupLogger, LinkupSession senseDeviceLinkupRepository, PlacesProvider deviseNameRepository, ImpRepository2 senseRepository, LinkupStateStore viewEvents, WifiNetworkNameProvider linkupHelper, HomeWebSource homeWebSource) {
      Intrinsics.checkNotNullParameter(mainLinkupUseCase, "mainLinkupUseCase");
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(requirementRepository, "requirementRepository");
      Intrinsics.checkNotNullParameter(usrApartmentRepository, "usrApartmentRepository");
      Intrinsics.checkNotNullParameter(homesRepository, "homesRepository");
      Intrinsics.checkNotNullParameter(issueRepository, "issueRepository");
      Intrinsics.checkNotNullParameter(permissionRepository, "permissionRepository");
      Intrinsics.checkNotNullParameter(senseLinkupRepository, "senseLinkupRepository");
      Intrinsics.checkNotNullParameter(localLog, "localLog");
      Intrinsics.checkNotNullParameter(linkupLogger, "linkupLogger");
      Intrinsics.checkNotNullParameter(senseDeviceLinkupRepository, "senseDeviceLinkupRepository");
      Intrinsics.checkNotNullParameter(deviseNameRepository, "deviseNameRepository");
      Intrinsics.checkNotNullParameter(senseRepository, "senseRepository");
      Intrinsics.checkNotNullParameter(viewEvents, "viewEvents");
      Intrinsics.checkNotNullParameter(linkupHelper, "linkupHelper");
      Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");
      this.mainLinkupUseCase = mainLinkupUseCase;
      this.navigator = navigator;
      this.requirementRepository = requirementRepository;
      this.usrApartmentRepository = usrApartmentRepository;
      this.homesRepository = homesRepository;
      this.issueRepository = issueRepository;
      this.permissionRepository = permissionRepository;
      this.senseLinkupRepository = senseLinkupRepository;
      this.localLog = localLog;
      this.linkupLogger = linkupLogger;
      this.senseDeviceLinkupRepository = senseDeviceLinkupRepository;
      this.deviceNameRepository = deviseNameRepository;
      this.senseRepository = senseRepository;
      this.viewEvents = viewEvents;
      this.linkupHelper = linkupHelper;
      this.homeWebSource = homeWebSource;
      this.disposables = new CompositeDisposable();
   }

   /**
    * Ends a link-up run, whether it failed (error set) or completed (null). It closes the device
    * connection, then asks the backend for the device created under the run's token and, once
    * found, posts progress 5. If that chain fails, LinkupErrorHandler posts the run's error, or a
    * generic one when there was none.
    */
   public final void reportLinkupError(Throwable error) {

      // Success callback: the found device itself is ignored; only the progress step is posted.
      class PostProgressLambda extends Lambda implements Function1 {

         PostProgressLambda() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            Imp imp = (Imp) value;
            viewEvents.postProgress(5);
            return Unit.INSTANCE;
         }
      }

      if (error != null) {
         error.getMessage();
      }

      // The close must finish within 10 s, otherwise the chain fails with a timeout before any
      // lookup runs.
      Completable closeConnection = senseDeviceLinkupRepository.closeConnection().doOnComplete(new StateAction(this, 1)).timeout(10000L, TimeUnit.MILLISECONDS);
      ImpRepository impRepository = senseLinkupRepository;
      // Process data may be missing here; the lookup then gets a null token instead of throwing.
      SenseLinkupProcessData processData = (SenseLinkupProcessData) this.getFilter().linkupProcessData;
      // The lookup is resubscribed through RetryWithDelay, which also receives the local log, so
      // failed lookups are tried again before the error reaches the subscriber.
      Single createdImp = impRepository.getImpByCode(processData == null ? null : processData.deviceToken).doOnSubscribe(new StepCallback(this, 4)).doOnError(new ResultCallback(this, 1)).retryWhen(new RetryWithDelay(10, 3000L, this.localLog, null, 8));
      // andThen starts the lookup only after the close completes. Results are delivered on the
      // main thread, where both callbacks touch the view.
      Disposable disposable = SubscribersKt.subscribeBy(closeConnection.andThen(createdImp).flatMap(new PhaseConsumer(this, 2)).doOnError(new StepCallback(this, 5)).observeOn(AndroidSchedulers.mainThread()), new LinkupErrorHandler(error, this), new PostProgressLambda());
      disposables.add(disposable);
   }

   /**
    * Runs after the MAC address poll fails. It marks the run's process data with linkupType 1
    * (checkNotNull throws if the data is missing). It then opens the address editor when no homes
    * are cached, and the retry screen otherwise.
    */
   public final void checkIssues() {
      LinkupProcessData processData = getFilter().linkupProcessData;
      Intrinsics.checkNotNull(processData);
      ((SenseLinkupProcessData) processData).linkupType = 1;
      if (issueRepository.getCachedHomes().isEmpty()) {
         navigator.showAddressEditor();
      } else {
         navigator.showRetry();
      }
   }

   /**
    * Starts the link-up on the device and waits for its outcome; reportLinkupError runs at the end
    * whether the chain fails or completes.
    */
   public final void startSenseLinkup() {
      LinkupSession session = senseDeviceLinkupRepository;
      DataForSenseLinkup linkupData = ViewModelResolver.createSenseLinkupData(this.getFilter());
      // The session gets this run's data before startLinkup is built, so the calls below use it.
      session.linkupData = linkupData;
      // The run's log starts fresh, as in fetchLinkupInfo and turnOffAp; it is kept as the
      // emergency log until it is sent.
      LinkupLogger.initLog$default(linkupLogger, linkupData, null, 2);
      // The start result passes through the flat-map callbacks below, each step feeding the next.
      Single started = senseDeviceLinkupRepository.startLinkup().flatMap(new ResultCallback(this, 5)).doOnSubscribe(new StepCallback(this, 0));
      SingleDoOnEvent startChecked = new SingleDoOnEvent<>(started, new ResultCallback(this, 0));
      Single flatMapped = new SingleFlatMap<>(startChecked, new PhaseConsumer(this, 0));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Fixed waits between steps: 2 s here, then 1 s and 7 s below. That makes 10 s of the 90 s
      // budget fixed waiting, leaving about 80 s for the device calls.
      Single delayed = flatMapped.delay(2000L, unit);
      Single mapped = new SingleFlatMap<>(delayed, new FlowStep(this, 6));
      Single statusDelayed = new SingleDoOnSuccess<>(mapped, new SetupCallback(this, 0)).delay(1000L, unit);
      Single statusMapped = new SingleFlatMap<>(statusDelayed, new ResultCallback(this, 0));
      // The 90 s timeout covers everything from startLinkup up to and including the 7 s wait.
      Single timed = new SingleDoOnEvent<>(statusMapped, new StepCallback(this, 0)).delay(7000L, unit).timeout(90000L, unit);
      // Any error so far, timeouts included, goes to ResultMapper.linkupErrorMapper, which
      // supplies a value in its place instead of failing the chain.
      Single recovered = new SingleOnErrorReturn<>(timed, ResultMapper.linkupErrorMapper, null);
      Completable finish = senseDeviceLinkupRepository.finishLinkup().doOnSubscribe(new PhaseConsumer(this, 1));
      // finishLinkup runs only after the recovered step succeeds. lastOrError keeps the last item,
      // the default CloseAp from the finish step, and the completable below drops that value.
      Single result = recovered.concatWith(new CompletableDoOnEvent(finish, new StepCallback(this, 1)).toSingleDefault(new CloseApResponse.CloseAp())).lastOrError();
      CompletableFromSingle completable = new CompletableFromSingle<>(result);
      Scheduler scheduler = AndroidSchedulers.mainThread();

      class StartSenseErrorLambda extends Lambda implements Function1 {

         StartSenseErrorLambda() {
            super(1);
         }

         public final void invoke(Throwable linkupError) {
            Intrinsics.checkNotNullParameter(linkupError, "linkupError");
            linkupError.toString();
            LinkupPresenter.this.reportLinkupError(linkupError);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      class StartSenseNoArgLambda extends Lambda implements Function0 {

         StartSenseNoArgLambda() {
            super(0);
         }

         @Override
         public Object invoke() {
            LinkupPresenter.this.reportLinkupError(null);
            return Unit.INSTANCE;
         }
      }

      // Results arrive on the main thread: an error goes to reportLinkupError with that error, and
      // completion goes there with null.
      Disposable disposable = SubscribersKt.subscribeBy(new CompletableObserveOn(completable, scheduler), new StartSenseErrorLambda(), new StartSenseNoArgLambda());
      disposables.add(disposable);
   }

   /**
    * Connects to the device, reads its AP status and finishes the link-up, then shows the network
    * list. On failure it closes the connection, sends the settings update to the backend and hands
    * the original error to the report callbacks.
    */
   public final void fetchLinkupInfo() {
      DataForSenseLinkup linkupData = ViewModelResolver.createSenseLinkupData(this.getFilter());
      // The local log buffer is emptied and loading is set false before the run's log starts.
      localLog.clearBuffer();
      viewEvents.loading.onNext(Boolean.FALSE);
      LinkupLogger.initLog$default(linkupLogger, linkupData, null, 2);
      LinkupSession session = senseDeviceLinkupRepository;
      // Set before connect so the session and its later calls use this run's data.
      session.linkupData = linkupData;
      Completable connect = session.connection.connect(linkupData).doOnSubscribe(new StepCallback(this, 2)).doOnComplete(new RetryAction(this, 0));
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The 10 s timeout applies to the connect step only. lastOrError passes on the default Info
      // from the finish step, not the status response, and the 2 s delay comes before the switch
      // to the main thread.
      Single info = connect.timeout(10000L, unit).doOnComplete(new StateAction(this, 0))
         .andThen(senseDeviceLinkupRepository.fetchApStatus().concatWith(senseDeviceLinkupRepository.finishLinkup().doOnSubscribe(new StepCallback(this, 3)).toSingleDefault(new InfoResponse.Info())).lastOrError())
         .delay(2000L, unit)
         .observeOn(AndroidSchedulers.mainThread());
      // Flat-maps the Info before the success callback; if that step fails, FetchErrorLambda
      // handles it like any other error.
      SetupCallback infoStep = new SetupCallback(this, 1);

      class FetchErrorLambda extends Lambda implements Function1 {

         FetchErrorLambda() {
            super(1);
         }

         public final void invoke(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            error.toString();
            LinkupPresenter presenter = LinkupPresenter.this;
            // Close errors matching ErrorPredicates.IGNORED count as a completed close, so the
            // settings update below still runs.
            Completable close = presenter.senseDeviceLinkupRepository.closeConnection().onErrorComplete(ErrorPredicates.IGNORED);
            // Both callbacks receive the presenter and the original error, not any error from the
            // close or the update.
            Disposable disposable = SubscribersKt.subscribeBy(close.doOnComplete(new StateAction(LinkupPresenter.this, 3)).andThen(LinkupPresenter.this.fetchFromApi(false)), new ErrorReportLambda(LinkupPresenter.this, error), new ErrorReportNoArgLambda(LinkupPresenter.this, error));
            presenter.disposables.add(disposable);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      class FetchInfoLambda extends Lambda implements Function1 {

         FetchInfoLambda() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            InfoResponse.Info result = (InfoResponse.Info) value;
            LinkupPresenter.this.navigator.showNetworks();
            return Unit.INSTANCE;
         }
      }

      Disposable disposable = SubscribersKt.subscribeBy(new SingleFlatMap<>(info, infoStep), new FetchErrorLambda(), new FetchInfoLambda());
      disposables.add(disposable);
   }

   /**
    * The code could not be scanned (no camera permission or a scan error): leave the camera
    * and let the user go on without the code, on the step where the Wi-Fi name is typed.
    */
   public final void goToManualSetup() {
      this.navigator.backToManualWifiAndPass();
   }

   /**
    * The scan screen's button next to the camera preview: the user goes on without scanning the
    * code, as goToManualSetup does.
    */
   public final void onButtonClick() {
      goToManualSetup();
   }

   /**
    * Leaves the link-up. It releases the device connection, cancels every running chain, tells the
    * view the scan was cancelled and resets it. Installer flows then refresh homes with the
    * focused device cleared; otherwise the flow shows the stored home id, or closes when there is
    * none.
    */
   public final void navigateNext() {
      senseDeviceLinkupRepository.connection.release();
      // clear, unlike dispose, keeps the container usable, so later methods can still add
      // subscriptions.
      disposables.clear();
      viewEvents.postAction(ScanState.Cancelled.INSTANCE);
      viewEvents.reset();
      if (this.getFilter().hasInstallerData()) {
         InstallerFlowData installerData = this.getFilter().installerData;
         if (installerData != null) {
            installerData.focusedDevice = null;
         }

         navigator.refreshHomes();
      } else {
         Long homeId = this.getFilter().homeId;
         if (homeId != null) {
            navigator.showTimestamp(homeId);
         } else {
            navigator.close();
         }
      }
   }

   /** The process data of the running link-up (device token, endpoint, created device). */
   public final SenseLinkupProcessData getDeviceInfo() {
      return (SenseLinkupProcessData) getFilter().linkupProcessData;
   }

   /**
    * Read from the main use case's view model on each call, so it reflects that model rather than
    * the state.
    */
   public final InstallerFlowData getInstallerFlowData() {
      return mainLinkupUseCase.getViewModel().getInstallerFlowData();
   }

   /**
    * Never returns normally. Error code -2 becomes LinkupError3Exception, -1 becomes
    * WifiSsidException, and any other code becomes a LinkupException carrying the status text.
    * showError tells the first two apart from the rest.
    */
   public final StatusResponse.Status throwForStatus(StatusResponse.Status status) {
      try {
         if (status.getErrorCode() == -2) {
            throw (new LinkupException.LinkupError3Exception());
         } else if (status.getErrorCode() == -1) {
            throw (new LinkupException.WifiSsidException());
         } else {
            throw (new LinkupException(status.toString()));
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the caught exception as it is, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Connects to the device, calls apiV2.clear, runs the status steps and finishes the link-up;
    * the final value or error goes to a single callback.
    */
   public final void turnOffAp() {
      localLog.clearBuffer();
      DataForSenseLinkup linkupData = ViewModelResolver.createSenseLinkupData(this.getFilter());
      viewEvents.loading.onNext(Boolean.FALSE);
      LinkupLogger.initLog$default(linkupLogger, linkupData, null, 2);
      LinkupSession session = senseDeviceLinkupRepository;
      session.linkupData = linkupData;
      Completable connect = session.connection.connect(linkupData).doOnSubscribe(new PhaseConsumer(this, 4)).doOnComplete(new StateAction(this, 2));
      LinkupSession apiSession = senseDeviceLinkupRepository;
      Observable clear = apiSession.deviceApi.apiV2.clear();
      Intrinsics.checkNotNullExpressionValue(clear, "apiV2.clear()");
      // RetryWithDelay resubscribes the clear call on failure; firstOrError takes the first item
      // and fails if none arrives.
      RetryWithDelay retryConfig = new RetryWithDelay(4, 600L, null, null, 12);
      Single cleared = new ObservableRetryWhen<>(clear, retryConfig).firstOrError();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The clear step alone gets 30 s, and a failure there is turned into a value by InfoMapper,
      // so the chain goes on.
      Single clearTimed = cleared.timeout(30000L, unit);
      InfoMapper infoMapper = new InfoMapper(apiSession, 2);
      Single clearRecovered = new SingleOnErrorReturn<>(clearTimed, infoMapper, null).doOnSuccess(new StepCallback(this, 8));
      SingleDoOnEvent clearChecked = new SingleDoOnEvent<>(clearRecovered, new ResultCallback(this, 3));
      // Waits of 600 ms, 2 s and 600 ms separate the steps below. With the 7 s wait after finish,
      // 600 + 2000 + 600 + 7000 = 10200 ms of each run is fixed delay.
      Single firstDelayed = new SingleFlatMap<>(clearChecked, new PhaseConsumer(this, 6)).delay(600L, unit);
      SingleFlatMap firstStatus = new SingleFlatMap<>(firstDelayed, new StepCallback(this, 9));
      SingleMap firstMapped = new SingleMap<>(firstStatus, new FlowStep(this, 4));
      Single secondDelayed = new SingleFlatMap<>(firstMapped, new PhaseConsumer(this, 7)).delay(2000L, unit);
      SingleMap secondMapped = new SingleMap<>(secondDelayed, new SetupCallback(this, 2));
      Single thirdDelayed = new SingleFlatMap<>(secondMapped, new SetupCallback(this, 2)).delay(600L, unit);
      // The 120 s timeout covers the chain from the clear call through this map, waits included.
      Single timed = new SingleMap<>(thirdDelayed, new SetupCallback(this, 1)).timeout(120000L, unit);
      // Errors up to here, timeouts too, become a value through ResultMapper.apOffErrorMapper.
      Single recovered = new SingleOnErrorReturn<>(timed, ResultMapper.apOffErrorMapper, null);
      Completable finish = senseDeviceLinkupRepository.finishLinkup().doOnSubscribe(new PhaseConsumer(this, 5));
      // Everything runs after connect completes. lastOrError yields the default ApOffResponse from
      // the finish step, delivered after a further 7 s.
      Single result = connect.andThen(recovered.concatWith(new CompletableDoOnEvent(finish, new StepCallback(this, 7)).toSingleDefault(new ApOffResponse())).lastOrError().delay(7000L, unit));
      // BiConsumerSingleObserver hands both the value and the error to the same callback. Being a
      // Disposable, it is added to disposables so navigateNext can cancel it.
      BiConsumerSingleObserver observer = new BiConsumerSingleObserver<>(new ResultCallback(this, 2));
      result.subscribe(observer);
      disposables.add(observer);
   }

   /**
    * Polls the backend for the MAC address of the target device's serial number. A result is
    * stored on the target device and the address editor opens; a failure goes to checkIssues.
    */
   public final void waitForMacAddress() {
      TargetSenseDevice targetDevice = (TargetSenseDevice) this.getFilter().targetDevice;
      String serialNumber;
      if (targetDevice == null) {
         serialNumber = null;
      } else {
         serialNumber = targetDevice.serialNumber;
      }

      // A missing target device or serial number throws here, before any request is made.
      Intrinsics.checkNotNull(serialNumber);
      // Only one poll runs at a time, so the previous one is disposed first.
      Disposable pending = this.pendingJob;
      if (pending != null) {
         pending.dispose();
      }

      class WaitMacErrorLambda extends Lambda implements Function1 {

         WaitMacErrorLambda() {
            super(1);
         }

         public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LinkupPresenter.this.checkIssues();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      class MacAddressLambda extends Lambda implements Function1 {

         MacAddressLambda() {
            super(1);
         }

         public final void invoke(String macAddress) {
            Intrinsics.checkNotNullParameter(macAddress, "macAddress");
            TargetDevice device = LinkupPresenter.this.getFilter().targetDevice;
            Intrinsics.checkNotNull(device);
            ((TargetSenseDevice) device).macAddress = macAddress;
            LinkupPresenter.this.navigator.showAddressEditor();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((String) value);
            return Unit.INSTANCE;
         }
      }

      Disposable disposable = SubscribersKt.subscribeBy(senseLinkupRepository.fetchMacAddress(serialNumber), new WaitMacErrorLambda(), new MacAddressLambda());
      disposables.add(disposable);
      // Kept in both places: disposables for bulk cancelling, pendingJob so the next call can
      // dispose it.
      pendingJob = disposable;
   }

   /**
    * Builds the settings request from the session's request factory and sends it. Nothing is sent
    * until the returned Completable is subscribed, as fetchLinkupInfo's error path and showContent
    * do.
    */
   public final Completable fetchFromApi(boolean forceReload) {
      JsonObject request = senseDeviceLinkupRepository.requestFactory.createRequest(forceReload);
      return senseLinkupRepository.updateSettings(request).doOnComplete(new RetryAction(this, 1));
   }

   @Override
   public void clearData() {
      navigateNext();
   }

   @Override
   public void onHomeDeleted(long destinationId) {
      // The given id becomes the state's home id before the picker opens.
      this.getFilter().homeId = destinationId;
      navigator.openHomePicker();
   }

   @Override
   public void showInvite(ApartmentInvite invitation) {
      // Stored before registerDevice so createDevice reads the invitation from the state.
      getFilter().apartmentInvite = invitation;
      registerDevice();
      navigator.showCamera();
   }

   @Override
   public void setRefreshing(boolean isRefreshing) {
      // View events are reset either way: true clears the errors and stays, false leaves the
      // link-up through navigateNext.
      viewEvents.reset();
      if (isRefreshing) {
         this.navigator.clearErrors();
      } else {
         this.navigateNext();
      }
   }

   @Override
   public void showEmpty() {
      // With no title in the state the view shows plain scanning; otherwise it shows a message
      // carrying the title.
      String title = getFilter().title;
      if (title == null) {
         LinkupStateStore events = viewEvents;
         ScanState.Scanning scanning = ScanState.Scanning.INSTANCE;
         events.scanState.onNext(scanning);
      } else {
         LinkupStateStore events = viewEvents;
         ScanState.Message2 message = new ScanState.Message2(title);
         events.scanState.onNext(message);
      }
   }

   @Override
   public void hideError() {
      // The stored home id is dropped before the picker opens.
      this.getFilter().homeId = null;
      navigator.openHomePicker();
   }

   @Override
   public final void finalize() {
      // Cancels all chains if the presenter is garbage collected while some are still running.
      this.disposables.clear();
   }

   /**
    * Cancels running chains, then resets the device, closes the connection and sends the settings
    * update, in that order. onErrorComplete turns any failure into completion, so ClearLambda
    * always clears the log token and leaves through navigateNext. CompletionAction runs only when
    * all three steps succeed.
    */
   @Override
   public void showContent() {
      disposables.clear();
      Completable completable = senseDeviceLinkupRepository.resetDevice().doOnSubscribe(new PhaseConsumer(this, 8)).andThen(senseDeviceLinkupRepository.closeConnection()).andThen(fetchFromApi(false));
      Scheduler scheduler = AndroidSchedulers.mainThread();

      class ClearLambda extends Lambda implements Function0 {

         ClearLambda() {
            super(0);
         }

         @Override
         public Object invoke() {
            linkupLogger.clearToken();
            navigateNext();
            return Unit.INSTANCE;
         }
      }

      Disposable disposable = SubscribersKt.subscribeBy(
              new CompletableObserveOn(completable, scheduler).doOnComplete(new CompletionAction(this, 0)).onErrorComplete(),
              app.installer.SubscribeStubs.ON_ERROR,
              new ClearLambda()
      );
      this.disposables.add(disposable);
   }

   @Override
   public void showDetails(WifiModel device) {
      // The chosen network is stored with a null password. An open network starts the link-up at
      // once; a protected one only hides the camera, and setSearchQuery later sets the password on
      // this network and starts.
      this.getFilter().targetNetwork = new TargetNetwork(device.ssid, null);
      if (device.isProtected) {
         navigator.hideCamera();
      } else {
         startSenseLinkup();
      }
   }

   @Override
   public Completable restartLinkup() {
      // State is reset before startOver, so the new run begins with empty data.
      refreshData();
      navigator.startOver();
      return null;
   }

   @Override
   public LinkupData<?, ?> getFilter() {
      // Creates empty state on first use, so the result is never null.
      if (this.state == null) {
         this.refreshData();
      }

      LinkupData<?, ?> current = this.state;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public void refreshData() {
      // Replaces the state with a new LinkupData built from null arguments; anything set on the
      // old object, such as home id, target or process data, is no longer read.
      state = new LinkupData<>(null, null, null, null, null, null, null, null, 255);
   }

   @Override
   public Completable loadContacts() {
      // concatMapCompletable runs the permission step for each emission in turn. andThen waits for
      // the whole permission stream to complete before the device is created.
      Completable permissions = permissionRepository.observePermissions().concatMapCompletable(new FlowStep(this, 3));
      // The created device passes through two maps; registerDevice leaves out the second one.
      Single device = MapUtils.applySchedulers(senseLinkupRepository.createDevice((LinkupData<TargetSenseDevice, SenseLinkupProcessData>) getFilter())).map(new SetupCallback(this, 3)).map(new FlowStep(this, 5));
      // Lazy: nothing runs until the caller subscribes to the returned Completable.
      return permissions.andThen(new CompletableFromSingle<>(device));
   }

   /**
    * The ways that go on to the Wi-Fi step without the batteries step (the invitation's "let me
    * in", manual pairing): the device is registered for its token as loadContacts does, with the
    * invitation or home chosen, while the user types the network; the run then configures it.
    */
   public final void registerDevice() {
      Completable permissions = permissionRepository.observePermissions().concatMapCompletable(new FlowStep(this, 3));
      Single device = MapUtils.applySchedulers(senseLinkupRepository.createDevice((LinkupData<TargetSenseDevice, SenseLinkupProcessData>) getFilter())).map(new SetupCallback(this, 3));
      // Unlike loadContacts it subscribes itself, ignoring errors and doing nothing on completion.
      disposables.add(SubscribersKt.subscribeBy(permissions.andThen(new CompletableFromSingle<>(device)), linkup2.ErrorIgnoreFunction.INSTANCE, NoopCompletion.INSTANCE));
   }

   @Override
   public void setFilter(LinkupData<?, ?> data) {
      this.state = data;
   }

   @Override
   public void setLoading(boolean isLoading) {
      // Confirms the resident for the run's device token with the given flag. If the home has a
      // disabled device and the flag is set, the home id is kept and the view gets an Unknown
      // action. Otherwise the flow leaves through navigateNext, and failures go to
      // LinkupNullSafeErrorHandler.
      HomeWebSource source = homeWebSource;
      LinkupProcessData processData = this.getFilter().linkupProcessData;
      // The run's process data must exist, otherwise checkNotNull throws.
      Intrinsics.checkNotNull(processData);

      class HomeLoadLambda extends Lambda implements Function1 {

         HomeLoadLambda() {
            super(1);
         }

         public final void invoke(Home home) {
            LinkupPresenter presenter = LinkupPresenter.this;
            Intrinsics.checkNotNullExpressionValue(home, "home");
            Collection<Imp> imps = home.getImps();
            // Set when at least one device of the home is not enabled
            boolean hasDisabledImp = false;
            // A home with no device list counts as having no disabled device. Example: devices
            // [enabled, disabled] with isLoading true keep the home id; the same home with false
            // leaves.
            if (imps != null) {
               Iterator<Imp> iterator = imps.iterator();
               while (iterator.hasNext()) {
                  if (!iterator.next().isEnabled()) {
                     hasDisabledImp = true;
                     break;
                  }
               }
            }

            if (hasDisabledImp && isLoading) {
               presenter.getFilter().homeId = home.getId();
               presenter.viewEvents.postAction(ScanState.Unknown.INSTANCE);
            } else {
               presenter.navigateNext();
            }
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Home) value);
            return Unit.INSTANCE;
         }
      }

      // observeOn comes first, so the two callbacks and both subscribers run on the main thread.
      Single request = source.confirmResident(((SenseLinkupProcessData) processData).deviceToken, isLoading)
         .observeOn(AndroidSchedulers.mainThread())
         .doOnSuccess(new StepCallback(this, 12))
         .doOnError(new ResultCallback(this, 4));
      Disposable disposable = SubscribersKt.subscribeBy(request, new LinkupNullSafeErrorHandler(isLoading, this), new HomeLoadLambda());
      disposables.add(disposable);
   }

   @Override
   public void showRetry() {
      // The installer data is copied from the main use case into the state before the picker
      // closes.
      this.getFilter().installerData = this.getInstallerFlowData();
      navigator.closeHomePicker();
   }

   @Override
   public void selectHome(long homeId) {
      // State is reset first so the home id set next stays on the new state; the reverse order
      // would lose it.
      refreshData();
      this.getFilter().homeId = homeId;
      navigator.showHomeLinkup();
   }

   @Override
   public void showError(Throwable error) {
      // Looks up the run's device by token. If found, its home id is recorded and
      // reportLinkupError(null) ends the run. If not, the scan is cancelled, and the screen shown
      // depends on the error this method was given, not on the lookup failure.
      ImpRepository impRepository = senseLinkupRepository;
      SenseLinkupProcessData processData = (SenseLinkupProcessData) this.getFilter().linkupProcessData;
      Single createdImp = impRepository.getImpByCode(processData == null ? null : processData.deviceToken);
      StepCallback callback = new StepCallback(this, 1);

      class ShowErrorLambda extends Lambda implements Function1 {

         ShowErrorLambda() {
            super(1);
         }

         public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LinkupStateStore events = LinkupPresenter.this.viewEvents;
            ScanState.Cancelled cancelled = ScanState.Cancelled.INSTANCE;
            events.scanState.onNext(cancelled);
            LinkupPresenter.this.viewEvents.reset();
            Throwable cause = error;
            // These two come from throwForStatus for error codes -1 and -2. For them the Wi-Fi
            // error opens only when hardwareVersion is 1, a missing device counting as 0; for
            // other versions no screen opens here.
            if (cause instanceof LinkupException.WifiSsidException || cause instanceof LinkupException.LinkupError3Exception) {
               TargetSenseDevice device = (TargetSenseDevice) LinkupPresenter.this.getFilter().targetDevice;
               if ((device == null ? 0 : device.hardwareVersion) == 1) {
                  LinkupPresenter.this.navigator.showWifiError();
               }
            } else {
               LinkupPresenter.this.navigator.showLinkupError();
            }
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      class ImpLambda extends Lambda implements Function1 {

         ImpLambda() {
            super(1);
         }

         public final void invoke(Imp imp) {
            // Without process data the home id is not recorded, but the run is ended either way.
            SenseLinkupProcessData current = (SenseLinkupProcessData) LinkupPresenter.this.getFilter().linkupProcessData;
            if (current != null) {
               current.homeIdCreatedDevice = imp.getHomeId();
            }

            LinkupPresenter.this.reportLinkupError(null);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Imp) value);
            return Unit.INSTANCE;
         }
      }

      Disposable disposable = SubscribersKt.subscribeBy(new SingleDoOnEvent<>(createdImp, callback), new ShowErrorLambda(), new ImpLambda());
      disposables.add(disposable);
   }

   @Override
   public String getNetworkSsid() {
      // Falls back from the chosen network's SSID to the phone's current SSID, then to an empty
      // string, so it never returns null.
      TargetNetwork network = getFilter().targetNetwork;
      String ssid;
      if (network == null) {
         ssid = null;
      } else {
         ssid = network.ssid;
      }

      if (ssid == null) {
         ssid = linkupHelper.getCurrentSsid();
      }

      return ssid == null ? "" : ssid;
   }

   @Override
   public void setTitle(String title) {
      getFilter().deviceName = title;
      navigator.showEmail();
   }

   @Override
   public Single<List<DefaultDeviceName>> getDeviceNames() {
      // The second argument is true for every zone type except COMMON_AREA.
      return deviceNameRepository.getDeviceNames(DeviceType.SENSE, getInstallerFlowData().zoneType != AreaType.COMMON_AREA);
   }

   @Override
   public Single<List<WifiModel>> getInvites(boolean fetch) {
      // With fetch true, the session's stored AP network list is returned without a request. With
      // false, the networks are fetched after a 2 s delay and mapped. Either source is retried up
      // to 3 times on error, then each entry is converted and collected into a list.
      LinkupSession session = senseDeviceLinkupRepository;
      return MapUtils.applySchedulers((fetch ? Single.just(session.apNetworks)
            : session.fetchNetworks().delay(2000L, TimeUnit.MILLISECONDS).doOnSubscribe(new ConnectChain(session, 1)).map(ResponseMappers.NETWORKS).map(new ListErrorMapper(session, 1))).retry(3L)
            .flattenAsObservable(ResultMapper.listWrapper).map(ChainStep.wifiToInfo).toList());
   }

   @Override
   public void handleError(Throwable error) {
      // The error is not used; the flow just leaves.
      navigateNext();
   }

   @Override
   public void showSkeleton() {

      class SkeletonErrorLambda extends Lambda implements Function1 {

         SkeletonErrorLambda() {
            super(1);
         }

         public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LinkupPresenter.this.navigator.showNext();
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
         }
      }

      class HomesLambda extends Lambda implements Function1 {

         HomesLambda() {
            super(1);
         }

         public final void invoke(List homes) {
            Intrinsics.checkNotNullExpressionValue(homes, "homes");
            if (!homes.isEmpty()) {
               LinkupPresenter.this.navigator.showHomes(homes);
            } else {
               LinkupPresenter.this.navigator.showCamera();
            }
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((List) value);
            return Unit.INSTANCE;
         }
      }

      // Homes arrive on the main thread: a non-empty list opens the home list, an empty one the
      // camera, and a failure the next step.
      Single homes = HomesRepository.DefaultImpls.getHomes$default(homesRepository, false, 1, null).observeOn(AndroidSchedulers.mainThread());
      Disposable disposable = SubscribersKt.subscribeBy(homes, new SkeletonErrorLambda(), new HomesLambda());
      this.disposables.add(disposable);
   }

   @Override
   public void hideSkeleton() {
      // State is reset before the installer data is stored in it. The focused device is cleared on
      // the use case's data before that data is copied.
      refreshData();
      this.getInstallerFlowData().focusedDevice = null;
      this.getFilter().installerData = this.getInstallerFlowData();
      navigator.showPermissionRationale();
   }

   @Override
   public void setSearchQuery(String query) {
      TargetNetwork network = getFilter().targetNetwork;
      // Needs a target network already chosen through showDetails, otherwise checkNotNull throws.
      Intrinsics.checkNotNull(network);
      network.pwd = query;
      startSenseLinkup();
   }

   /** Logs the device found for the linkup's device token (imp may be null); see logDeviceCreated. */
   public final void reportImpEvent(Imp imp) {
      logDeviceCreated(imp);
   }

   /**
    * Logs the run's device token with the found device's id and title, or with nulls when no
    * device was found; process data must exist.
    */
   public final void logDeviceCreated(Imp imp) {
      if (imp != null) {
         LinkupLogger logger = linkupLogger;
         LinkupProcessData processData = getFilter().linkupProcessData;
         Intrinsics.checkNotNull(processData);
         LinkupLogger.logDevice$default(logger, ((SenseLinkupProcessData) processData).deviceToken, imp.getId(), imp.getTitle(), null, 8);
      } else {
         LinkupLogger logger = linkupLogger;
         LinkupProcessData processData = getFilter().linkupProcessData;
         Intrinsics.checkNotNull(processData);
         LinkupLogger.logDevice$default(logger, ((SenseLinkupProcessData) processData).deviceToken, null, null, null, 8);
      }
   }

   /*
    * The screen contract's names for the methods above.
    */

   @Override
   public String getTitle() {
      return getNetworkSsid();
   }

   @Override
   public void showCreate(WifiModel network) {
      showDetails(network);
   }

   @Override
   public void showDetail(ApartmentInvite invitation) {
      showInvite(invitation);
   }

   @Override
   public Single<List<DefaultDeviceName>> getHomeUsers() {
      return getDeviceNames();
   }

   /**
    * The add-device screen's Sense choice (DeviceLinkupPresenter.selectDevice): the link-up starts
    * over at its steps; nothing to wait for (null). The batteries step's button (DeviceConnection)
    * then registers the device, with the home and name chosen, for its token (loadContacts).
    */
   @Override
   public Completable loadHomes() {
      return restartLinkup();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
