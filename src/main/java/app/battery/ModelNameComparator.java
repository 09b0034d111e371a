/*
 * compare casts both arguments to UniversalDeviceModel and returns z.a_2.m of their createdAt
 * fields; any other element type throws ClassCastException.
 */
package app.battery;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import java.util.Comparator;

// Orders device models by creation date
public final class ModelNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return z.a_2.m(((UniversalDeviceModel) t).createdAt, ((UniversalDeviceModel) t2).createdAt);
    }
}
