/*
 * Wraps a String, possibly null, as a typed value with type code 1.
 */
package app.socket.value;

public class StringValue implements TypedValue2<Object>
{
    public final String value;

    public StringValue(String value) { this.value = value; }

    @Override
    public Object getValue() { return value; }

    @Override
    public int getType() { return 1; }
}
