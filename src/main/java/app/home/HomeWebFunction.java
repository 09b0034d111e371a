package app.home;

import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.response.HomeMduResponse;

import io.reactivex.functions.Function;

/**
 * Mapping step of a home's MDU response (kind 0, HomeMduCache.getMduResponse): the home's alarm
 * apartment, when the response has one, is stamped with the home id and stored through the web
 * source's MduAlarmApartmentDao; the response itself passes through.
 */
public final class HomeWebFunction implements Function<HomeMduResponse, HomeMduResponse> {

    public final Long homeId;
    public final HomeWebSource webSource;
    public final int kind;

    public HomeWebFunction(Long homeId, HomeWebSource webSource, int kind) {
        this.homeId = homeId;
        this.webSource = webSource;
        this.kind = kind;
    }

    @Override
    public HomeMduResponse apply(HomeMduResponse response) {
        if (response.hasMduAlarmApartment()) {
            MduAlarmApartment apartment = response.getMduAlarmApartment();
            apartment.setHomeId(this.homeId);
            this.webSource.alarmApartmentDao.save(apartment);
        }
        return response;
    }
}
