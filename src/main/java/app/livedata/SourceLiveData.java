package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * A view of another LiveData under a second name: while observed it carries every value of the
 * source. j(owner, observer) is observe.
 */
public class SourceLiveData<T> extends MediatorLiveData<T> {
    public final LiveData<T> source;

    public SourceLiveData(LiveData<T> source) {
        this.source = source;
        addSource(source, this::setValue);
    }

    public void j(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
