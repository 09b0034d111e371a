package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.installers.InstallReport;

/**
 * Posts each InstallReport to the MutableLiveData passed in; postValue may be called from any
 * thread.
 */
public final class InstallReportRef extends bk.h_2 implements ak.l_2 {
    public InstallReportRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        InstallReport p1 = (InstallReport) o;
        ((MutableLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
