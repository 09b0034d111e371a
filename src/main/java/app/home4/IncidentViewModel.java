package app.home4;

import androidx.lifecycle.MutableLiveData;
import app.battery.DateFormatters;
import app.home2.SwitchCallback;
import com.solvedor.com.data.model.incident.Incident;
import followme.ui.BaseViewModel;
import io.reactivex.disposables.Disposable;

/**
 * Holds one Incident in LiveData, together with a text field for it.
 */
public final class IncidentViewModel extends BaseViewModel {
    public final DateFormatters dateFormatter;
    public Disposable loadJob;
    public final MutableLiveData<Incident> incident;
    public final MutableLiveData<String> incidentText;
    /**
     * The navigator under the name the incident fragment observes: it applies each command to itself.
     */
    public final com.solvedor.com.navigation.NavigationLiveData<app.navigation2.EventVisitable<app.base.BaseFragment>> state = navigator;
    /**
     * The navigator under the name the incident banner binding posts to.
     */
    public final com.solvedor.com.navigation.NavigationLiveData<app.navigation2.EventVisitable<app.base.BaseFragment>> navigationEvent = navigator;

    public IncidentViewModel(Incident initIncident, DateFormatters dateFormatter) {
        super();
        this.dateFormatter = dateFormatter;
        incident = new MutableLiveData<>(initIncident);
        // incidentText starts without a value and is not set in this constructor.
        incidentText = new MutableLiveData<>();
        // Registered after both LiveData fields exist, so the callback can use either.
        incident.observeForever(new SwitchCallback(this, 19));
    }
}
