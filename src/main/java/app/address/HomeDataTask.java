/*
 * Defers building an address alert for one home until call runs, which passes that home to
 * AddressAlertFactory.createAddressAlert with the flag set to true.
 */
package app.address;

import com.solvedor.com.data.model.home.Home;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataTask implements Callable {
    public final AddressAlertFactory owner;
    public final Home home;

    /**
     * The int parameter is neither stored nor read.
     */
    public HomeDataTask(AddressAlertFactory owner, Home home, int i) {
        this.owner = owner;
        this.home = home;
    }

    @Override
    public final Object call() {
        AddressAlertFactory factory = this.owner;
        Home home = this.home;
        Intrinsics.checkNotNullParameter(factory, "this$0");
        Intrinsics.checkNotNullParameter(home, "$home");
        return factory.createAddressAlert(home, true);
    }
}
