package account;

import androidx.lifecycle.MutableLiveData;

/**
 * Sends each Throwable of a view model request to the bound LiveData through postValue (the
 * avatar upload of the account screen reports its failure this way).
 */
public final class ViewModelCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ViewModelCallback(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        ((MutableLiveData) receiver).postValue((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
