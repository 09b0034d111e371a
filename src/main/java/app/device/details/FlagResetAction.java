/*
 * Completion action for presenter commands: id 0 clears the busy flag and any other id hides the
 * progress indicator, the reverse of the busy and progress flags ProgressResultConsumer turns on.
 */
package app.device.details;

public final class FlagResetAction implements io.reactivex.functions.Action {
    public final int id;
    public final SmartDevicePresenter presenter;

    public FlagResetAction(SmartDevicePresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.presenter.setBusy(false);
                return;
            default:
                this.presenter.setProgressVisible(false);
                return;
        }
    }
}
