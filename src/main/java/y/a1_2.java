package y;

import app.common.ResponseWrapper2;
import app.home2.HomeContactsRepository;

import com.solvedor.com.data.model.followme.Trustee;

import io.reactivex.functions.Predicate;

/**
 * R8 lambda group of the app (predicates). The bodies were lost; each is rebuilt from its call
 * site.
 */
public final class a1_2 implements Predicate<Object> {

    /** Provisioning connect step: any event on the provisioner's event stream ends the wait. */
    public static final a1_2 C = new a1_2(0);
    /** Follow-me contacts list (app.followme2.TrusteesPresenter) query: the trustees that follow me. */
    public static final a1_2 F = new a1_2(1);
    /** FollowMeActivity: trustees that follow me. */
    public static final a1_2 K = new a1_2(2);
    /** HomeViewModel: home contact status events that report a finished process. */
    public static final a1_2 O = new a1_2(3);
    /** HomeRepository: the homes subject once it holds a loaded list. */
    public static final a1_2 z = new a1_2(4);

    /** HomeContactsRepository status code for a finished process (ProvisionUtils: 2 = FINISHED). */
    public static final int STATUS_FINISHED = 2;

    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0:
                return obj != null;
            case 1:
            case 2:
                return ((Trustee) obj).isFollower();
            case 3:
                return ((HomeContactsRepository.StatusEvent) obj).status == STATUS_FINISHED;
            default:
                return ((ResponseWrapper2) obj).getItems() != null;
        }
    }
}
