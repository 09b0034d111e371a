package app.home4;

import ak.Function1;
import androidx.lifecycle.MutableLiveData;
import qj.Unit;

/**
 * Forwards each String to the MutableLiveData given at construction, using postValue off the main
 * thread.
 */
public final class StringPoster extends bk.h_2
        implements Function1 {
    public StringPoster(Object liveData) { super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0); }

    @Override
    public Object invoke(Object o) {
        String string = (String) o;
        ((MutableLiveData) this.r).postValue(string);
        return Unit.INSTANCE;
    }
}
