package usecase;

import kotlin.jvm.internal.Intrinsics;

import api.WldApi;

import app.auth.BaseRepository;
import app.core.LocationProvider;
import app.home2.LocalizedKeyResolver;

public final class LocationUseCase extends BaseRepository {

    public final String nameKey;
    public final WldApi service;
    public final String typeKey;
    public final LocationProvider gpsDataSource;

    public LocationUseCase(LocalizedKeyResolver stringRepository, WldApi service, LocationProvider gpsDataSource) {
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(gpsDataSource, "gpsDataSource");
        this.service = service;
        this.gpsDataSource = gpsDataSource;
        this.locationProvider = gpsDataSource;
        // Both keys are fixed at construction, so every instance carries "name" and "wld".
        this.nameKey = "name";
        this.typeKey = "wld";
    }

    /** The body keys of WldRepository.getWld, the same as typeKey and nameKey: {wld: {name}}. */
    public final String wldKey = "wld";
    public final String serialNumberKey = "name";

    /** The GPS source (the same one as gpsDataSource), under the name WldRepository uses. */
    public final LocationProvider locationProvider;

    /** For doOnSuccess: an unsuccessful response becomes this repository's exception. */
    public io.reactivex.functions.Consumer checkResponse() {
        return newErrorFallback();
    }

    /** Checks an array response and emits its items (unwrapArray). */
    public io.reactivex.Single applyListResponse(io.reactivex.Single single) {
        return unwrapArray(single);
    }

    /** Checks an object response and emits its result (unwrapObject). */
    public io.reactivex.Single applyResponse(io.reactivex.Single single) {
        return unwrapObject(single);
    }
}
