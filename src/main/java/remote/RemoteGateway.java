package remote;

import api.HomeApi;

import app.dao.HomeContactDao;

import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * Server side of a home's contact list: service.fetch(homeId) asks the server for the contacts,
 * and mapper() stores each contact of an answer in the local table.
 */
public final class RemoteGateway {

    /**
     * The request of a home's contacts.
     */
    public interface Service {
        Single<ArrayResponseWrapper<HomeContact>> fetch(Long homeId);
    }

    public final Service service;
    public final HomeContactDao homeContactDao;

    public RemoteGateway(final HomeApi api, HomeContactDao homeContactDao) {
        this.service = api::getHomeContacts;
        this.homeContactDao = homeContactDao;
    }

    public Consumer<ArrayResponseWrapper<HomeContact>> mapper() {
        return wrapper -> {
            Collection<HomeContact> contacts = wrapper == null ? null : wrapper.getResponseResult();
            if (contacts == null) {
                return;
            }
            for (HomeContact contact : contacts) {
                homeContactDao.save(contact);
            }
        };
    }
}
