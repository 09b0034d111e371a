package app.di;

import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Supplies the home id as definition parameters. */
public final class HomeIdProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; every call of invoke() uses this same id.
     */
    public final long homeId;

    public HomeIdProvider(long homeId) {
        super(0);
        this.homeId = homeId;
    }

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(this.homeId);
    }
}
