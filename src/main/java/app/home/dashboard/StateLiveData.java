package app.home.dashboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A plain MutableLiveData that also answers to the minified names the screens call (as
 * app.livedata.OneShotLiveData does): n = postValue, p = setValue, g = getValue, j = observe.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public StateLiveData() {
        super();
    }

    public StateLiveData(T value) {
        super(value);
    }

    /** Minified name the callers use for postValue. */
    public void n(T value) {
        postValue(value);
    }

    /** Minified name the callers use for setValue. */
    public void p(T value) {
        setValue(value);
    }

    /** Minified name the callers use for getValue. */
    public T g() {
        return getValue();
    }

    /** Minified name the callers use for observe. */
    public void j(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
