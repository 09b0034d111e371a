/*
 * Holds a LinkupPresenter store under both useCase and passwordStore, plus four one-shot LiveData
 * fields for the password form, none of which this class gives a value.
 */
package linkup2;

import app.linkup.setup.LinkupPasswordStore;
import app.livedata.OneShotLiveData;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    public final LinkupPasswordStore useCase;
    /** The same store as useCase, under the name the password form binding reads. */
    public final LinkupPasswordStore passwordStore;
    /**
     * All four start empty, so an observer receives nothing until some other code sets or posts a
     * value.
     */
    public final OneShotLiveData<String> stringState;
    public final OneShotLiveData<Boolean> boolState1;
    public final OneShotLiveData<Boolean> boolState2;
    public final OneShotLiveData<Boolean> boolState3;

    public SettingsViewModel(LinkupPasswordStore useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.passwordStore = useCase;
        this.stringState = new OneShotLiveData<>();
        this.boolState1 = new OneShotLiveData<>();
        this.boolState2 = new OneShotLiveData<>();
        this.boolState3 = new OneShotLiveData<>();
    }
}
