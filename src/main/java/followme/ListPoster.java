package followme;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import qj.n_2;

public final class ListPoster extends bk.h_2 implements ak.l_2 {
    public ListPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Posts each contact list. Input that is not a List fails the cast.
     */
    @Override
    public final Object j(Object contacts) {
        ((MutableLiveData) this.r).postValue((List) contacts);
        return n_2.a;
    }
}
