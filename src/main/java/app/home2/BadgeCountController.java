/*
 * Persists a badge count in the preferences held by a TrusteePrefs and republishes it through a
 * BehaviorSubject that is created lazily from the stored value. saveBadgeCount, also reached
 * through setCount, writes the preference first and then emits on that subject, so subscribers of
 * getBadgeCountSubscription see each saved value. badgeCount and countObservable are both the
 * 2-second sample of countSubject, and saveBadgeCount does not push into countSubject.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.core.TrusteePrefs;
import app.followme3.HelpMeRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

public final class BadgeCountController {
    /**
     * Builds the BehaviorSubject on the first getValue, so the stored count is read once, at first
     * access rather than at construction.
     */
    public final Lazy countSubscriptionLazy;
    public final Observable<EmptyHolder> countObservable;
    public final PublishSubject<EmptyHolder> countSubject;
    public Disposable subscription;

    public final TrusteePrefs badgeStorage;

    /** Emits when the badge count changes (at most every 2 seconds): the same as countObservable. */
    public final Observable<EmptyHolder> badgeCount;

    /** Stores and emits the given badge count (the same as saveBadgeCount). */
    public final void setCount(int count) {
        saveBadgeCount(count);
    }
    public final HelpMeRepository notificationSource;

    public BadgeCountController(TrusteePrefs badgeCountStorage, HelpMeRepository notificationWebSource) {
        Intrinsics.checkNotNullParameter(badgeCountStorage, "badgeCountStorage");
        Intrinsics.checkNotNullParameter(notificationWebSource, "notificationWebSource");
        this.badgeStorage = badgeCountStorage;
        this.notificationSource = notificationWebSource;
        this.countSubject = PublishSubject.create();
        // sample keeps only the newest item in each 2-second window: counts 1, 2 and 3 pushed
        // within one window reach subscribers as 3 alone, and a window with no item emits nothing.
        this.countObservable = countSubject.sample(2L, TimeUnit.SECONDS);
        this.badgeCount = this.countObservable;
        // Seeds the subject with the stored badge count on first access.
        final class InitialCountLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A missing key gives a starting count of 0.
                return BehaviorSubject.createDefault(BadgeCountController.this.badgeStorage.prefs.getInt("sfty.property.badge_count", 0));
            }

            public InitialCountLambda() {
                super(0);
            }
        }
        this.countSubscriptionLazy = LazyKt.lazy(new InitialCountLambda());
    }

    public final BehaviorSubject<Integer> getBadgeCountSubscription() {
        Object value = this.countSubscriptionLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-babeCountSubscription>(...)");
        return (BehaviorSubject<Integer>) value;
    }

    /**
     * A null count is stored and emitted as 0. Because the write comes before
     * getBadgeCountSubscription, a subject that does not exist yet is created from the value just
     * written and then receives that value again.
     */
    public final void saveBadgeCount(Integer num) {
        TrusteePrefs badgeCountStorage = this.badgeStorage;
        Integer count = (num == null ? 0 : num);
        badgeCountStorage.prefs.edit().putInt("sfty.property.badge_count", (count == null ? 0 : count.intValue())).apply();
        getBadgeCountSubscription().onNext(num != null ? num.intValue() : 0);
    }

}
