/*
 * Provides a single shared EmptyHolder instance, held in INSTANCE, with no fields.
 */
package app.home2;

public final class EmptyHolder {
    public final static EmptyHolder INSTANCE = new EmptyHolder();
}
