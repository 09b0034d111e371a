package mappers;

import io.reactivex.functions.Consumer;

/**
 * Side steps of the socket reconnect loop. LENGTH sees each connection flag on its way through
 * and changes nothing (its log line is not kept in this build).
 */
public final class Mappers {

    public static final Consumer<Object> LENGTH = flag -> { };

    private Mappers() {
    }
}
