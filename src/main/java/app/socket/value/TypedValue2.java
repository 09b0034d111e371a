/*
 * A value paired with an integer code telling which kind it holds.
 */
package app.socket.value;

public interface TypedValue2<T>
{
    T getValue();
    int getType();
}
