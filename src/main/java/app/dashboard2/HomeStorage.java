package app.dashboard2;

import app.dao.ContactDao;
import app.dao.HomeContactDao;
import com.solvedor.com.data.model.home.HomeContact;

import java.util.Collection;

/**
 * Local storage of a home's contacts, as HomeWebSource uses it. HomeRepository implements it.
 */
public interface HomeStorage {

    /**
     * Replaces the stored contacts of the home with the given ones; a non-null baseUrl is set as
     * each contact's URL.
     */
    void saveHomeContacts(Collection<HomeContact> homeContacts, long homeId, String baseUrl);

    /** DAO of the contacts behind the home contacts. */
    ContactDao getContactDao();

    /** DAO of the home contacts. */
    HomeContactDao getHomeContactDao();
}
