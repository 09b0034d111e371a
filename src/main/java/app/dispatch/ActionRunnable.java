/*
 * Runs one of twenty-one small actions chosen by an integer id, on two untyped objects captured at
 * construction. The actions cover camera listener and use-case cleanup, camera runtime shutdown,
 * preview stream state handling, socket writes, one-time value provision, work cancellation, error
 * handling for an activity, several screen updates and moving a map camera. run switches on the
 * id, casts target and payload to the types that case expects, and acts on them directly. No state
 * is shared between cases beyond the three final fields. A caller must pair each id with objects
 * of the matching types, or the casts fail when run executes.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.l0_2;
import androidx.camera.view.PreviewView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.solvedor.com.data.model.contacts.ItemApartmentContact;
import com.solvedor.com.data.model.response.VersionUpdateResponse;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddRightsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.settings.SettingsActivity;
import com.solvedor.com.presentation.view.trustees.TrusteePermissionsActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.agreements.ContactsDevicesAdapter;
import app.base.BaseActivity;
import app.base.BasePhoneContactsActivity;
import app.base.ItemAdapter;
import app.cameracore.CameraLog;
import app.cameracore.CameraRuntime;
import app.cameracore.CameraUseCase;
import app.cameracore.LockedExecutor;
import app.cameracore.PreviewUseCase;
import app.cameracore.SurfaceSpec;
import app.cameraimpl.CameraDetails;
import androidx.camera.core.impl.CameraInternal;
import app.cameraimpl.CaptureListener;
import app.cameraimpl.StateHolder;
import app.cameraimpl.StateSource;
import app.cameraimpl.UseCaseRegistry;
import app.capture.CaptureOutcome;
import androidx.core.util.Preconditions;
import app.components.EmptySources;
import app.components.LazyProvider;
import app.concurrent.FutureAdapter;
import app.connection.SocketConnection;
import app.core.AlarmStateHolder;
import app.deferred.DeferredValue;
import app.deferred.ValueSource;
import app.error.ServerResponseException;
import app.error.UnauthorizedException;
import app.futures.AsyncFunctionAdapter;
import app.futures.ChainedFuture;
import app.futures.FutureCallbacks;
import app.futures.TransformingFuture;
import retrofit2.HttpException;
import com.google.android.gms.maps.GoogleMap;
import app.navigation2.EventVisitable;
import app.nullness.NullChecks;
import app.shared.CommonFactories;
import app.timespan.TimeSpan;
import app.timespan.TimeSpanFlags;
import app.timespan.TimeSpanUnit;
import app.timeunits.UnitConversions;
import app.ui.LocationMapPresenter;
import app.work.WorkScheduler;
import errors.ExpiredSessionException;
import errors.WifiFindException;

/**
 * Runs one of several small tasks, chosen by {@code taskId}, on its target and payload.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run: ids 0 to 20 have their own cases, and every other value,
     * including 21 and negatives, falls to the map camera branch.
     */
    public final int taskId;
    /**
     * target and payload are untyped and cast only inside run, so a mismatched id and object pair
     * fails with ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, payload, id; the second constructor below fixes id 1 and takes its
     * pair in the reverse order.
     */
    public ActionRunnable(Object target, Object payload, int taskId) {
        super();
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Task 12: marks every contact selected and indexes those with a local id in the adapter's
     * contactCache. It then posts a PostedRunnable with id 9 to the main looper, so that follow-up
     * runs on the UI thread once the whole list has been indexed.
     */
    private final void indexPhoneContacts() {
        List phoneContacts = (List) this.target;
        BasePhoneContactsActivity.ContactsAdapter adapter = (BasePhoneContactsActivity.ContactsAdapter) this.payload;
        NullChecks.checkParameter(phoneContacts, "$phoneContacts");
        NullChecks.checkParameter(adapter, "this$0");
        for (Contact contact : (List<Contact>) phoneContacts) {
            contact.selected = true;
            // The cache lock is taken and released per contact, not for the whole loop.
            // SparseArray.append replaces an entry whose key is already present, so a repeated
            // local id keeps the last contact.
            synchronized (adapter.contactCache) {
                if (contact.getLocalId() != null) {
                    SparseArray<Contact> contactsById = adapter.contactCache;
                    Integer localId = contact.getLocalId();
                    NullChecks.checkNotNull(localId);
                    contactsById.append(localId, contact);
                } else {
                    // contacts without a local id are skipped
                    String tag = BasePhoneContactsActivity.TAG;
                    String logTag = BasePhoneContactsActivity.TAG;
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new PostedRunnable(adapter, 9));
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Task 0: removes the listener from both the callback collection and its executor
                // map, so it gets no further results and its executor is no longer held.
                HostActivity host = (HostActivity) this.target;
                CaptureListener listener = (CaptureListener) this.payload;
                HostActivity.CallbackSet callbackSet = host.callbackSet;
                callbackSet.callbacks.remove(listener);
                callbackSet.callbackExecutors.remove(listener);
            }
            break;
            case 1: {
                CaptureListener listener = (CaptureListener) this.payload;
                // Task 1: delivers the outcome straight to the listener, on whichever thread runs
                // this task.
                listener.onResult((CaptureOutcome) this.target);
            }
            break;
            case 2: {
                // Task 2: detaches the given use cases from the camera. The registry keys each use
                // case by its name joined with its hash code, so name Preview with hash 12345
                // gives the key Preview12345.
                StyleContext styleContext = (StyleContext) this.target;
                Collection collection = (Collection) this.payload;
                Objects.requireNonNull(styleContext);
                ArrayList arrayList = new ArrayList<>();
                for (CameraUseCase useCase : (Collection<CameraUseCase>) collection) {
                    // Use cases that are not attached are skipped, so detaching twice or detaching
                    // an unknown use case does nothing and leaves them out of the log.
                    if (!styleContext.useCaseRegistry.isUseCaseAttached(useCase.getName() + useCase.hashCode())) continue;
                    UseCaseRegistry registry = styleContext.useCaseRegistry;
                    String string = useCase.getName() + useCase.hashCode();
                    registry.useCases.remove(string);
                    arrayList.add(useCase);
                }
                // When nothing was actually removed, the camera and session are left exactly as
                // they were.
                if (!arrayList.isEmpty()) {
                    styleContext.debugLog("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", null);
                    for (CameraUseCase useCase : (ArrayList<CameraUseCase>) arrayList) {
                        // One preview use case among the removed ones is enough to clear the
                        // preview listener, so the loop stops at the first it finds.
                        if (useCase instanceof PreviewUseCase) {
                            styleContext.cameraControl.previewListener = null;
                            break;
                        }
                    }
                    // The session configuration is rebuilt before the close decision, so it
                    // already reflects the registry without the removed use cases.
                    styleContext.refreshSessionConfig();
                    if (styleContext.useCaseRegistry.getAttachedUseCases().isEmpty()) {
                        // nothing attached any more: close the camera
                        styleContext.cameraControl.resetState();
                        styleContext.updateSessionState(false);
                        styleContext.cameraControl.setActive(false);
                        // The old capture session is replaced before the state switch, so each
                        // close path below works with the new PendingSession.
                        styleContext.captureSession = new PendingSession();
                        styleContext.debugLog("Closing camera.", null);
                        // The close path depends on the ordinal of the current state. Ordinal 1
                        // requires no open device and sets state 1. Ordinal 3 sets state 5 and
                        // closes. Ordinals 2 and 5 cancel the reopener and finish closing only if
                        // that cancel succeeded. Any other ordinal is only logged.
                        switch (EnumIndex.ordinal(styleContext.state)) {
                            case 1: {
                                Preconditions.checkState(styleContext.cameraDevice == null, null);
                                styleContext.setState(1, null, true);
                            }
                            break;
                            case 3: {
                                styleContext.setState(5, null, true);
                                styleContext.closeCamera(false);
                            }
                            break;
                            case 2:
                            case 5: {
                                // The result of cancel decides whether finishClose runs here; when
                                // it returns false, state 5 is set but finishClose is not called
                                // by this task.
                                boolean cancelled = styleContext.reopener.cancel();
                                styleContext.setState(5, null, true);
                                if (cancelled) {
                                    Preconditions.checkState(styleContext.isSessionClosed(), null);
                                    styleContext.finishClose();
                                }
                            }
                            break;
                            default: {
                                styleContext.debugLog("close() ignored due to being in state: " + l0_2.y(styleContext.state), null);
                            }
                        }
                    } else {
                        // Use cases remain, so the session is updated in place, and openCamera is
                        // called when the state value is 4.
                        styleContext.updateSession();
                        styleContext.updateSessionState(false);
                        if (styleContext.state == 4) {
                            styleContext.openCamera();
                        }
                    }
                }
            }
            break;
            case 3: {
                // Task 3: removes the closed session from both the creating and active collections
                // under the repository lock. onClosed is called after that lock is released, so
                // the callback runs without holding it.
                CaptureSessionBase session = (CaptureSessionBase) this.target;
                SyncedSession closedSession = (SyncedSession) this.payload;
                HomeMapper homeMapper = session.repository;
                synchronized (homeMapper.lock) {
                    homeMapper.creatingSessions.remove(session);
                    homeMapper.activeSessions.remove(session);
                }
                session.stateCallback.onClosed(closedSession);
            }
            break;
            case 4: {
                // Task 4: shuts down the camera executor, quits the scheduler thread and then
                // completes the completion with null.
                CameraRuntime runtime = (CameraRuntime) this.target;
                FutureAdapter.Completion completion = (FutureAdapter.Completion) this.payload;
                // Without a scheduler thread nothing is shut down; the completion is still completed
                // by this task.
                if (runtime.schedulerThread != null) {
                    Executor executor = runtime.cameraExecutor;
                    // Only a LockedExecutor is shut down; an executor of any other type is left
                    // running. The isShutdown check under its lock means shutdown is called on the
                    // delegate only while it is still running.
                    if (executor instanceof LockedExecutor) {
                        LockedExecutor lockedExecutor = (LockedExecutor) executor;
                        synchronized (lockedExecutor.lock) {
                            if (!lockedExecutor.delegate.isShutdown()) {
                                lockedExecutor.delegate.shutdown();
                            }
                        }
                    }
                    // The thread is quit only after the executor shutdown, and the completion is
                    // completed last.
                    runtime.schedulerThread.quit();
                    completion.complete(null);
                } else {
                    completion.complete(null);
                }
            }
            break;
            case 5: {
                // Task 5: forwards the surface info to the listener, which must be a CallbackRelay
                // or the cast throws.
                SurfaceSpec.Listener listener = (SurfaceSpec.Listener) this.target;
                SurfaceSpec.Info info = (SurfaceSpec.Info) this.payload;
                ((CallbackRelay) listener).onInfo(info);
            }
            break;
            case 6: {
                // Task 6: feeds a camera state result to the preview stream observer, but only
                // while the wrapper's active flag is true; otherwise the result is dropped.
                StateHolder.ObserverWrapper wrapper = (StateHolder.ObserverWrapper) this.target;
                StateHolder.Result result = (StateHolder.Result) this.payload;
                PreviewView.StreamState idle = PreviewView.StreamState.IDLE;
                if (wrapper.active.get()) {
                    // A result holds either a value or an error. The value branch reacts to the
                    // camera state, and the error branch cancels any stored chain.
                    if (result.hasValue()) {
                        StateSource.Observer observer = wrapper.observer;
                        if (!result.hasValue()) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        Object value = result.value;
                        androidx.camera.view.e streamObserver = (androidx.camera.view.e) observer;
                        Objects.requireNonNull(streamObserver);
                        CameraInternal.State state = (CameraInternal.State) value;
                        // CLOSING, CLOSED, RELEASING and RELEASED take the else branch; every
                        // other state reaches the inner check.
                        if (state != CameraInternal.State.CLOSING && state != CameraInternal.State.CLOSED
                                && state != CameraInternal.State.RELEASING && state != CameraInternal.State.RELEASED) {
                            // camera opening or open: start the preview stream flow once
                            if ((state == CameraInternal.State.OPENING || state == CameraInternal.State.OPEN
                                    || state == CameraInternal.State.PENDING_OPEN) && !streamObserver.f) {
                                // The chain is built only while f is false, and f is set true once
                                // it is wired, so OPENING followed by OPEN builds it a single
                                // time. The final future is kept in e so a later closing state or
                                // error can cancel it.
                                CameraDetails cameraDetails = streamObserver.a;
                                streamObserver.a(idle);
                                ArrayList callbacks = new ArrayList<>();
                                // The chain starts from a future driven by a CallbackRelay with id
                                // 2 over the camera details and the shared callbacks list. It is
                                // passed through b_2 on the main thread, then through
                                // ChainFunction with id 4 via an async adapter.
                                ChainedFuture chain = ChainedFuture.from(FutureAdapter.getFuture(
                                        new CallbackRelay(streamObserver, cameraDetails, callbacks, 2)))
                                        .transform(new androidx.camera.view.b_2(streamObserver), CommonFactories.mainThreadExecutor());
                                ChainFunction chainFunction = new ChainFunction(streamObserver, 4);
                                Executor executor = CommonFactories.mainThreadExecutor();
                                AsyncFunctionAdapter asyncFunction = new AsyncFunctionAdapter(chainFunction);
                                TransformingFuture transformed = new TransformingFuture<>(asyncFunction, chain);
                                // The transforming future only runs once it is registered as a
                                // listener on the chain's delegate, on the main thread executor.
                                chain.delegate.addListener(transformed, executor);
                                streamObserver.e = transformed;
                                androidx.camera.view.c_2 completionCallback =
                                        new androidx.camera.view.c_2(streamObserver, callbacks, cameraDetails);
                                Executor callbackExecutor = CommonFactories.mainThreadExecutor();
                                FutureCallbacks.CallbackListener listener =
                                        new FutureCallbacks.CallbackListener<>(transformed, completionCallback);
                                // c_2 gets the final outcome on the main thread through a
                                // CallbackListener on the transformed future, together with the
                                // same callbacks list and camera details.
                                transformed.delegate.addListener(listener, callbackExecutor);
                                streamObserver.f = true;
                            }
                        } else {
                            // A closing or released state passes idle to a. It cancels and clears
                            // the stored chain only when f was set, and resets f so the next open
                            // state builds a fresh chain.
                            streamObserver.a(idle);
                            if (streamObserver.f) {
                                streamObserver.f = false;
                                Future flowFuture = streamObserver.e;
                                if (flowFuture != null) {
                                    // cancel(false) does not interrupt a chain step that is
                                    // already running.
                                    flowFuture.cancel(false);
                                    streamObserver.e = null;
                                }
                            }
                        }
                    } else {
                        // On an error result, any stored chain is cancelled and cleared whether or
                        // not f is set, and idle is then passed to a.
                        Objects.requireNonNull(result.error);
                        androidx.camera.view.e streamObserver = (androidx.camera.view.e) wrapper.observer;
                        Future flowFuture = streamObserver.e;
                        if (flowFuture != null) {
                            flowFuture.cancel(false);
                            streamObserver.e = null;
                        }
                        streamObserver.a(idle);
                    }
                }
            }
            break;
            case 7: {
                // Task 7: hands a new surface request to the SurfaceView implementation's
                // callback. It calls a on that callback, then stores the spec and its resolution
                // and sets d to false.
                androidx.camera.view.m_2 implementation = (androidx.camera.view.m_2) this.target;
                SurfaceSpec surfaceSpec = (SurfaceSpec) this.payload;
                androidx.camera.view.m_2.a_2 callback = implementation.e;
                callback.a();
                callback.b = surfaceSpec;
                Size size = surfaceSpec.resolution;
                callback.a = size;
                callback.d = false;
                // When b returns false, the view's SurfaceHolder is fixed to the requested
                // resolution, for example 1280 by 720, and the log records that a new Surface is
                // awaited.
                if (!callback.b()) {
                    CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    callback.this$0.d.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
            }
            break;
            case 8: {
                // Task 8: writes the bytes to the socket and flushes. writeLock keeps writes from
                // concurrent tasks from interleaving on the stream.
                SocketConnection connection = (SocketConnection) this.target;
                byte[] byArray = (byte[]) this.payload;
                Objects.requireNonNull(connection);
                // Failures while getting the stream, writing or flushing go to onError instead of
                // escaping run. A null connection throws earlier, from requireNonNull, outside the
                // try.
                try {
                    synchronized (connection.writeLock) {
                        OutputStream outputStream = connection.socket.getOutputStream();
                        outputStream.write(byArray);
                        outputStream.flush();
                    }
                } catch (Exception exception) {
                    connection.onError(exception);
                }
            }
            break;
            case 9: {
                // Task 9: installs the value source once. A delegate other than EMPTY means a
                // source was already provided, so a second call throws.
                LazyProvider provider = (LazyProvider) this.target;
                ValueSource source = (ValueSource) this.payload;
                if (provider.delegate != EmptySources.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredValue.ReadyHandler handler;
                // Taking and clearing the pending handler and setting the delegate happen together
                // under the provider's lock. onReady is called only after the lock is released.
                synchronized (provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.delegate = source;
                }
                handler.onReady(source);
            }
            break;
            case 10: {
                // Task 10: asks the scheduler's canceller to cancel work by the given tag.
                String workTag = (String) this.target;
                WorkScheduler scheduler = (WorkScheduler) this.payload;
                NullChecks.checkParameter(workTag, "$workTag");
                NullChecks.checkParameter(scheduler, "this$0");
                Thread.currentThread().getName();
                scheduler.workCanceller.cancelByTag(workTag);
            }
            break;
            case 11: {
                // Task 11: hides the loading indicator and then reacts to the error by its type.
                // An ExpiredSessionException gets no further handling beyond hiding the indicator.
                BaseActivity baseActivity = (BaseActivity) this.target;
                Throwable throwable = (Throwable) this.payload;
                int defaultState = BaseActivity.DEFAULT_STATE;
                NullChecks.checkParameter(baseActivity, "this$0");
                baseActivity.hideLoading();
                if (!(throwable instanceof ExpiredSessionException)) {
                    if (throwable instanceof WifiFindException) {
                        // For WifiFindException, the localized message is shown in an indefinite
                        // Snackbar (length -2). A DelayedRunnable with id 18 carrying that
                        // Snackbar is then posted after a delay of ten seconds.
                        String message = baseActivity.localizeMessage(((WifiFindException) throwable).getMessage());
                        TimeSpan.Companion companion = TimeSpan.Companion;
                        TimeSpanUnit unit = TimeSpanUnit.SECONDS;
                        NullChecks.checkParameter(unit, "unit");
                        // packed time span of 10 seconds (low bit set means milliseconds)
                        long duration;
                        // Under the Comparable contract, comparing a unit with itself yields zero,
                        // so this first branch runs. It packs 10 seconds converted to nanoseconds,
                        // shifted left one bit, which leaves the low bit clear.
                        if (unit.compareTo(unit) <= 0) {
                            duration = UnitConversions.convert(10, unit, TimeSpanUnit.NANOSECONDS) << 1;
                            TimeSpan.Companion companionRef = TimeSpan.Companion;
                            int flags = TimeSpanFlags.DEFAULT;
                        } else {
                            long amount = 10;
                            TimeSpanUnit nanoseconds = TimeSpanUnit.NANOSECONDS;
                            long limit = UnitConversions.convert(4611686018426999999L, nanoseconds, unit);
                            if (-limit <= amount && amount <= limit) {
                                duration = UnitConversions.convert(amount, unit, nanoseconds) << 1;
                                TimeSpan.Companion companionRef = TimeSpan.Companion;
                                int flags = TimeSpanFlags.DEFAULT;
                            } else {
                                TimeSpanUnit milliseconds = TimeSpanUnit.MILLISECONDS;
                                NullChecks.checkParameter(milliseconds, "targetUnit");
                                long convert = milliseconds.timeUnit.convert(amount, unit.timeUnit);
                                if (convert < -4611686018427387903L) {
                                    convert = -4611686018427387903L;
                                } else if (convert > 4611686018427387903L) {
                                    convert = 4611686018427387903L;
                                }
                                duration = (convert << 1) + 1L;
                                TimeSpan.Companion companionRef = TimeSpan.Companion;
                                int flags = TimeSpanFlags.DEFAULT;
                            }
                        }
                        if (message != null) {
                            Object shownSnackbar = null;
                            // The Snackbar is created only when the root view exists and has a
                            // context. Otherwise nothing is shown and no delayed task is posted.
                            ViewGroup group = baseActivity.getSnackbarRoot();
                            if (group != null && group.getContext() != null) {
                                Snackbar snackbar = Snackbar.make(group, message, -2);
                                shownSnackbar = snackbar;
                                snackbar.show();
                            }
                            if (shownSnackbar != null) {
                                // Handler with no argument binds to the calling thread's looper.
                                // The delay is the value shifted right when the low bit is set and
                                // the span is finite, and TimeSpan.toLong in milliseconds
                                // otherwise; with the low bit clear here, toLong is the path
                                // taken.
                                new Handler()
                                        .postDelayed(new DelayedRunnable(shownSnackbar, 18),
                                        ((int) duration & 1) == 1 && !TimeSpan.isInfinite(duration) ? duration >> 1
                                        : TimeSpan.toLong(duration, TimeSpanUnit.MILLISECONDS));
                            }
                        }
                    } else if (throwable instanceof UnauthorizedException) {
                        // An UnauthorizedException is passed to the session handler with the
                        // activity, instead of being shown as an error.
                        baseActivity.getSessionHandler().onUnauthorized(baseActivity);
                    } else if (throwable instanceof ServerResponseException) {
                        baseActivity.showError(throwable);
                    } else if (throwable instanceof HttpException) {
                        // HTTP 304 is not shown as an error; every other HTTP status code is
                        // shown.
                        if (((HttpException) throwable).code() != 304) {
                            baseActivity.showError(throwable);
                        }
                    } else if (throwable instanceof IOException) {
                        // An IOException shows no message and only sets the alarm state to false.
                        AlarmStateHolder instance = AlarmStateHolder.instance;
                        AlarmStateHolder.setAlarmState(false);
                    } else {
                        // Any other throwable is shown. A null one is replaced by a new
                        // IllegalStateException, so showError is never given null.
                        baseActivity.showError(throwable == null ? new IllegalStateException() : throwable);
                    }
                }
            }
            break;
            case 12: {
                indexPhoneContacts();
            }
            break;
            case 13: {
                // Task 13: navigation runs only when a visitable is present; a null one is ignored
                // without error.
                EventVisitable eventVisitable = (EventVisitable) this.target;
                FollowOthersActivity followOthersActivity = (FollowOthersActivity) this.payload;
                int scrollState = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                NullChecks.checkParameter(followOthersActivity, "this$0");
                if (eventVisitable != null) {
                    eventVisitable.navigate(followOthersActivity);
                }
            }
            break;
            case 14: {
                // Task 14: replaces the items of the invitations adapter, obtained through
                // getValue, with the given list.
                FollowOthersActivity followOthersActivity = (FollowOthersActivity) this.target;
                List list = (List) this.payload;
                int scrollState = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                NullChecks.checkParameter(followOthersActivity, "this$0");
                NullChecks.checkParameter(list, "$invitations");
                ((ItemAdapter) followOthersActivity.invitationsAdapter.getValue()).setItems(list);
            }
            break;
            case 15: {
                // Task 15: shows the timer text. If tvTimer is still null, the task ends with an
                // exception instead of being skipped.
                FollowOthersActivity followOthersActivity = (FollowOthersActivity) this.target;
                String timerValue = (String) this.payload;
                int scrollState = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                NullChecks.checkParameter(followOthersActivity, "this$0");
                NullChecks.checkParameter(timerValue, "$timerValue");
                TextView tvTimer = followOthersActivity.tvTimer;
                if (tvTimer == null) {
                    NullChecks.throwUninitialized("tvTimer");
                    throw null;
                }
                tvTimer.setText(timerValue);
            }
            break;
            case 16: {
                // Task 16: sets the toolbar title of the rights screen.
                BaseActivity homeUserAddRightsActivity = (HomeUserAddRightsActivity) this.target;
                String title = (String) this.payload;
                int defaultZero = HomeUserAddRightsActivity.DEFAULT_ZERO;
                NullChecks.checkParameter(homeUserAddRightsActivity, "this$0");
                NullChecks.checkParameter(title, "$title");
                homeUserAddRightsActivity.setToolbarTitle(title);
            }
            break;
            case 17: {
                // Task 17: empties the recent contacts list and hides the trustees list
                // (visibility 8, GONE). It then shows the no-recent-contacts text (visibility 0,
                // VISIBLE) with the message resolved through the string provider. Each view is
                // null-checked before use, and a null view ends the task with an exception.
                HomeUserAddingActivity homeUserAddingActivity = (HomeUserAddingActivity) this.target;
                String message = (String) this.payload;
                int defaultCode = HomeUserAddingActivity.DEFAULT_CODE;
                NullChecks.checkParameter(homeUserAddingActivity, "this$0");
                NullChecks.checkParameter(message, "$message");
                ItemAdapter recentContactsAdapter = homeUserAddingActivity.recentContactsAdapterOrNull();
                if (recentContactsAdapter == null) {
                    NullChecks.throwUninitialized("recentContactsAdapter");
                    throw null;
                }
                recentContactsAdapter.setItems(null);
                ViewGroup recyclerViewTrustees = homeUserAddingActivity.recyclerViewTrusteesOrNull();
                if (recyclerViewTrustees == null) {
                    NullChecks.throwUninitialized("recyclerViewTrustees");
                    throw null;
                }
                recyclerViewTrustees.setVisibility(8);
                TextView tvNoRecentContacts = homeUserAddingActivity.tvNoRecentContacts;
                if (tvNoRecentContacts == null) {
                    NullChecks.throwUninitialized("tvNoRecentContacts");
                    throw null;
                }
                tvNoRecentContacts.setVisibility(0);
                TextView noRecentContactsText = homeUserAddingActivity.tvNoRecentContacts;
                if (noRecentContactsText == null) {
                    NullChecks.throwUninitialized("tvNoRecentContacts");
                    throw null;
                }
                noRecentContactsText.setText(homeUserAddingActivity.getStringProvider().getString(message));
            }
            break;
            // Task 18: removes the contact from the devices adapter.
            case 18: {
                ((ContactsDevicesAdapter) this.target).removeContact((ItemApartmentContact) this.payload);
            }
            break;
            case 19: {
                // Task 19: refreshes only the last settings item, and only when the update flag
                // changes; with itemCount 7, item 6 is refreshed. An unchanged flag does no work.
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                VersionUpdateResponse versionUpdateResponse = (VersionUpdateResponse) this.payload;
                Map<String, Integer> itemIds = SettingsActivity.ITEM_IDS;
                NullChecks.checkParameter(settingsActivity, "this$0");
                SettingsActivity.SettingsAdapter settingsAdapter = settingsActivity.settingsAdapter;
                NullChecks.checkNotNull(settingsAdapter);
                boolean updateAvailable = versionUpdateResponse.isUpdateAvailable();
                if (updateAvailable != settingsAdapter.updateAvailable) {
                    settingsAdapter.updateAvailable = updateAvailable;
                    settingsAdapter.refreshItem(settingsAdapter.itemCount - 1);
                }
            }
            break;
            case 20: {
                // Task 20: finishes the permissions screen only when the trustee_id in the push
                // body equals the activity's trusteeId; any other id leaves it open.
                com.google.gson.JsonObject pushBody = (com.google.gson.JsonObject) this.target;
                TrusteePermissionsActivity trusteePermissionsActivity = (TrusteePermissionsActivity) this.payload;
                int defaultRequest = TrusteePermissionsActivity.DEFAULT_REQUEST;
                NullChecks.checkParameter(pushBody, "$pushBody");
                NullChecks.checkParameter(trusteePermissionsActivity, "this$0");
                if (pushBody.get("trustee_id").getAsLong() == trusteePermissionsActivity.trusteeId) {
                    trusteePermissionsActivity.finish();
                }
            }
            break;
            default: {
                // Any id without its own case: moves the map camera at once, without animation, to
                // the location at zoom 17 with tilt and bearing 0. A null location fails the check
                // before the map is touched.
                LocationMapPresenter locationMapPresenter = (LocationMapPresenter) this.target;
                LatLng latLng = (LatLng) this.payload;
                GoogleMap map = locationMapPresenter.map;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(latLng, "location must not be null.");
                map.moveCamera(CommonFactories.newCameraPosition(new CameraPosition(latLng, 17.0F, 0.0F, 0.0F)));
            }
            break;
        }
    }

    /**
     * Fixes the id at 1, so run delivers the outcome to the listener. Note that payload comes
     * first here, the reverse of the main constructor.
     */
    public ActionRunnable(CaptureListener payload, CaptureOutcome target) {
        taskId = 1;
        this.payload = payload;
        this.target = target;
    }
}
