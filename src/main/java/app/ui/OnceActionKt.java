/*
 * Wraps an action in a one-argument function that launches it as a task in the given scope,
 * passing it the value and the delay, unless a task is already held. The shared ObjectHolder
 * records the launched task and is also handed to OnceActionCoroutine. A null scope makes every
 * call do nothing but return NoValue.
 */
package app.ui;

import app.util2.AppUtils;

import core.NoValue;

import functions.UnaryFunction;

import runtime.BaseLambda;
import runtime.ObjectHolder;

import tasks.Task;
import tasks.TaskScope;

public final class OnceActionKt {
    public static final <T> UnaryFunction<T, NoValue> onceAction(final long delayMillis, final TaskScope coroutineScope, final UnaryFunction<? super T, NoValue> action) {
        final ObjectHolder<Task> job = new ObjectHolder<>();

        // Launches the action only while no job has been stored.
        final class OnceActionLambda extends BaseLambda implements UnaryFunction {
            @Override
            public Object invoke(Object value) {
                if (job.value == null && coroutineScope != null) {
                    TaskScope coroutineScope2 = coroutineScope;
                    ObjectHolder<Task> job2 = job;
                    Task launchCoroutine$default = AppUtils.launchCoroutine$default(coroutineScope2, null, null, new OnceActionCoroutine(action, value, delayMillis, job2, null), 3, null);
                    // Storing the task here makes later calls skip launching for as long as it
                    // stays set.
                    job2.value = launchCoroutine$default;
                }
                return NoValue.INSTANCE;
            }

            public OnceActionLambda() {
                super(1);
            }
        }
        return new OnceActionLambda();
    }
}
