package app.installer.ui;

import com.solvedor.com.data.model.installers.AgreementInfo;

/**
 * Posts agreement info to the t_2 receiver. A value of another type fails the cast.
 */
public final class AgreementInfoPoster extends bk.h_2 implements ak.l_2 {
    public Object j(Object obj) {
        ((androidx.lifecycle.t_2) this.r).n((AgreementInfo) obj);
        return qj.n_2.a;
    }

    public AgreementInfoPoster(Object receiver) {
        super(1, receiver, androidx.lifecycle.t_2.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
