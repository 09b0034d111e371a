package auth;

import app.livedata.OneShotLiveData;

/**
 * Forwards each Throwable to the OneShotLiveData given to the constructor, exactly like
 * ErrorPostFunction.
 */
public final class ErrorPoster extends bk.h_2 implements ak.l_2 {

    public ErrorPoster(Object input) {
        super(1, input, OneShotLiveData.class,
                "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object throwable) {
        Throwable error = (Throwable) throwable;
        ((OneShotLiveData) this.r).n(error);
        return qj.n_2.a;
    }
}
