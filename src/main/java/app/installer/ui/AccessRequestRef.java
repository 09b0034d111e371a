/*
 * Adapts a one-argument Kotlin function into a call of postValue on the MutableLiveData given as
 * receiver, so each AgreementsData result of a subscription is posted there and Unit is returned.
 */
package app.installer.ui;

import installer.agreements.AgreementsData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccessRequestRef extends FunctionReferenceImpl implements Function1 {
    public AccessRequestRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        AgreementsData p1 = (AgreementsData) o;
        ((MutableLiveData) this.receiver).postValue(p1);
        return Unit.INSTANCE;
    }
}
