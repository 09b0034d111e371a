package app.home2;

import com.solvedor.com.domain.model.Imp;

import io.reactivex.functions.Consumer;
import usecase.SensesUseCase;

/**
 * Merged success handler over a SensesUseCase. Kind 4 (ImpRepositoryImpl.getImpByCode): the Imp
 * the server returned for a scanned code is saved to the local senses storage.
 */
public final class ImpResultHandler implements Consumer {

    public final SensesUseCase owner;
    public final int kind;

    public ImpResultHandler(SensesUseCase owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4:
            default:
                this.owner.sensesStorage.saveImp((Imp) obj, true);
                break;
        }
    }
}
