/*
 * Install-progress counts for one agreement, filled by Gson from id, title, zones and
 * stats_non_installed. The installed count is derived rather than stored. The card-facing getters
 * at the end only rename the raw fields and that derived value.
 */
package com.solvedor.com.data.model.installers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AgreementInstallProgress {

	@SerializedName("id")
	private Integer id;
	@SerializedName("title")
	private String title;
	@SerializedName("zones")
	private Integer zones;
	@SerializedName("stats_non_installed")
	private Integer statsNonInstalled;

	public AgreementInstallProgress() {
	}

	@Nullable
	public final Integer getStatsNonInstalled() {
		return statsNonInstalled;
	}

	@Nullable
	public final String getTitle() {
		return title;
	}

	@Nullable
	public final Integer getZones() {
		return zones;
	}

	public final int getInstalledZones() {
		// Installed zones are the total minus the not-installed count. A missing not-installed
		// count is read as 0, and a missing total gives 0 overall. For example, zones 10 with
		// stats 3 gives 7, zones 10 with null stats gives 10, and null zones gives 0.
		int result = 0;
		if (zones != null) {
			int intValue = zones;
			Integer num = this.statsNonInstalled;
			if (num != null) {
				result = num;
			}
			result = (intValue) - (result);
		}
		return result;
	}

	/**
	 * Zones with a device mounted, boxed for callers that treat a missing count as zero (same
	 * value as getInstalledZones).
	 */
	@Nullable
	public final Integer getMountedCount() {
		// Never null, since the int from getInstalledZones is autoboxed.
		return getInstalledZones();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgreementInstallProgress)) {
			return false;
		}
		AgreementInstallProgress that = (AgreementInstallProgress) obj;
		if (!Intrinsics.areEqual(id, that.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, that.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(zones, that.zones)) {
			return false;
		}
		return Intrinsics.areEqual(statsNonInstalled, that.statsNonInstalled);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields equals compares, counting null as 0.
		int result = id == null ? 0 : id.hashCode();
		result = 31 * result + (title == null ? 0 : title.hashCode());
		result = 31 * result + (zones == null ? 0 : zones.hashCode());
		result = 31 * result + (statsNonInstalled == null ? 0 : statsNonInstalled.hashCode());
		return result;
	}

	@NotNull
	@Override
	public String toString() {
		return "AgreementInstallProgress(" +
				"id=" + id +
				", title=" + title +
				", zones=" + zones +
				", statsNonInstalled=" + statsNonInstalled +
				')';
	}

	/**
	 * Names the agreement progress card uses: the agreement title, the installed, total and
	 * not installed zone counts.
	 */
	@Nullable
	public final String getAgreementName() {
		return getTitle();
	}

	public final int getInstalledCount() {
		return getInstalledZones();
	}

	@Nullable
	public final Integer getTotalCount() {
		return getZones();
	}

	@Nullable
	public final Integer getNotInstalledCount() {
		return getStatsNonInstalled();
	}
}
