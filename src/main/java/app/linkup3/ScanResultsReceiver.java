/*
 * Turns each scan-results broadcast into one list on an RxJava emitter. It reads the latest
 * results from the scanner's WifiManager and keeps only the networks whose SSID starts with
 * "Sense". Null or empty results send an empty list, and the emitter is never completed by this
 * receiver.
 */
package app.linkup3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;

import kotlin.jvm.internal.Intrinsics;
import linkup.WifiNetworkItem;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScanResultsReceiver extends BroadcastReceiver {
	public final WifiScanner scanner;
	public final ObservableEmitter<List<WifiNetworkItem>> observer;

	public ScanResultsReceiver(final WifiScanner scanner, final ObservableEmitter<List<WifiNetworkItem>> observableEmitter) {
		super();
		this.scanner = scanner;
		this.observer = observableEmitter;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		final String action = intent.getAction();
		// Broadcasts with any other action are ignored and emit nothing.
		if (action != null && Intrinsics.areEqual(action, "android.net.wifi.SCAN_RESULTS")) {
			// Static values are read here but not used
			final int flag = WifiScanner.DEFAULT_FLAG;
			// getWifiManager throws IllegalStateException when the Wi-Fi service is unavailable,
			// and that exception escapes onReceive.
			final List<ScanResult> scanResults = this.scanner.getWifiManager().getScanResults();
			final List<String> excludedModels = WifiNetworkNameProvider.excludedModels;
			List<WifiNetworkItem> networks;
			if (scanResults != null && !scanResults.isEmpty()) {
				// The list is sized for every result, which is the upper bound on matches. Results
				// "SenseA", "Office" and "SenseB" give two items.
				final ArrayList<WifiNetworkItem> senseNetworks = new ArrayList<>(scanResults.size());
				networks = senseNetworks;
				for (final ScanResult result : scanResults) {
					// The prefix test is case-sensitive, so "sense-1" is dropped.
					if (result.SSID.startsWith("Sense")) {
						senseNetworks.add(new WifiNetworkItem(result));
					}
				}
			} else {
				networks = Collections.emptyList();
			}
			this.observer.onNext(networks);
		}
	}
}
