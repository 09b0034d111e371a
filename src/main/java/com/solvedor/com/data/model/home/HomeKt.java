/*
 * Looks up alarm states on a Home by running its Imp and Wld collections through lazy Kotlin
 * sequences filtered by the singleton predicates. Each lookup takes the first match, so scanning
 * stops there. A null collection gives null, and the Home itself is dereferenced, so it must be
 * non-null.
 */
package com.solvedor.com.data.model.home;

import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

import kotlin.sequences.SequencesKt;

import java.util.Collection;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

public final class HomeKt
{
    public static final Imp findBurglarAlarm(Home home) {
        Collection<Imp> imps = home.getImps();
        return imps == null ? null : ((Imp)SequencesKt.firstOrNull(SequencesKt.filter(CollectionsKt.asSequence(imps), HomeKt$burglarAlarm$1.INSTANCE)));
    }

    public static final boolean hasSomeAlarm(Home home) {
        Collection<Imp> imps = home.getImps();
        // True when any Imp reports a smoke or burglar alarm, or when findLeakedDevice finds a
        // leak; null collections count as no match.
        return (imps == null ? null : ((Imp)SequencesKt.firstOrNull(SequencesKt.filter(CollectionsKt.asSequence(imps), HomeKt$hasSomeAlarm$1.INSTANCE))))
                != null || findLeakedDevice(home) != null;
    }

    public static final Wld findLeakedDevice(Home home) {
        Collection<Wld> wlds = home.getWlds();
        return wlds == null ? null : ((Wld)SequencesKt.firstOrNull(SequencesKt.filter(CollectionsKt.asSequence(wlds), HomeKt$leakedDevice$1.INSTANCE)));
    }

    public static final Imp findSmokeAlarm(Home home) {
        Collection<Imp> imps = home.getImps();
        return imps == null ? null : ((Imp)SequencesKt.firstOrNull(SequencesKt.filter(
                CollectionsKt.asSequence(imps), HomeKt$smokeAlarm$1.INSTANCE)));
    }
}
