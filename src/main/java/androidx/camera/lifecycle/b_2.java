package androidx.camera.lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserDataKt;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Notification;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * R8 lambda group of the app (it only sits in the CameraX package). Each constant is one
 * non-capturing lambda; the bodies were lost, so each is rebuilt from what its call site needs.
 */
public final class b_2 implements Predicate<Object>, Function<Object, Object>, TabLayoutMediator.TabConfigurationStrategy {

    /** FollowMeRepository.refreshFollowMe: waits until the follow-me list is no longer loading. */
    public static final b_2 B = new b_2(0);
    /** TicketListViewModel: user-channel socket messages that announce a new ticket message. */
    public static final b_2 F = new b_2(1);
    /** MduUseCase.searchAgreements: the unwrapped agreements as a List. */
    public static final b_2 H = new b_2(2);
    /** LinkupPresenter config step: the polled sense phases once they report a result. */
    public static final b_2 J = new b_2(3);
    /** FollowMePresenter2: follow-me list notifications that carry a value. */
    public static final b_2 K = new b_2(4);
    /** FollowMePresenter2 location reload: results that are not errors. */
    public static final b_2 L = new b_2(5);
    /** FollowMeListMapper: follow-me sessions of other users that are running. */
    public static final b_2 M = new b_2(6);
    /** HomeContactsPresenter: contacts whose check answered true. */
    public static final b_2 N = new b_2(7);
    /** DashboardActivity incident tabs: the tabs are page dots, nothing to set. */
    public static final b_2 O = new b_2(8);
    /** Help-me trustees query: every trustee is listed. */
    public static final b_2 P = new b_2(9);
    /** Help-me trustees stream: every trustee is listed. */
    public static final b_2 Q = new b_2(10);
    /** CardAdapter: follow-me list notifications that carry a value. */
    public static final b_2 R = new b_2(11);
    /** FollowMeViewModel: session list notifications that carry a value. */
    public static final b_2 S = new b_2(12);
    /** FollowMeActivity: trustees that follow me. */
    public static final b_2 T = new b_2(13);
    /** FollowMeViewModel fallback: trustees that follow me. */
    public static final b_2 U = new b_2(14);

    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
                // isLoadingSubject: go on once loading has finished
                return !((Boolean) obj).booleanValue();
            case 1: {
                SocketUserData data = (SocketUserData) ((SocketResponse) obj).getData();
                return data != null && SocketUserDataKt.SOCKET_NEW_TICKET_MESSAGE.equals(data.getType());
            }
            case 3:
                // a phases answer counts once it holds something: true, or a non-empty collection
                if (obj instanceof Boolean) {
                    return ((Boolean) obj).booleanValue();
                }
                if (obj instanceof Collection) {
                    return !((Collection) obj).isEmpty();
                }
                return obj != null;
            case 4:
            case 11:
            case 12:
                return ((Notification) obj).isOnNext();
            case 5:
                return !(obj instanceof Throwable) && !(obj instanceof Notification && !((Notification) obj).isOnNext());
            case 6: {
                FollowMeType type = ((FollowMe) obj).getType();
                return type == FollowMeType.FOLLOWING || type == FollowMeType.AVAILABLE;
            }
            case 7:
                return ((Boolean) obj).booleanValue();
            case 9:
            case 10:
                return obj != null;
            case 13:
            case 14:
                return ((Trustee) obj).isFollower();
            default:
                throw new UnsupportedOperationException("not a predicate: " + kind);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 2:
                return new ArrayList<>((Collection) obj);
            default:
                throw new UnsupportedOperationException("not a mapper: " + kind);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 8: page-indicator tabs carry no text or icon
    }
}
