/*
 * Builds two lists of issue categories, one for common areas and one for apartments, from numbered
 * string keys resolved by the LocalizedKeyResolver. Each list is built on first access through
 * Kotlin lazy, whose default mode is synchronized. After that, the same list is returned on every
 * access.
 */
package app.linkup3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Lambda;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import k5.b_2;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Objects;

public final class ZoneIssueCategories {
	
	public final LocalizedKeyResolver stringRepository;
	public final Lazy commonAreaCategories;
	public final Lazy apartmentCategories;

	public ZoneIssueCategories(final LocalizedKeyResolver stringRepository) {
		Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
		this.stringRepository = stringRepository;
		final class CommonAreaCategoriesLoader extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				return ZoneIssueCategories.buildCategories(ZoneIssueCategories.this, "zone_issue_category_common_area_");
			}

			CommonAreaCategoriesLoader() {
				super(0);
			}
		}
		this.commonAreaCategories = LazyKt.lazy(new CommonAreaCategoriesLoader());
		final class ApartmentCategoriesLoader extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				return ZoneIssueCategories.buildCategories(ZoneIssueCategories.this, "zone_issue_category_apartment_");
			}

			ApartmentCategoriesLoader() {
				super(0);
			}
		}
		this.apartmentCategories = LazyKt.lazy(new ApartmentCategoriesLoader());
	}

	// Collects numbered keys (prefix + 1, 2, ...) until one has no translation of its own
	public static final ArrayList buildCategories(final ZoneIssueCategories zoneIssueCategories, final String str) {
		Objects.requireNonNull(zoneIssueCategories);
		final ArrayList<ZoneIssueCategory> list = new ArrayList<ZoneIssueCategory>();
		// Numbering starts at 1.
		int n = 1;
		String s = str + 1;
		String s2 = zoneIssueCategories.stringRepository.resolveFallbackKey(s);
		// The loop stops at the first null result or key that resolves to itself. If _1 and _2
		// resolve but _3 returns its own key, the result is two categories. If _2 fails, _3 is
		// never checked.
		while (s2 != null && !Intrinsics.areEqual((Object) s2, (Object) s)) {
			// Each category keeps its number, its key and the resolved text.
			list.add(new ZoneIssueCategory(n, s, s2));
			s = str + ++n;
			s2 = zoneIssueCategories.stringRepository.resolveFallbackKey(s);
		}
		return list;
	}
}
