/*
 * One object stands in for several single-method callback interfaces and carries two captured
 * values. kind, set by the constructor, picks the branch inside c(), l() and o(), while a(), b(),
 * f() and h() never read kind. Each branch casts captured and caught to the types it expects, so a
 * dispatcher built with the wrong pair for a method fails with ClassCastException. Branches either
 * emit to an Rx-style emitter, register Android broadcast receivers or network requests, complete
 * a completer, or update the UI from an observed value.
 */
package camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.widget.TextView;

import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStateStore;
import app.linkup2.ScanResultReceiver;
import app.wifi.WifiStateReceiver;
import app.wifi.connect.ReceiverUnregistrar;
import app.wifi.connect.WifiConnectBase;
import app.wifi.connect.WifiNetworkCallback;
import app.wifi.connect.WifiSpecifierLinkup;
import devicesetup.ForwardingCallback;
import errors.NoPermissionException;
import followme.ui.FollowMeViewModel;
import linkup.ScanState;
import livedata.SingleLiveEvent;
import text.TextFormatter;
import ui.ErrorHandlingFragment;
import camera.u_2;
import camera.x_2;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared implementation of several small callbacks. {@code kind} selects the callback,
 * and the two captured values are interpreted according to it.
 */
public final class CallbackDispatcher implements j0.b_2.c_2, n4.b_2.a_2, c4.h_2, mi.d_2, androidx.lifecycle.u_2, mi.o_2 {

    /**
     * Values read: 0 and default in l(); 4, 5 and default in c(); 6, 7 and default in o().
     */
    public final int kind;
    public final Object caught;
    public final Object captured;

    /**
     * Argument order is captured, caught, kind; the two-argument constructor below instead takes
     * caught first.
     */
    public CallbackDispatcher(Object captured, Object caught, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.caught = caught;
    }

