package y;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvedor.com.linkup.model.responses.v2.StatusResponse;

import java.util.concurrent.Executor;

import io.reactivex.Notification;
import io.reactivex.functions.Predicate;

import util.sentinel.SentinelValue;

/**
 * R8 lambda group of the app (predicates, a tab strategy and an executor). The bodies were lost;
 * each is rebuilt from its call site.
 */
public final class b1_2 implements Predicate<Object>, TabLayoutMediator.TabConfigurationStrategy, Executor {

    /** BarcodeAnalyzer: runs each analysis task on the calling (camera) thread. */
    public static final b1_2 A = new b1_2(0);
    /** LinkupPresenter status poll: a status answer that carries the device's connection status. */
    public static final b1_2 H = new b1_2(1);
    /** FollowMePresenter2: follow-me list notifications that carry a value. */
    public static final b1_2 J = new b1_2(2);
    /** Follow-me contacts list (app.followme2.TrusteesPresenter) stream: the trustees that follow me. */
    public static final b1_2 K = new b1_2(3);
    /** Help-me recent contacts: entries that hold a contact. */
    public static final b1_2 M = new b1_2(4);
    /** DispatchingCallback pager tabs: the tabs are page dots, nothing to set. */
    public static final b1_2 N = new b1_2(5);

    public final int kind;

    public b1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1: {
                StatusResponse.Status status = ((StatusResponse) obj).getStatus();
                return status != null && status.getStatus() != null;
            }
            case 2:
                return ((Notification) obj).isOnNext();
            case 3:
                return ((com.solvedor.com.data.model.followme.Trustee) obj).isFollower();
            case 4:
                return ((SentinelValue) obj).data != null;
            default:
                throw new UnsupportedOperationException("not a predicate: " + kind);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 5: page-indicator tabs carry no text or icon
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
