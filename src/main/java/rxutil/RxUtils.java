package rxutil;

/**
 * rx.RxUtils (subscribe with an error and a result callback) under the name these callers import.
 */
public class RxUtils extends rx.RxUtils {
}
