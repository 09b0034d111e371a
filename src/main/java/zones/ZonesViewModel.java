package zones;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The zones screen's state: text is the zone name being typed. */
public final class ZonesViewModel extends ViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();
}
