/*
 * Holds two unrelated RxJava mapping functions and picks one by variant. Variant 0 is an error
 * handler for an imp request: an HTTP 304 is turned into a local read of the imp with the id held
 * in time, and any other error is passed on. Every other variant turns a count of seconds, plus
 * the offset held in time, into elapsed-time text with a day prefix. owner is cast to the type
 * that the chosen variant expects, so a mismatched owner fails with a ClassCastException.
 */
package app.home2;

import app.followme2.FollowMePresenter2;

import java.util.Locale;

import org.joda.time.DateTime;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import retrofit2.HttpException;
import io.reactivex.internal.operators.single.SingleFromCallable;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.DateTimeZone;

public final class ErrorOrTimeFunction implements Function {

    public final int variant;

    public final Object owner;

    public final long time;

    public ErrorOrTimeFunction(Object obj, long time, int variant) {
        this.variant = variant;
        this.owner = obj;
        this.time = time;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 is tested; any other value, not just 1, takes the elapsed-time branch.
        switch (variant) {
            case 0:
                {
                    ImpRepository2 repository = (ImpRepository2) this.owner;
                    long impId = this.time;
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Single result;
                    // 304 Not Modified: fall back to locally held data
                    if (error instanceof HttpException && 304 == ((HttpException) error).code()) {
                        // The memory path needs both checks: the id must be in cachedImpIds and
                        // the map entry must be non-null. Otherwise ImpLoader variant 1 reads the
                        // database and fails with DataError.NOT_FOUND when no row exists.
                        if (repository.cachedImpIds.contains(impId) && repository.impsById.get(impId) != null) {
                            CachedImpCallable callable = new CachedImpCallable(repository, impId, 1);
                            result = new SingleFromCallable<>(callable);
                        } else {
                            ImpLoader loader = new ImpLoader(repository, impId, 1);
                            result = new SingleFromCallable<>(loader);
                        }
                    } else {
                        // Any non-304 failure, including other HTTP codes, reaches the subscriber
                        // unchanged.
                        result = Single.error(error);
                    }
                    return result;
                }
            default:
                {
                    FollowMePresenter2 presenter = (FollowMePresenter2) this.owner;
                    long offset = this.time;
                    Long seconds = (Long) obj;
                    // Example: 180000 emitted seconds with an offset of 61 gives 180061 seconds,
                    // so days = 2.
                    long totalSeconds = seconds + offset;
                    int days = (int) (totalSeconds / 86400L);
                    Object formatter = presenter.formatters.timeElapsedFormatterLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(formatter, "<get-timeElapsedFormatter>(...)");
                    // The instant is built in UTC so the device time zone cannot shift the printed
                    // value. The value goes to the formatter in milliseconds, hence the factor of
                    // 1000.
                    String text = ((DateTimeFormatter) formatter).print(new DateTime(totalSeconds * 1000L, DateTimeZone.UTC));
                    // prefix the elapsed time with the number of whole days
                    if (days != 0) {
                        // With days = 1 the singular dayLabel is used, and with 2 or more
                        // daysLabel; with 0 the text has no prefix.
                        if (days != 1) {
                            // The indexed format puts the day count first, then the label, then
                            // the formatted text, as in "2 <daysLabel> <text>".
                            text = String.format(Locale.getDefault(), "%1$d %3$s %2$s", Integer.valueOf(days), text, presenter.daysLabel);
                        } else {
                            text = String.format(Locale.getDefault(), "%1$d %3$s %2$s", Integer.valueOf(days), text, presenter.dayLabel);
                        }
                    }
                    return text;
                }
        }
    }
}
