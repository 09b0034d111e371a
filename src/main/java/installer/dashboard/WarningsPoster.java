/*
 * Kotlin function reference bound to a MutableLiveData's postValue, so an Rx success callback can
 * publish a page of data from any thread.
 */
package installer.dashboard;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;

public final class WarningsPoster extends FunctionReferenceImpl implements Function1 {
    public WarningsPoster(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Casts to the raw PagedData type; a value of any other type fails the cast before it is
        // posted.
        PagedData data = (PagedData) value;
        ((MutableLiveData) this.receiver).postValue(data);
        return Unit.INSTANCE;
    }
}
