package app.home2;

import com.solvedor.com.domain.model.Wld;

import io.reactivex.functions.Consumer;

/**
 * Merged success handler over a WldRepository. Kind 1 (WldRepository.getWld): the WLD the server
 * answered with is recorded among the repository's known devices (by MAC and name), and the homes
 * are reloaded so its home shows it as it now is.
 */
public final class RepositoryConsumer implements Consumer {

    public final WldRepository owner;
    public final int kind;

    public RepositoryConsumer(WldRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
            default:
                Wld wld = (Wld) obj;
                this.owner.knownWlds.add(new wlds.WldInfo(wld.getMac(), wld.getName()));
                this.owner.homeRepository.refresh();
                break;
        }
    }
}
