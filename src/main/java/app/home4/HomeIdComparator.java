/*
 * Orders homes by id through AppHelpers.compareNullable, which receives ids that may be null;
 * HomeViewModel sorts loaded homes with it.
 */
package app.home4;

import com.solvedor.com.data.model.home.Home;

import java.util.Comparator;

import utils.AppHelpers;

public final class HomeIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return AppHelpers.compareNullable(((Home)first).getId(), ((Home)second).getId());
    }
}
