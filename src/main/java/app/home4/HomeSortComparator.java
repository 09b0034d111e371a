/*
 * Orders Home objects by passing their ids to a shared comparison helper; an element that is not a
 * Home throws ClassCastException.
 */
package app.home4;

import com.solvedor.com.data.model.home.Home;
import java.util.Comparator;

public final class HomeSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return z.a_2.m(((Home) a).getId(), ((Home) b).getId());
    }
}
