package incidents;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Posts every value it receives to the given LiveData.
 */
public final class ValuePoster implements Consumer<Object> {
    public final MutableLiveData target;

    public ValuePoster(MutableLiveData target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
