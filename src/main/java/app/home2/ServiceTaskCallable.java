/*
 * A Callable with seven behaviours picked by variant. It reads all trustees from the DAO, returns
 * the value of a repository's cached UserPermissions, wraps a registration scanner's current state
 * in a Single, tests whether a socket connection to DnsProbe.ADDRESS succeeds, wraps a
 * NetworkBinder in a Completable, loads the current user, or unbinds the process from its network
 * and unregisters the callback. The target's type must match the variant, or the cast throws.
 */
package app.home2;

import android.content.Context;
import android.net.ConnectivityManager;
import app.linkup2.NetworkBinder;
import app.permissions2.UserPermissions;
import app.socket2.DnsProbe;
import app.wifi.connect.WifiSpecifierLinkup;
import io.reactivex.internal.operators.completable.CompletableFromRunnable;
import followme.ui.FollowMeViewModel;
import java.net.Socket;
import java.util.concurrent.Callable;
import kotlin.Unit;
import provisioning.RegistrationHolder;
import io.reactivex.Single;

// Several callables merged into one class; variant selects the behaviour.
public final class ServiceTaskCallable implements Callable {
    public final int variant;
    public final Object target;

    public ServiceTaskCallable(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        boolean reachable = true;
        switch (variant) {
            case 0: {
                TrusteeRepository target = (TrusteeRepository) this.target;
                Intrinsics.checkParameter(target, "this$0");
                return target.trusteeDao.findAll();
            }
            case 1: {
                UserRepositoryImpl target = (UserRepositoryImpl) this.target;
                Intrinsics.checkParameter(target, "this$0");
                UserPermissions permissions = target.cachedSession;
                Intrinsics.checkNotNull(permissions);
                return permissions.getValue();
            }
            case 2: {
                RegistrationHolder target = (RegistrationHolder) this.target;
                Intrinsics.checkParameter(target, "this$0");
                // The state is read when call runs, not when the returned Single is subscribed.
                return Single.just(target.registration.scanner.currentState());
            }
            case 3:
                // Here the target is a base URL string, but the probe connects to
                // DnsProbe.ADDRESS, not to this URL.
                Intrinsics.checkParameter((String) this.target, "$baseUrl");
                // Probes connectivity by opening a socket to the fixed address.
                try {
                    Socket socket = new Socket();
                    // Closed also when connect throws.
                    try (Socket probe = socket) {
                    // Waits at most 1500 ms for the connection. A timeout, a refusal or any other
                    // throwable makes the result false.
                    socket.connect(DnsProbe.ADDRESS, 1500);
                    socket.close();
                    }
                } catch (Throwable th) {
                    th.toString();
                    reachable = false;
                }
                // Returned boxed as a Boolean: true only when connect finished without throwing.
                return reachable;
            case 4: {
                Context target = (Context) this.target;
                NetworkBinder binder = new NetworkBinder(target, 0);
                // The same wrapping as ProviderCallable variant 3, but with NetworkBinder kind 0.
                return new CompletableFromRunnable(binder);
            }
            case 5: {
                FollowMeViewModel target = (FollowMeViewModel) this.target;
                Intrinsics.checkParameter(target, "this$0");
                return target.currentUserRepository.loadUser();
            }
            default: {
                WifiSpecifierLinkup target = (WifiSpecifierLinkup) this.target;
                Intrinsics.checkParameter(target, "this$0");
                ConnectivityManager.NetworkCallback callback = target.networkCallback;
                Unit result = null;
                if (callback != null) {
                    // Clears the process binding before unregistering the callback. When no
                    // callback is set, nothing is touched and null is returned instead of Unit.
                    target.connectivityManager.bindProcessToNetwork(null);
                    target.connectivityManager.unregisterNetworkCallback(callback);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
