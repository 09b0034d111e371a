package mapping;

import java.util.Collections;
import java.util.List;

import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import io.reactivex.functions.Function;

/**
 * Mapping steps for the responses of the Sense device's link-up API.
 */
public final class ResponseMappers {

    private ResponseMappers() {
    }

    /**
     * The Wi-Fi networks a device response carries: the scan result of an Info, or the list
     * itself; never null (an absent scan result is an empty list).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Function<Object, List<InfoResponse.WiFi>> NETWORKS = response -> {
        List<InfoResponse.WiFi> networks = null;
        if (response instanceof InfoResponse.Info) {
            networks = ((InfoResponse.Info) response).getScanResult();
        } else if (response instanceof List) {
            networks = (List) response;
        }
        return networks == null ? Collections.<InfoResponse.WiFi>emptyList() : networks;
    };
}
