package followme.ui;

/**
 * Function reference bound to a MutableLiveData; each call casts its value to String and posts it
 * with postValue, so callers may be on any thread.
 */
public final class StringPostFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public StringPostFunction(Object obj) {
        super(1, obj, androidx.lifecycle.MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ((androidx.lifecycle.MutableLiveData) receiver).postValue(str);
        return kotlin.Unit.INSTANCE;
    }
}
