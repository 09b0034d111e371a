/*
 * Rx mapping step that returns the homes ordered by HomeSortComparator.
 */
package app.homelist;

import com.solvedor.com.data.model.home.Home;

import java.util.List;

import app.home4.HomeSortComparator;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Orders a homes list by home id (as MappingFunction.flattenList does).
 */
public final class HomesListMapper implements Function<List<Home>, List<Home>> {
    /**
     * It holds no state, so one shared instance serves every stream.
     */
    public static final HomesListMapper INSTANCE = new HomesListMapper();

    private HomesListMapper() {
    }

    @Override
    public List<Home> apply(List<Home> homes) {
        // sortedWith builds and returns a new sorted list, so the incoming list keeps its order.
        return CollectionsKt.sortedWith(homes, new HomeSortComparator<>());
    }
}
