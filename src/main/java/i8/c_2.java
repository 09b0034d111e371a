package i8;

import app.crash.StackTraceTrimmer;

/**
 * The app's copy of the crash reporter's middle-out trimming strategy (the fallback of
 * ChainedStackTraceTrimmer): a trace longer than the maximum keeps its first and last frames and
 * drops the middle.
 */
public class c_2 implements StackTraceTrimmer {
    public final int a;

    public c_2(int maxSize) {
        this.a = maxSize;
    }

    public StackTraceElement[] a(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.a) {
            return stackTrace;
        }
        int tail = this.a / 2;
        int head = this.a - tail;
        StackTraceElement[] trimmed = new StackTraceElement[this.a];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return a(stackTrace);
    }
}
