/*
 * Holds the installation report service, the context, the date formatters and the auth token store
 * on top of BaseRepository. It exposes the base class's object and completable unwrapping helpers
 * as unwrapData and toCompletable.
 */
package usecase;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import api.InstallationReportApi;

import app.auth.BaseRepository;
import app.battery.DateFormatters;
import app.home2.LocalizedKeyResolver;
import app.prefs.AuthTokenStore;

public final class ServiceUseCase extends BaseRepository {

    /**
     * Set from the same constructor argument as reportService, so the two fields always hold the
     * same instance.
     */
    public final InstallationReportApi service;
    /** The same installation report service, under the name InstallerRepositoryImpl uses. */
    public final InstallationReportApi reportService;
    public final Context context;
    public final DateFormatters dateFormatter;
    public final AuthTokenStore authTokenStorage;

    public ServiceUseCase(LocalizedKeyResolver stringRepository, InstallationReportApi service, Context context, DateFormatters dateFormatter, AuthTokenStore authTokenStorage) {
        // The super call must come first, so BaseRepository receives stringRepository before
        // checkNotNullParameter runs on it.
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dateFormatter, "dateFormatter");
        Intrinsics.checkNotNullParameter(authTokenStorage, "authTokenStorage");
        this.service = service;
        this.reportService = service;
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.authTokenStorage = authTokenStorage;
    }


    /** Checks an object response and emits its result (unwrapObject). */
    public io.reactivex.Single unwrapData(io.reactivex.Single single) {
        return unwrapObject(single);
    }

    /**
     * Turns a wrapped Single response into a Completable through BaseRepository.unwrapCompletable,
     * for requests whose result value is not needed.
     */
    public io.reactivex.Completable toCompletable(io.reactivex.Single single) {
        return unwrapCompletable(single);
    }
}
