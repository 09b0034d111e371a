package app.linkup3;

import android.content.BroadcastReceiver;

import app.provision.Intrinsics;
import pi.b_2;
import ri.Cancellable;

/**
 * Cancelling removes the scan receiver from the scanner's application context.
 */
public final class ScanReceiverSubscription implements Cancellable {
	public final b_2 disposable;
	public final WifiScanner scanner;
	public final BroadcastReceiver scanReceiver;

	public ScanReceiverSubscription(final b_2 disposable, final WifiScanner scanner, final BroadcastReceiver scanReceiver) {
		this.disposable = disposable;
		this.scanner = scanner;
		this.scanReceiver = scanReceiver;
	}

	@Override
	public final void cancel() {
		final b_2 disposable = this.disposable;
		final WifiScanner scanner = this.scanner;
		final BroadcastReceiver scanReceiver = this.scanReceiver;
		Intrinsics.checkNotNullParameter(scanner, "this$0");
		Intrinsics.checkNotNullParameter(scanReceiver, "$scanReceiver");
		disposable.f();
		// unregisterReceiver throws if the receiver is not registered, so cancel must run at most
		// once.
		scanner.appContext.unregisterReceiver(scanReceiver);
	}
}
