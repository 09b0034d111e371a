/*
 * Shortens a long stack trace. Arrays of at most 1024 elements pass through untouched. Otherwise
 * the given trimmers run in order until the result fits, and fallbackTrimmer, built with maxSize,
 * handles anything still above 1024.
 */
package app.crash;

import i8.c_2;

public class ChainedStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final c_2 fallbackTrimmer;

    public ChainedStackTraceTrimmer(int maxSize, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new c_2(maxSize);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) return stackTrace;

        StackTraceElement[] current = stackTrace;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (current.length <= 1024) break;
            current = trimmer.trim(stackTrace);
        }
        if (current.length > 1024) {
            return fallbackTrimmer.a(current);
        }
        return current;
    }
}
