/*
 * Holds the application context used for Wi-Fi scanning and builds scanTimeout, the Observable
 * that paces scan attempts. The pacing depends on the API level. Below 28 it ticks without end.
 * From 28 on it runs a fixed three attempts through MappingFunction.mapper9. getWifiManager
 * resolves the system service on each call and refuses to return null.
 */
package app.linkup3;

import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import app.tickets3.MappingFunction;
import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WifiScanner {

	public static final int DEFAULT_FLAG;

	public final Context appContext;

	public Observable<Long> scanTimeout;

	static {
		DEFAULT_FLAG = 0;
	}

	public WifiScanner(final Context context) {
		Observable observable;
		Intrinsics.checkNotNullParameter(context, "context");
		final Context applicationContext = context.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
		this.appContext = applicationContext;

		// Below API 28 the sequence is 1 at once, then interval values 0, 1, 2 and so on, one
		// every 7 seconds, the first 0 arriving after 7 seconds. It never completes on its own.
		if (Build.VERSION.SDK_INT < 28) {
			final Observable<Long> delayed = Observable.interval(7L, TimeUnit.SECONDS);
			final Long n = 1L;
			Objects.requireNonNull(n, "item is null");
			observable = Observable.concat(new ObservableJust<>(n), delayed);
		} else {
			final Integer first = 1;
			final Integer second = 2;
			final Integer third = 3;
			Objects.requireNonNull(first, "item1 is null");
			Objects.requireNonNull(second, "item2 is null");
			Objects.requireNonNull(third, "item3 is null");
			// The attempt numbers 1, 2 and 3 are each mapped by mapper9, and the mapped sources
			// are concatenated in that order.
			final Observable attempts = Observable.fromArray(new Object[]{first, second, third});
			final MappingFunction mapper = MappingFunction.mapper9;
			// Prefetch must be positive, otherwise this throws IllegalArgumentException. Here it
			// is 2, so at most two mapped attempts are queued ahead.
			io.reactivex.internal.functions.ObjectHelper.verifyPositive(2, "prefetch");
			// A scalar source is mapped directly, anything else goes through the sequential mapping operator
			if (attempts instanceof io.reactivex.internal.fuseable.ScalarCallable) {
				final Object value = ((io.reactivex.internal.fuseable.ScalarCallable) attempts).call();
				observable = value == null ? ObservableEmpty.INSTANCE : ObservableScalarXMap.scalarXMap(value, mapper);
			} else {
				observable = new ObservableConcatMap<>(attempts, mapper, 2, io.reactivex.internal.util.ErrorMode.IMMEDIATE);
			}
		}

		// The field is public and mutable, and getTimeObservable returns whatever it holds at call
		// time.
		this.scanTimeout = observable;
	}

	@SuppressLint({"WifiManagerPotentialLeak"})
	public final WifiManager getWifiManager() {
		// "wifi" is Context.WIFI_SERVICE.
		final Object systemService = this.appContext.getSystemService("wifi");
		WifiManager wifiManager;
		if (systemService instanceof WifiManager) {
			wifiManager = (WifiManager) systemService;
		} else {
			wifiManager = null;
		}

		// This throws instead of returning null, so every caller gets a usable WifiManager or an
		// exception.
		if (wifiManager == null) {
			throw new IllegalStateException();
		}
		return wifiManager;
	}

	/** The scan tick source (scanTimeout), under the name the merged scan callback reads. */
	public final Observable<Long> getTimeObservable() {
		return this.scanTimeout;
	}

	/** The application context (appContext), under the name the merged scan callback reads. */
	public final Context getContext() {
		return this.appContext;
	}
}
