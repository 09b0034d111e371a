package emergency;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The emergency call screen's state: the last error is posted to error. */
public final class EmergencyCallViewModel extends ViewModel {

    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
}
