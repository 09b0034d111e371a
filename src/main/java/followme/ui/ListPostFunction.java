package followme.ui;

import java.util.List;

/**
 * Posts each list into the LiveData passed in. FollowMeViewModel uses it for followMeListLiveData.
 */
public final class ListPostFunction extends bk.h_2 implements ak.l_2 {
    public ListPostFunction(Object obj) {
        super(1, obj, androidx.lifecycle.t_2.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        List list = (List) obj;
        ((androidx.lifecycle.t_2) r).n(list);
        return qj.n_2.a;
    }
}
