/*
 * Adapts a one-argument Kotlin function into a call of postValue on the MutableLiveData given as
 * receiver, so each UniversalDeviceModel a subscription emits is posted there and Unit is
 * returned.
 */
package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ModelPostRef extends FunctionReferenceImpl implements Function1 {
    public ModelPostRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        UniversalDeviceModel p1 = (UniversalDeviceModel) o;
        ((MutableLiveData) this.receiver).postValue(p1);
        return Unit.INSTANCE;
    }
}
