package app.installer.ui;

import com.solvedor.com.data.model.installers.InstallReport;

/**
 * Posts the install report to the t_2 receiver. Any other receiver type fails the cast.
 */
public final class InstallReportSetter extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object obj) {
        InstallReport report = (InstallReport) obj;
        ((androidx.lifecycle.t_2) this.r).n(report);
        return qj.n_2.a;
    }

    public InstallReportSetter(Object receiver) {
        super(1, receiver, androidx.lifecycle.t_2.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
