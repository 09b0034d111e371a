/*
 * A stateless marker with one shared instance; it is the item type of IncidentsThrottler's request
 * subject.
 */
package app.home2;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;

    static {
        INSTANCE = new SharedInstanceHolder();
    }
}
