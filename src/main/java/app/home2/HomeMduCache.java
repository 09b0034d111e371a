package app.home2;

import app.home.HomeWebFunction;
import app.home.HomeWebSource;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.response.HomeMduResponse;
import usecase.MduUseCase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Caches HomeMduResponse per home id. loadedIds decides whether a lookup reads responseById or
 * goes to the network.
 */
public final class HomeMduCache {

    public final MduUseCase apartmentWebSource;
    public final HomeWebSource homeWebSource;
    public final HashMap<Long, HomeMduResponse> responseById;
    public final Set<Long> loadedIds;
    public final nj.d_2<Timestamp> updateSubject;

    public HomeMduCache(MduUseCase apartmentWebSource, HomeWebSource homeWebSource) {
        this.apartmentWebSource = apartmentWebSource;
        this.homeWebSource = homeWebSource;
        this.responseById = new HashMap<>();
        this.loadedIds = new HashSet<>(1);
        this.updateSubject = new nj.b_2<>();
    }

    public final mi.a_2 sendMduAction(long homeId, Long mduId, Integer mduActionId) {
        MduUseCase webSource = apartmentWebSource;
        com.google.gson.l_2 body = new com.google.gson.l_2();
        // mduId and mduActionId may be null and are passed as given.
        body.r("home_id", homeId);
        body.r("mdu_action_id", mduActionId);
        body.r("mdu_apartment_id", mduId);
        mi.t_2 response = webSource.service.sendMduAction(body).j(webSource.checkResponse());
        // UiRunnableWithId kind 0 invalidates this home id, so a later getMduResponse refetches
        // it.
        return new wi.k_2<>(response).h(new UiRunnableWithId(this, homeId, 0));
    }

    public final mi.t_2<Mdu> getMdu(long mduId) {
        MduUseCase webSource = apartmentWebSource;
        return webSource.service.getMdu(mduId).r(webSource.mapResponse());
    }

    public final mi.t_2<HomeMduResponse> getMduResponse(long homeId) {
        mi.t_2 source;
        if (loadedIds.contains(homeId)) {
            // Reads the response stored for this id through MduResponseCallable kind 0.
            source = new bj.r_2<>(new MduResponseCallable(this, homeId, 0));
        } else {
            HomeWebSource webSource = this.homeWebSource;
            Long id = homeId;
            mi.m_2 response = webSource.service.getHomeMdu(id);
            HomeWebFunction mapper = new HomeWebFunction(id, webSource, 0);
            FunctionWrapper function = new FunctionWrapper(mapper, 7);
            mi.t_2 first = new aj.k0<>(response, function).u();
            // MduResponseConsumer kind 0 marks the id loaded and stores the response.
            source = new bj.k_2<>(first, new MduResponseConsumer(this, homeId, 0));
        }

        return source;
    }

    /**
     * Only loadedIds is cleared. The old response stays in responseById but is not read until the
     * id is loaded again. UiRunnableWithId kind 0 passes a home id here.
     */
    public final void invalidate(long mduId) {
        loadedIds.remove(mduId);
        updateSubject.h(new Timestamp(mduId, RefreshState.UPDATE));
    }
}
