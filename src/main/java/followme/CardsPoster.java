package followme;

import androidx.lifecycle.MutableLiveData;

import qj.n_2;

public final class CardsPoster extends bk.h_2 implements ak.l_2 {
    public CardsPoster(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    /**
     * Posts each WebCardsData to the wrapped LiveData. Of rapid posts, observers may see only the
     * last.
     */
    @Override
    public final Object j(Object data) {
        ((MutableLiveData) this.r).postValue((WebCardsData) data);
        return n_2.a;
    }
}
