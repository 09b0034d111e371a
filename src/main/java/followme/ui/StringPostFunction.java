package followme.ui;

/**
 * Posts each string into the LiveData given. FollowMeViewModel passes subtitleLiveData.
 */
public final class StringPostFunction extends bk.h_2 implements ak.l_2 {
    public StringPostFunction(Object obj) {
        super(1, obj, androidx.lifecycle.t_2.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object obj) {
        String str = (String) obj;
        ((androidx.lifecycle.t_2) r).n(str);
        return qj.n_2.a;
    }
}
