package app.home4;

import com.solvedor.com.domain.model.Imp;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class DeviceIdMapper implements Function {
    // The passed function is not kept; the number is read from the device directly.
    public DeviceIdMapper(Function1 function) {
    }

    /**
     * A null device number becomes -1, so downstream always gets a value.
     */
    @Override
    public final Object apply(Object object0) {
        Number number = ((Imp)object0).getId();
        return number == null ? -1 : number;
    }
}
