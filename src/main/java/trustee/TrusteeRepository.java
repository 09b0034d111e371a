package trustee;

import com.solvedor.com.data.model.followme.Trustee;

import app.dao.TrusteeDao;

/** Keeps trustees in the local database. */
public final class TrusteeRepository {

    public final TrusteeDao trusteeDao;

    public TrusteeRepository(TrusteeDao trusteeDao) {
        this.trusteeDao = trusteeDao;
    }

    /** Creates the trustee's row or updates it. */
    public void save(Trustee trustee) {
        trusteeDao.save(trustee);
    }
}
