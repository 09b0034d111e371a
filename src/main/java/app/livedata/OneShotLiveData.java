package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import camera.CallbackDispatcher;

public class OneShotLiveData<T> extends MutableLiveData<T> {

    public final AtomicBoolean delivered = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new CallbackDispatcher(this, observer, 11));
    }

    @Override
    public void n(T value) {
        delivered.set(true);
        super.n(value);
    }

    @Override
    public void p(T value) {
        delivered.set(true);
        super.p(value);
    }
}
