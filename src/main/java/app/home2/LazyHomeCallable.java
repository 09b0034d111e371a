/*
 * Builds a Single on demand, with the type choosing its source. Type 0 gives a Single that runs a
 * LazySourceTask, type 1 gives the selected country, and any other type gives the captured home.
 * call() only builds the Single; in type 0 the task runs when that Single is subscribed.
 */
package app.home2;

import app.installer.CountryFormState;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.Home;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

public final class LazyHomeCallable implements Callable {
    public final int type;
    public final Object target;

    public LazyHomeCallable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                LazySource lazySource = (LazySource) this.target;
                Intrinsics.checkNotNullParameter(lazySource, "this$0");
                LazySourceTask task = new LazySourceTask(lazySource, 0);
                return new SingleFromCallable<>(task);
            case 1:
                CountryFormState countryFormState = (CountryFormState) this.target;
                Intrinsics.checkNotNullParameter(countryFormState, "this$0");
                Country country = countryFormState.countryRepository.getSelectedCountry();
                // With no selected country, call() throws NullPointerException instead of
                // returning an empty Single.
                Intrinsics.checkNotNull(country);
                return new SingleJust(country);
            default:
                Home home = (Home) this.target;
                Intrinsics.checkNotNullParameter(home, "$updatedHome");
                return new SingleJust(home);
        }
    }
}
