package followme.ui;

import java.util.List;

/**
 * Posts each list into the LiveData given. FollowMeViewModel passes invitationItemsLiveData.
 */
public final class FollowMeListPoster extends bk.h_2 implements ak.l_2 {
    public FollowMeListPoster(Object obj) {
        super(1, obj, androidx.lifecycle.t_2.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        List list = (List) obj;
        ((androidx.lifecycle.t_2) r).n(list);
        return qj.n_2.a;
    }
}
