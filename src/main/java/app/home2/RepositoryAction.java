package app.home2;

import io.reactivex.functions.Action;

/**
 * Merged completion action over a WldRepository. Kind 2 (WldRepository.setPinCode): once the
 * device's PIN code is saved, the homes are reloaded so the device shows its new settings.
 */
public final class RepositoryAction implements Action {

    public final WldRepository owner;
    public final int kind;

    public RepositoryAction(WldRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            default:
                this.owner.homeRepository.refresh();
                break;
        }
    }
}
