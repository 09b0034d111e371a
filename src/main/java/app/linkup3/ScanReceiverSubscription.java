/*
 * Tears down a running Wi-Fi scan as one Cancellable step: it first disposes the subscription,
 * then unregisters the scan broadcast receiver from the scanner's application context.
 */
package app.linkup3;

import android.content.BroadcastReceiver;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class ScanReceiverSubscription implements Cancellable {
	public final Disposable disposable;
	public final WifiScanner scanner;
	public final BroadcastReceiver scanReceiver;

	public ScanReceiverSubscription(final Disposable disposable, final WifiScanner scanner, final BroadcastReceiver scanReceiver) {
		this.disposable = disposable;
		this.scanner = scanner;
		this.scanReceiver = scanReceiver;
	}

	@Override
	public final void cancel() {
		final Disposable disposable = this.disposable;
		final WifiScanner scanner = this.scanner;
		final BroadcastReceiver scanReceiver = this.scanReceiver;
		Intrinsics.checkNotNullParameter(scanner, "this$0");
		Intrinsics.checkNotNullParameter(scanReceiver, "$scanReceiver");
		disposable.dispose();
		// unregisterReceiver throws IllegalArgumentException if this receiver is no longer
		// registered on that context, for example when cancel runs a second time.
		scanner.appContext.unregisterReceiver(scanReceiver);
	}
}
