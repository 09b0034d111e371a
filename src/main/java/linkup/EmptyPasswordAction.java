package linkup;

import linkup2.SelectSsidAndPassViewModel;

/**
 * Continue button of the empty Wi-Fi password alert: the user chose to go on without a password,
 * so the (empty) typed password is submitted.
 */
public final class EmptyPasswordAction implements Runnable {
    public final SelectSsidAndPassViewModel viewModel;

    public EmptyPasswordAction(SelectSsidAndPassViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        String password = viewModel.getWifiPassword().getValue();
        viewModel.submitPassword(password != null ? password : "");
    }
}
