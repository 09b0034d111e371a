/*
 * Holds the dependencies for settings requests: the mutable string repository, the initialize API,
 * the app config cache and the country storage. Each is null-checked and then stored in a final
 * field.
 */
package app.followme3;

import app.home2.LocalizedStringsListener;
import api.InitializeApi;
import app.home2.AppConfigCache;
import app.core.CountryRepository;
import app.auth.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository extends BaseRepository {

    public final LocalizedStringsListener stringRepositoryMutable;
    public final InitializeApi service;
    public final AppConfigCache appConfigRepository;
    public final CountryRepository countriesStorage;

    public SettingsRepository(
            LocalizedStringsListener stringRepositoryMutable,
            InitializeApi service,
            AppConfigCache appConfigRepository,
            CountryRepository countriesStorage
    ) {
        // The same string repository is handed to BaseRepository as its string source and is also
        // kept as stringRepositoryMutable.
        super(stringRepositoryMutable);
        Intrinsics.checkNotNullParameter(stringRepositoryMutable, "stringRepositoryMutable");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(countriesStorage, "countriesStorage");

        this.stringRepositoryMutable = stringRepositoryMutable;
        this.service = service;
        this.appConfigRepository = appConfigRepository;
        this.countriesStorage = countriesStorage;
    }

}
