package alarm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The alarm screen's state; a failed alarm request is posted to error. */
public final class AlarmViewModel extends ViewModel {

    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void onError(Throwable throwable) {
        error.postValue(throwable);
    }
}
