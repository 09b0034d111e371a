/*
 * Delivers a loaded AgreementInfo into the MutableLiveData it is bound to, using postValue, which
 * may be called from any thread and applies the value later on the main thread.
 */
package app.installer.ui;

import com.solvedor.com.data.model.installers.AgreementInfo;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AgreementInfoPoster extends FunctionReferenceImpl implements Function1 {
    public Object invoke(Object obj) {
        ((MutableLiveData) this.receiver).postValue((AgreementInfo) obj);
        return Unit.INSTANCE;
    }

    public AgreementInfoPoster(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }
}
