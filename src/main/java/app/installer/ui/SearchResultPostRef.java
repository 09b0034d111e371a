/*
 * Adapts a one-argument Kotlin function into a call of postValue on the OneShotLiveData given as
 * receiver, so each DeviceSearchResult a subscription emits is posted there and Unit is returned.
 */
package app.installer.ui;

import com.solvedor.com.data.model.installers.DeviceSearchResult;
import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchResultPostRef extends FunctionReferenceImpl implements Function1 {
    public SearchResultPostRef(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        DeviceSearchResult p1 = (DeviceSearchResult) o;
        ((OneShotLiveData) this.receiver).postValue(p1);
        return Unit.INSTANCE;
    }
}
