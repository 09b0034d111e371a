/*
 * Has no field; always yields boxed Integer 0 with type code 3.
 */
package app.socket.value;

public class ZeroValue implements TypedValue2<Object>
{
    @Override
    public Object getValue() { return 0; }

    @Override
    public int getType() { return 3; }
}
