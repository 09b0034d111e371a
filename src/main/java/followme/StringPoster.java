package followme;

import androidx.lifecycle.MutableLiveData;

import qj.n_2;

public final class StringPoster extends bk.h_2 implements ak.l_2 {
    public StringPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Posts each timeText value to nameLiveData. Of rapid posts, observers may see only the last.
     */
    @Override
    public final Object j(Object p0) {
        ((MutableLiveData) this.r).postValue((String) p0);
        return n_2.a;
    }
}
