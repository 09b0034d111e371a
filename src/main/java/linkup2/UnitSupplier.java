/*
 * A no-argument callback that only returns Unit; ToggleViewModel passes the shared INSTANCE as the
 * completion handler when adding a device.
 */
package linkup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE;

    public UnitSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        UnitSupplier unitSupplier = new UnitSupplier();
        INSTANCE = unitSupplier;
    }
}
