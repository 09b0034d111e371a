package installer;

import io.reactivex.Single;

import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.domain.model.Imp;

/** The installer's setup: impStore saves the imps it installs, state keeps the agreement. */
public final class InstallerConfiguration {

    public interface ImpStore {
        Single<Imp> save(Imp imp);
    }

    public static final class State {
        public AgreementInfo agreementInfo;
    }

    public final ImpStore impStore;
    public final State state = new State();

    public InstallerConfiguration(ImpStore impStore) {
        this.impStore = impStore;
    }
}
