package sorting;

import com.solvedor.com.data.model.installers.Agreement;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.BiConsumer;

/**
 * Sorts a successful agreement search result in place by name, case-insensitively (names that
 * are null come last). An error passes through untouched.
 */
public final class ZoneSorter implements BiConsumer<Object, Throwable> {
    public static final ZoneSorter INSTANCE = new ZoneSorter();

    private ZoneSorter() {
    }

    @Override
    public void accept(Object value, Throwable error) {
        if (!(value instanceof List)) {
            return;
        }
        List<Agreement> list = (List<Agreement>) value;
        Collections.sort(list, (a, b) -> {
            String first = a == null ? null : a.getName();
            String second = b == null ? null : b.getName();
            if (first == null) {
                return second == null ? 0 : 1;
            }
            if (second == null) {
                return -1;
            }
            return first.compareToIgnoreCase(second);
        });
    }
}
