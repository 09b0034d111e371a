/*
 * Forwards only events whose raw type is 1 to the sink's track and drops the rest, never ending a
 * session.
 */
package analytics;

import app.socket.value.TypedValue2;
import u5.j8_2;

public class UnsafeEventDispatcher extends j8_2 {

    public UnsafeEventDispatcher(Object delegate) {
        super(delegate);
    }

    @Override
    public void a(TypedValue2 typedValue) {
        if (typedValue.getType() == 1)
        ((AnalyticsSink) a).track(typedValue);
    }
}
