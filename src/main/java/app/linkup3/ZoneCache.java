package app.linkup3;

import kotlin.jvm.internal.Intrinsics;
import app.linkup4.AreaType;
import app.linkup4.MduBuilding;

import java.util.HashMap;
import java.util.List;

public final class ZoneCache {

	public HashMap<String, List<MduBuilding>> entries;

	public ZoneCache() {
		super();
		this.entries = new HashMap<String, List<MduBuilding>>();
	}
	
	public final void put(final long n, final long n2, final AreaType areaType, final List<MduBuilding> list) {
		Intrinsics.checkNotNullParameter(areaType, "zoneType");
		// An existing list for the same key is replaced. Ids 12 and 3 give "12_3_" followed by the
		// type.
		this.entries.put(n + "_" + n2 + "_" + areaType, list);
	}
}
