package linkup2

import kotlinx.coroutines.delay

class DelayedManualSetupCheck(private val viewModel: ScanCodeViewModel) {

    suspend operator fun invoke() {
        // Cancelling the caller during this 300 ms wait skips goToManualSetup.
        delay(300)
        viewModel.useCase.goToManualSetup()
    }
}
