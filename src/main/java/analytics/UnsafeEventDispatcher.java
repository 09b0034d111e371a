package analytics;

import app.socket.value.TypedValue2;
import u5.j8_2;
import u5.k8_2;

public class UnsafeEventDispatcher extends j8_2 {

    /**
     * The delegate must implement AnalyticsSink, because forwarded events are cast to it.
     */
    public UnsafeEventDispatcher(Object delegate) {
        super(delegate);
    }

    @Override
    public void a(TypedValue2 typedValue) {
        // Only type 1 events reach the sink; all others are dropped.
        if (typedValue.getType() == 1)
        ((AnalyticsSink) a).track(typedValue);
    }

    @Override
    public double b(Object obj, long offset) {
        // Doubles go through the 64-bit long accessor as raw bits; floats use the 32-bit int
        // accessor.
        return Double.longBitsToDouble(l(obj, offset));
    }

    @Override
    public float c(Object obj, long offset) {
        return Float.intBitsToFloat(k(obj, offset));
    }

    @Override
    public void d(Object thisRef, long writeOffset, boolean writtenValue) {
        // Booleans are written as one byte, 1 for true and 0 for false.
        if (k8_2.g) {
            k8_2.c(thisRef, writeOffset, writtenValue ? (byte) 1 : (byte) 0);
            return;
        }
        k8_2.d(thisRef, writeOffset, writtenValue ? (byte) 1 : (byte) 0);
    }

    @Override
    public void e(Object thisRef, long writeOffset, byte writtenValue) {
        if (k8_2.g) {
            k8_2.c(thisRef, writeOffset, writtenValue);
            return;
        }
        k8_2.d(thisRef, writeOffset, writtenValue);
    }

    @Override
    public void f(Object obj, long offset, double value) {
        p(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public void g(Object obj, long offset, float value) {
        o(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public boolean h(Object obj, long offset) {
        if (k8_2.g) {
            return k8_2.o(obj, offset);
        }
        return k8_2.p(obj, offset);
    }
}
