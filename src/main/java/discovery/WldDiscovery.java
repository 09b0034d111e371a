package discovery;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import scan.DiscoveryMode;
import wldsetup.WldConfiguration;

/**
 * Finds WLD devices. Devices already found are kept in foundDevices and replayed to each new
 * subscriber before the results of a fresh scan (see DispatchingCallback.apply kind 7).
 */
public final class WldDiscovery {

    /** Runs one scan with the given configuration and mode. */
    public interface Scanner {
        Observable<Object> scan(WldConfiguration config, DiscoveryMode mode);
    }

    public final WldConfiguration config;
    public final Scanner scanner;
    public final ReplaySubject<Object> foundDevices = ReplaySubject.create();

    public WldDiscovery(WldConfiguration config, Scanner scanner) {
        this.config = config;
        this.scanner = scanner;
    }

    /** Scans and remembers every device found. */
    public Observable<Object> discover(WldConfiguration config, DiscoveryMode mode) {
        return scanner.scan(config, mode).doOnNext(foundDevices::onNext);
    }
}
