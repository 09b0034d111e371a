/*
 * One Function class whose caseId picks among four unrelated mappings, each using the stored
 * target object and the long startTime: a follow-me refetch that ignores an incoming Throwable, a
 * location load that ignores its Long input, a difference written into a reused StringBuffer, and
 * an elapsed-time label built with DateFormatters. The target is cast to the type its case
 * expects, so pairing a caseId with a target of another type fails with a ClassCastException when
 * apply runs.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.battery.DateFormatters;
import io.reactivex.plugins.RxJavaPlugins;
import app.followme2.FollowMePresenter2;
import app.home4.IncidentViewModel;
import app.tickets3.MappingFunction;
import org.joda.time.format.DateTimeFormatter;
import io.reactivex.Single;
import org.joda.time.DateTime;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.Objects;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import org.joda.time.DateTimeZone;

public final class ElapsedTimeFunction implements Function {
    public final int caseId;
    public final Object target;
    public final long startTime;

    public ElapsedTimeFunction(Object obj, long j10, int i10) {
        this.caseId = i10;
        this.target = obj;
        this.startTime = j10;
    }

    @Override
    public final Object apply(Object obj) {
        int i10 = this.caseId;
        long j10 = this.startTime;
        Object obj2 = this.target;
        switch (i10) {
            case 0:
                FollowMeRepository followMeRepository = (FollowMeRepository) obj2;
                Intrinsics.checkNotNullParameter(followMeRepository, "this$0");
                // The Throwable's content is not used; any error leads to a fresh fetch for
                // startTime whose result is mapped through a FollowersLoader.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                Single u10 = followMeRepository.followMeWebSource.fetchFollowMe(j10);
                FollowersLoader followersLoader = new FollowersLoader(followMeRepository, 1);
                return RxJavaPlugins.onAssembly(new SingleMap<>(u10, followersLoader));
            case 1:
                FollowMePresenter2 followMePresenter2 = (FollowMePresenter2) obj2;
                Long tick = (Long) obj;
                MappingFunction followMeMapper = MappingFunction.followMeMapper;
                // The location for startTime is mapped with followMeMapper, errors are replaced by
                // ResultMapper.singleOfErrorAlt, and the result is filtered and then mapped with
                // followMeResultMapper.
                return new MaybeMap<>(new MaybeFilterSingle<>(new SingleMap<>(followMePresenter2.locationRepository.loadLocation(j10), followMeMapper).onErrorResumeNext(ResultMapper.singleOfErrorAlt), androidx.camera.lifecycle.b_2.L), MappingFunction.followMeResultMapper);
            case 2:
                // The buffer is emptied before appending, so each call returns only the new
                // difference: startTime 100 and input 40 give "60".
                return ((StringBuffer) obj2).delete(0, ((StringBuffer) obj2).length()).append(j10 - ((Long) obj).longValue()).toString();
            default:
                IncidentViewModel incidentViewModel = (IncidentViewModel) obj2;
                Long second = (Long) obj;
                Intrinsics.checkNotNullParameter(incidentViewModel, "this$0");
                Intrinsics.checkNotNullParameter(second, "second");
                DateFormatters dateFormatters = incidentViewModel.dateFormatter;
                // The sum counts seconds: startTime 90000 plus 30 gives 90030, which is 1 whole
                // day (90030 / 86400 truncated), while the formatter gets 90030000 ms in UTC, the
                // instant 01:00:30 on the day after the epoch.
                long longValue = j10 + second.longValue();
                Objects.requireNonNull(dateFormatters);
                long j11 = longValue / 86400;
                Object value = dateFormatters.timeFormatter.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-timeElapsedFormatter>(...)");
                String b10 = ((DateTimeFormatter) value).print(new DateTime(longValue * 1000, DateTimeZone.UTC));
                // Below 86400 seconds no day part is added and only the formatted time is
                // returned.
                if (0 == j11) {
                    Intrinsics.checkNotNullExpressionValue(b10, "time");
                    return b10;
                } else if (1 == j11) {
                    // The arguments are count, time and label but the pattern prints count, label,
                    // time, giving "1 <dayLabel> <time>"; dayLabel is used only for exactly one
                    // day, daysLabel for every other non-zero count.
                    String format = String.format(dateFormatters.localeSource.getLocale(), "%1$d %3$s %2$s", Arrays.copyOf(new Object[]{1L, b10, (String) dateFormatters.dayLabel.getValue()}, 3));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    return format;
                } else {
                    String format2 = String.format(dateFormatters.localeSource.getLocale(), "%1$d %3$s %2$s", Arrays.copyOf(new Object[]{Long.valueOf(j11), b10, (String) dateFormatters.daysLabel.getValue()}, 3));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                    return format2;
                }
        }
    }

}
