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
        // Both keys are fixed at construction, so every instance carries "name" and "wld".
        this.nameKey = "name";
        this.typeKey = "wld";
    }
}
