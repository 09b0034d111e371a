/*
 * Runs one RxJava Consumer callback picked by variant, each bound to a target object and a long
 * argument fixed at construction. Variant 0 posts status 1 for a home id. Variant 1 shows loading
 * and loads locations. Variants 2 and 3 put back a trustee whose removal failed and redraw the
 * list. Any other value moves an SMS countdown's saved start time back. Only variants 2 and 3 read
 * the value passed to accept, and they read it as the error.
 */
package app.home2;

import app.base.PresenterView;
import app.followme2.FollowMePresenter2;
import app.followme2.TrusteesPresenter;
import app.helpme2.TrusteesPresenter2;
import app.presentation.SettingsView2;
import kotlin.jvm.internal.Intrinsics;
import auth.SmsCountdown;
import io.reactivex.functions.Consumer;
import java.util.List;
import org.joda.time.DateTime;
import sms.timer.SmsTimerStore;

// Several callbacks merged into one class; variant selects the behaviour.
public final class ActionConsumer2 implements Consumer {
    /**
     * Picks the branch in accept. Every value other than 0 to 3 falls to the countdown branch, so
     * target must then be an SmsCountdown or the cast throws.
     */
    public final int variant;
    public final Object target;
    /**
     * Its meaning depends on the branch: the home id posted by variant 0, the value passed to
     * loadLocations by variant 1, the pendingRemovals key for variants 2 and 3, and a number of
     * seconds for the default branch.
     */
    public final long argument;

    public ActionConsumer2(Object obj, long argument, int variant) {
        this.variant = variant;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (variant) {
            case 0: {
                HomeContactsRepository target = (HomeContactsRepository) this.target;
                long argument = this.argument;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.postStatus(argument, 1, null);
                return;
            }
            case 1: {
                FollowMePresenter2 target = (FollowMePresenter2) this.target;
                long argument = this.argument;
                // A null view is skipped, but the location load still runs.
                PresenterView view = target.view;
                if (view != null) {
                    view.setLoading(true);
                }
                target.loadLocations(argument);
                return;
            }
            case 2: {
                TrusteesPresenter target = (TrusteesPresenter) this.target;
                long argument = this.argument;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Takes the trustee stored under this id out of pendingRemovals and appends it
                // back to trustees, undoing the removal. It goes at the end, not at its former
                // position. This runs before showItems below so the redrawn list already holds it.
                target.trustees.add(target.pendingRemovals.remove(Long.valueOf(argument)));
                PresenterView view = target.view;
                if (view != null) {
                    view.showException(error);
                }
                SettingsView2 listView = target.view;
                if (listView != null) {
                    listView.showItems((List) target.trustees);
                }
                return;
            }
            case 3: {
                TrusteesPresenter2 target = (TrusteesPresenter2) this.target;
                long argument = this.argument;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The same restore as variant 2, on TrusteesPresenter2's own trustees and
                // pendingRemovals.
                target.trustees.add(target.pendingRemovals.remove(Long.valueOf(argument)));
                PresenterView view = target.view;
                if (view != null) {
                    view.showException(error);
                }
                SettingsView2 listView = target.view;
                if (listView != null) {
                    listView.showItems((List) target.trustees);
                }
                return;
            }
            default: {
                SmsCountdown target = (SmsCountdown) this.target;
                long argument = this.argument;
                SmsTimerStore store = target.timerStore;
                if (store != null) {
                    // Stores a start time that lies argument seconds in the past, so the countdown
                    // acts as if it had already run that long; with argument 30 the saved value is
                    // now minus 30000 ms. Nothing is saved while timerStore is null.
                    store.saveStartTime(new DateTime().getMillis() - argument * 1000L);
                }
                return;
            }
        }
    }
}
