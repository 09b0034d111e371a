package linkup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of the apartment contact update: nothing more to do once the server has the
 * contact (the request's progress handling closes the step). Serves as onSuccess or onComplete.
 */
public final class ContactUpdateListener implements Function1<Object, Unit>, Function0<Unit> {
    public static final ContactUpdateListener INSTANCE = new ContactUpdateListener();

    private ContactUpdateListener() {
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
