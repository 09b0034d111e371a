package linkup2

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedManualSetupCheck(private val viewModel: CameraViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    /** The block handed to launch by the Java callers: runs the check in that scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Cancelling the caller during this 300 ms wait skips goToManualSetup.
        delay(300)
        viewModel.useCase.goToManualSetup()
    }
}
