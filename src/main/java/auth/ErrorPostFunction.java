package auth;

import app.livedata.OneShotLiveData;

/**
 * Function object that forwards each Throwable to the OneShotLiveData given to the constructor.
 */
public final class ErrorPostFunction extends bk.h_2 implements ak.l_2 {

    public ErrorPostFunction(Object input) {
        super(1, input, OneShotLiveData.class,
                "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object p1) {
        Throwable input = (Throwable) p1;
        ((OneShotLiveData) this.r).n(input);
        return qj.n_2.a;
    }

}
