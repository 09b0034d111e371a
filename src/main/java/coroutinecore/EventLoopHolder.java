package coroutinecore;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

/** The current thread's kotlinx event loop (ThreadLocalEventLoop). */
public final class EventLoopHolder {

    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    private EventLoopHolder() {
    }

    /** The event loop of this thread, created on first use. */
    public static EventLoop getEventLoop() {
        return ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    }
}
