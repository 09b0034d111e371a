package filters;

import com.solvedor.com.data.model.home.Home;

import io.reactivex.functions.Predicate;

/**
 * Merged home filter, chosen by kind. Kind 3 (a push named a home): lets through the home with
 * that id.
 */
public final class HomeIdFilter implements Predicate<Home> {
    public final long homeId;
    public final int kind;

    public HomeIdFilter(long homeId, int kind) {
        this.homeId = homeId;
        this.kind = kind;
    }

    @Override
    public boolean test(Home home) {
        switch (this.kind) {
            case 3: {
                Long id = home.getId();
                return id != null && id.longValue() == this.homeId;
            }
            default:
                throw new IllegalStateException("HomeIdFilter kind " + this.kind);
        }
    }
}
