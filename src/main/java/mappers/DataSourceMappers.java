package mappers;

import installer.paging.AgreementFollowUpDataSource;
import installer.paging.InstallerLogDataSource;
import kotlin.jvm.functions.Function1;

/**
 * Maps the current paging source of the agreement view model to one of its live data, for
 * Transformations.switchMap. IS_LOADING reads the installer log source's loading flag, LOAD_ERROR
 * the follow-up source's errors,
 * SELECTED_VALUE the installer log source's value.
 */
public final class DataSourceMappers implements Function1 {
    public static final DataSourceMappers IS_LOADING = new DataSourceMappers(0);
    public static final DataSourceMappers LOAD_ERROR = new DataSourceMappers(1);
    public static final DataSourceMappers SELECTED_VALUE = new DataSourceMappers(2);

    public final int kind;

    public DataSourceMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        switch (kind) {
            case 0:
                return ((InstallerLogDataSource) source).loadingState;
            case 2:
                return ((InstallerLogDataSource) source).value;
            default:
                return ((AgreementFollowUpDataSource) source).errorLiveData;
        }
    }
}
