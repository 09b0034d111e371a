/*
 * Holds the imp web service and the ImpRepository storage on top of BaseRepository. It exposes the
 * base class's unwrapObject and mapResponseData helpers as unwrap and getMapper.
 */
package usecase;

import kotlin.jvm.internal.Intrinsics;

import api.ImpApi;

import app.auth.BaseRepository;
import app.home2.LocalizedKeyResolver;
import app.core.ImpRepository;

public final class SensesUseCase extends BaseRepository {

    public final ImpApi impWebService;
    public final ImpRepository sensesStorage;

    public SensesUseCase(LocalizedKeyResolver stringRepository, ImpApi impWebService, ImpRepository sensesStorage) {
        // Java requires the super call first, so BaseRepository receives stringRepository before
        // the null check below runs.
        super(stringRepository);
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(impWebService, "impWebService");
        Intrinsics.checkNotNullParameter(sensesStorage, "sensesStorage");
        this.impWebService = impWebService;
        // Both collaborators are kept in final fields, which are set only here.
        this.sensesStorage = sensesStorage;
    }

    /** Checks an object response and emits its result (unwrapObject). */
    public io.reactivex.Single unwrap(io.reactivex.Single single) {
        return unwrapObject(single);
    }

    /** Unwraps the result of a successful object response (mapResponseData). */
    public io.reactivex.functions.Function getMapper() {
        return mapResponseData();
    }
}
