/*
 * Generic single-argument callback that takes one value and returns nothing.
 */
package app.dialogs;

public interface Consumer<T> {
    void accept(T t);
}
