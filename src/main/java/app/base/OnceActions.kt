package app.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [action] only while no earlier run is pending: the call launches
 * the action in [coroutineScope], then waits [delayMillis] before a next call is accepted. Calls
 * that arrive meanwhile, or with a null scope, are ignored (click debouncing).
 */
fun <T> onceAction(delayMillis: Long, coroutineScope: CoroutineScope?, action: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { value ->
        if (job == null && coroutineScope != null) {
            job = coroutineScope.launch {
                try {
                    action(value)
                    delay(delayMillis)
                } finally {
                    job = null
                }
            }.takeIf { it.isActive }
        }
    }
}
