package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.installers.AgreementInfo;

/**
 * Posts each AgreementInfo to the MutableLiveData passed in; postValue may be called from any
 * thread.
 */
public final class AgreementRef extends bk.h_2 implements ak.l_2 {
    public AgreementRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        AgreementInfo p1 = (AgreementInfo) o;
        ((MutableLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
