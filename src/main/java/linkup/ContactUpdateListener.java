package linkup;

import app.installer.InstallerFlowRepository;
import app.installer.flow.InstallerFlowView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/**
 * Success handler of the apartment contact update: once the server has the contact, the flow goes
 * back to the residence (the installer flow's shared view), which loads the apartment again and so
 * lists the saved resident. Serves as onSuccess or onComplete.
 */
public final class ContactUpdateListener implements Function1<Object, Unit>, Function0<Unit> {
    public static final ContactUpdateListener INSTANCE = new ContactUpdateListener();

    private ContactUpdateListener() {
    }

    @Override
    public Unit invoke(Object result) {
        return invoke();
    }

    @Override
    public Unit invoke() {
        InstallerFlowRepository flow = KoinJavaComponent.get(InstallerFlowRepository.class);
        KoinJavaComponent.get(InstallerFlowView.class).showStepTwo(flow.getFlowData());
        return Unit.INSTANCE;
    }
}
