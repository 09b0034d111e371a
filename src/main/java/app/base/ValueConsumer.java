/*
 * Single-method sink; setAdapterData pushes values to adapters that implement it.
 */
package app.base;

public interface ValueConsumer<T> {
    void accept(T t);
}
