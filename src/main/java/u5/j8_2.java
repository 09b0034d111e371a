package u5;

import app.socket.value.TypedValue2;

/**
 * Base of the analytics event filters: each filter holds the sink it forwards to (an
 * analytics.AnalyticsSink) and decides in a(event) which events reach it.
 */
public abstract class j8_2 {

    public final Object a;

    public j8_2(Object sink) {
        this.a = sink;
    }

    public abstract void a(TypedValue2 event);
}
