package followme.ui;

import app.livedata.OneShotLiveData;

/**
 * Posts following-session errors into the given OneShotLiveData via postValue.
 */
public final class FollowMeErrorPoster extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public FollowMeErrorPoster(Object obj) {
        super(1, obj, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ((OneShotLiveData) receiver).n(th);
        return kotlin.Unit.INSTANCE;
    }
}
