/*
 * Builds InstallerLogDataSource instances for the Paging library and announces each one through
 * dataSourceLiveData. Observers can thus follow the live source's error and loading LiveData or
 * call cancelLoading on it. All sources share the CompositeDisposable and repository given to this
 * factory.
 */
package installer.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import app.installer.InstallerFlowRepository;

import com.solvedor.com.data.model.response.InstallerLogData;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

public final class InstallerLogDataSourceFactory
        extends DataSource.Factory<Integer, InstallerLogData>  {
    /**
     * Created once at class load and shared statically. Its argument meanings belong to
     * PagedListConfigs.of.
     */
    public static final PagedList.Config DEFAULT_CONFIG =
            PagedListConfigs.of(
                    10,
                    10,
                    false,
                    20,
                    Integer.MAX_VALUE
            );

    public final CompositeDisposable compositeDisposable;
    public final InstallerFlowRepository installerUseCase;
    public final MutableLiveData<InstallerLogDataSource> dataSourceLiveData;

    @Override
    public DataSource<Integer, InstallerLogData> create() {
        InstallerLogDataSource
                installerLogDataSource = new InstallerLogDataSource(
                compositeDisposable, installerUseCase);
        dataSourceLiveData.postValue(installerLogDataSource);
        return installerLogDataSource;
    }

    public InstallerLogDataSourceFactory(
            CompositeDisposable compositeDisposable,
            InstallerFlowRepository installerUseCase
    ) {
        super();
        // Null dependencies are rejected here, since every source created later would use them.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(installerUseCase, "installerUseCase");
        this.compositeDisposable = compositeDisposable;
        this.installerUseCase = installerUseCase;
        this.dataSourceLiveData = new MutableLiveData <>();
    }
}
