/*
 * Posts an error from saving a follow-up into the bound OneShotLiveData through its postValue;
 * onFollowUpSelected binds it to errorSubject.
 */
package app.installer.ui;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver is cast on each call, so binding anything other than a OneShotLiveData fails only
 * when an error arrives.
 */
public final class FollowUpErrorPoster extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.receiver).postValue(error);
        return Unit.INSTANCE;
    }

    public FollowUpErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
