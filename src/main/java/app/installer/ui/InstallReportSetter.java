/*
 * Delivers a loaded InstallReport into the bound MutableLiveData through postValue, which may run
 * on any thread; requestInstallReport binds it to installReport.
 */
package app.installer.ui;

import com.solvedor.com.data.model.installers.InstallReport;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver is cast on each call, so it must be a MutableLiveData or the call fails with a
 * ClassCastException.
 */
public final class InstallReportSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        InstallReport report = (InstallReport) obj;
        ((MutableLiveData) this.receiver).postValue(report);
        return Unit.INSTANCE;
    }

    public InstallReportSetter(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
