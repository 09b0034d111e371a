/*
 * Looks up a ZoneCache list by two ids and an area type when called, and wraps the list in a
 * Single that emits it. It is meant to run from a deferred source, after ZoneCache.put has stored
 * the entry.
 */
package app.linkup3;

import kotlin.jvm.internal.Intrinsics;
import app.linkup4.AreaType;

import io.reactivex.internal.operators.single.SingleJust;

import java.util.concurrent.Callable;

public final class ZoneCacheLoader implements Callable {
	public final ZoneCache zoneCache;
	public final long firstId;
	public final long secondId;
	public final AreaType zoneType;

	public ZoneCacheLoader(final ZoneCache zoneCache, final long firstId, final long secondId, final AreaType zoneType) {
		this.zoneCache = zoneCache;
		this.firstId = firstId;
		this.secondId = secondId;
		this.zoneType = zoneType;
	}

	@Override
	public final Object call() {
		final ZoneCache zoneCache = this.zoneCache;
		final long firstId = this.firstId;
		final long secondId = this.secondId;
		final AreaType zoneType = this.zoneType;
		Intrinsics.checkNotNullParameter(zoneCache, "this$0");
		Intrinsics.checkNotNullParameter(zoneType, "$zoneType");
		// Same key layout as ZoneCache.put
		final Object cached = zoneCache.entries.get(firstId + "_" + secondId + "_" + zoneType);
		// A missing key, or a null list that was stored, throws NullPointerException here rather
		// than giving an empty Single.
		Intrinsics.checkNotNull(cached);
		return new SingleJust(cached);
	}
}
