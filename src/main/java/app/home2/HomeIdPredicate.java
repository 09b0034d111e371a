/*
 * An Rx filter that keeps only homes whose id equals the captured homeId. A home with a null id
 * never passes, and a null home throws.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.home.Home;
import io.reactivex.functions.Predicate;

public final class HomeIdPredicate implements Predicate {
    public final long homeId;

    public HomeIdPredicate(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public final boolean test(Object obj) {
        long expected = homeId;
        Home home = (Home) obj;
        Intrinsics.checkNotNullParameter(home, "home");
        Long id = home.getId();
        return id != null && id.longValue() == expected;
    }
}
