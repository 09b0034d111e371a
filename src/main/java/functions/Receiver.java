package functions;

/**
 * RxJava's Consumer of any value, the type the app's merged receivers implement.
 */
public interface Receiver extends io.reactivex.functions.Consumer<Object> {
}
