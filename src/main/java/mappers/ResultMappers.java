package mappers;

import androidx.lifecycle.LiveData;
import com.solvedor.com.data.model.installers.InstallReport;
import installer.paging.AgreementFollowUpDataSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mappers of the agreement view model. IS_LOADING maps the current follow-up paging source to its
 * loading flag, for Transformations.switchMap. INSTALL_REPORT passes the fetched install report on
 * (it must not be null).
 */
public final class ResultMappers implements Function1, Function {
    public static final ResultMappers IS_LOADING = new ResultMappers(0);
    public static final ResultMappers INSTALL_REPORT = new ResultMappers(1);

    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source) {
        switch (kind) {
            case 0:
                return (LiveData) ((AgreementFollowUpDataSource) source).loadingState;
            default:
                return apply(source);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 1:
                InstallReport report = (InstallReport) obj;
                Intrinsics.checkNotNullParameter(report, "report");
                return report;
            default:
                return invoke(obj);
        }
    }
}
