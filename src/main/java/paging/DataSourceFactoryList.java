package paging;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a new-ticket socket message into a plain reload signal (Unit), so it can be merged with
 * the ticket list's refresh trigger.
 */
public final class DataSourceFactoryList implements Function<Object, Unit> {
    public static final DataSourceFactoryList INSTANCE = new DataSourceFactoryList();

    @Override
    public Unit apply(Object message) {
        return Unit.INSTANCE;
    }
}