    /**
     * Looks up the FollowMe by id and emits it, or completes empty when the repository returns
     * null.
     */
    public void a(mi.i emitter) {
        FollowMeViewModel viewModel = (FollowMeViewModel) captured;
        Long followMeId = (Long) caught;
        si.c_2 disposed = si.c_2.DISPOSED;
        FollowMe followMe = viewModel.followMeRepository.getFollowMe(followMeId);
        if (followMe != null) {
            yi.d_2.a_2 maybeEmitter = (yi.d_2.a_2) emitter;
            // Emits at most once: getAndSet swaps in DISPOSED before delivery, so any later or
            // concurrent call sees DISPOSED and skips. The previous value is released in finally
            // even if delivery throws, and a null previous means there is nothing to release.
            if (maybeEmitter.get() != disposed) {
                pi.b_2 previous = (pi.b_2) maybeEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        maybeEmitter.q.d(followMe);
                    } finally {
                        if (previous != null) {
                            previous.f();
                        }
                    }
                }
            }
        } else {
            yi.d_2.a_2 maybeEmitter = (yi.d_2.a_2) emitter;
            if (maybeEmitter.get() != disposed) {
                pi.b_2 previous = (pi.b_2) maybeEmitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        maybeEmitter.q.b();
                    } finally {
                        if (previous != null) {
                            previous.f();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void b(mi.n_2 emitter) {
        String deviceSsid = (String) captured;
        WifiConnectBase wifiConnectBase = (WifiConnectBase) caught;
        // Watches for the device SSID on connectivity-change and Wi-Fi state-change broadcasts,
        // with the results forwarded to the emitter.
        WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(deviceSsid, new ForwardingCallback(emitter, 16));
        Context context = wifiConnectBase.context;
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        context.registerReceiver(wifiStateReceiver, filter);
        // The receiver is registered before the unregistrar is attached to the emitter, which is
        // the opposite order from case 5.
        ReceiverUnregistrar unregistrar = new ReceiverUnregistrar(wifiStateReceiver, wifiConnectBase);
        si.c_2.l((aj.h_2.a_2) emitter, new si.a_2(unregistrar));
    }

    @Override
    public void c(mi.b_2 emitter) {
        switch (kind) {
            case 4: {
                Boolean hasPermission = (Boolean) captured;
                LinkupPresenter presenter = (LinkupPresenter) caught;
                // Auto-unboxing means a null Boolean throws NullPointerException here. When
                // permission is missing, the scan state is set to NoPermission before the error is
                // signalled, so observers see the state first.
                if (hasPermission) {
                    ((wi.b_2.a_2) emitter).a();
                } else {
                    LinkupStateStore stateStore = presenter.stateStore;
                    ScanState.NoPermission state = ScanState.NoPermission.INSTANCE;
                    stateStore.scanState.update(state);
                    NoPermissionException error = NoPermissionException.INSTANCE;
                    ((wi.b_2.a_2) emitter).b(error);
                }
                return;
            }
            case 5: {
                Context context = (Context) caught;
                String ssid = (String) captured;
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                BroadcastReceiver receiver = new ScanResultReceiver(wifiManager, ssid, emitter);
                // The cancellation hook is attached before the receiver is registered and the scan
                // is started.
                ri.e cancellable = () -> context.unregisterReceiver(receiver);
                si.c_2.l((wi.b_2.a_2) emitter, new si.a_2(cancellable));
                context.registerReceiver(receiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
                // The return value of startScan is ignored; results come only through the
                // SCAN_RESULTS broadcast.
                wifiManager.startScan();
                return;
            }
            default: {
                WifiSpecifierLinkup linkup = (WifiSpecifierLinkup) captured;
                NetworkRequest request = (NetworkRequest) caught;
                WifiNetworkCallback callback = new WifiNetworkCallback(linkup, emitter);
                // The callback is stored on the linkup object before the request, so the linkup
                // holds it as soon as requestNetwork can call back.
                linkup.networkCallback = callback;
                linkup.connectivityManager.requestNetwork(request, callback);
                linkup.wifiManager.startScan();
                return;
            }
        }
    }

    @Override
    public void f(Exception exception) {
        m6.j_2 completionSource = (m6.j_2) captured;
        a8.z_2 result = (a8.z_2) caught;
        // A non-null exception fails the completion source. Otherwise it completes with the result
        // captured at construction, not with any value from this call.
        if (exception != null) {
            completionSource.a(exception);
        } else {
            completionSource.a.t(result);
        }
    }

    @Override
    public Object h() {
        l4.i owner = (l4.i) captured;
        f4.q_2 argument = (f4.q_2) caught;
        return owner.c.S0(argument);
    }

    @Override
    public Object l(j0.b_2.a_2 completer) {
        switch (kind) {
            case 0: {
                x_2 cameraX = (x_2) captured;
                Context context = (Context) caught;
                Executor executor = cameraX.d;
                // The start time is read before posting, so the task gets the time of scheduling.
                // The completer is handed to u_2 rather than completed here.
                long startTime = SystemClock.elapsedRealtime();
                executor.execute(new u_2(cameraX, context, executor, completer, startTime));
                return "CameraX initInternal";
            }
            default: {
                AtomicReference completerReference = (AtomicReference) captured;
                String tag = (String) caught;
                // Stores the completer so the owner of the reference can complete it later.
                // Example: a tag of "preview" returns "preview-cancellation".
                completerReference.set(completer);
                return tag + "-cancellation";
            }
        }
    }

    @Override
    public void o(Object value) {
        switch (kind) {
            case 6: {
                androidx.lifecycle.t_2 errorsObserver = (androidx.lifecycle.t_2) captured;
                ErrorHandlingFragment fragment = (ErrorHandlingFragment) caught;
                Throwable error = (Throwable) value;
                // A null value is ignored. A non-null error resets the observed value to null
                // before its message is shown.
                if (error != null) {
                    errorsObserver.p(null);
                    fragment.showError(error.getMessage());
                }
                return;
            }
            case 7: {
                ForgotPasswordSmsCodeActivity activity = (ForgotPasswordSmsCodeActivity) captured;
                String timerText = (String) caught;
                String remaining = (String) value;
                TextView tvTimer = activity.tvTimer;
                // A null remaining time is formatted as an empty string.
                tvTimer.setText(TextFormatter.Companion.format(timerText, remaining == null ? "" : remaining));
                return;
            }
            default: {
                SingleLiveEvent event = (SingleLiveEvent) captured;
                androidx.lifecycle.u_2 observer = (androidx.lifecycle.u_2) caught;
                // Forwards only the first value after pending was set true; later values are
                // dropped until pending is set again.
                if (event.pending.compareAndSet(true, false)) {
                    observer.o(value);
                }
                return;
            }
        }
    }

    /**
     * Fixes kind to 5 for the scan-results branch of c().
     */
    public CallbackDispatcher(Context context, String ssid) {
        this.kind = 5;
        this.caught = context;
        this.captured = ssid;
    }
}
