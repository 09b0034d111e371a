package followme;

import androidx.lifecycle.MutableLiveData;

import qj.n_2;

public final class WebCardsPoster extends bk.h_2 implements ak.l_2 {
    public WebCardsPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Same as CardsPoster. Input that is not WebCardsData fails the cast.
     */
    @Override
    public final Object j(Object data) {
        ((MutableLiveData) this.r).postValue((WebCardsData) data);
        return n_2.a;
    }
}
