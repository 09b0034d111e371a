package linkup2;

import androidx.lifecycle.MutableLiveData;

import app.home2.DispatchingCallback;
import app.installer.CountryConsumer;
import app.installer.InstallerFlowRepository;
import followme.ui.BaseViewModel;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.Country;

/**
 * Loads the country once, on creation, and exposes it through countryState for the view.
 */
public final class CountryViewModel extends BaseViewModel {
    public Disposable countryDisposable;
    public final InstallerFlowRepository useCase;
    public final MutableLiveData<Country> countryState;

    public CountryViewModel(InstallerFlowRepository useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        final MutableLiveData mutableLiveData = new MutableLiveData();
        this.countryState = mutableLiveData;
        Single country = this.useCase.getCountry();
        CountryConsumer countryConsumer = new CountryConsumer(this, 0);
        DispatchingCallback generalCallback = new DispatchingCallback(this, 21);
        // The request starts here in the constructor. The result goes to CountryConsumer and
        // errors go to DispatchingCallback.
        this.loadDisposable = country.subscribe(countryConsumer, generalCallback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The disposable may never have been assigned, so it is checked for null.
        Disposable disposable = this.countryDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** The installer flow that receives the selections of the installer screens. */
    public final InstallerFlowRepository getInstallerNavigator() {
        return useCase;
    }

    /** The contact update started from the contact screen; a new one disposes the earlier one. */
    public Disposable contactDisposable;

    /** The contact the screen edits (its navigation argument); null when a new one is added. */
    public com.solvedor.com.domain.model.Contact editedContact;

    /** The edited contact, or null for a new contact. */
    public final com.solvedor.com.domain.model.Contact currentContact() {
        return editedContact;
    }

    /** The installer flow this view model works on (useCase). */
    public final InstallerFlowRepository getRepository() {
        return useCase;
    }
}
