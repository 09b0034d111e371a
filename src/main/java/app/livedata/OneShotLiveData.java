package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;


public class OneShotLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean delivered = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> { if (delivered.compareAndSet(true, false)) observer.onChanged(value); });
    }

    @Override
    public void postValue(T value) {
        delivered.set(true);
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        delivered.set(true);
        super.setValue(value);
    }

    /** Minified name the callers use for postValue. */
    public void n(T value) {
        postValue(value);
    }

    /** Minified name the callers use for setValue. */
    public void p(T value) {
        setValue(value);
    }

    /** Minified name the callers use for observe. */
    public void j(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** Sends a one-shot event (the same as postValue). */
    public void dispatch(T value) {
        postValue(value);
    }

    /** Same as postValue. */
    public void post(T value) {
        postValue(value);
    }

    /** The current value (getValue). */
    public T g() {
        return getValue();
    }
}
