/*
 * Wraps a Long, possibly null, as a typed value with type code 2.
 */
package app.socket.value;

public class LongValue implements TypedValue2<Object>
{
    public final Long value;

    public LongValue(Long value) { this.value = value; }

    @Override
    public Object getValue() { return value; }

    @Override
    public int getType() { return 2; }
}
