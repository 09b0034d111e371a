/*
 * Sets an error from the report download on the bound OneShotLiveData through its setValue;
 * PermissionResultHandler binds it to errorSubject.
 */
package app.installer.ui;

import app.livedata.OneShotLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver is cast on each call, so binding anything other than a OneShotLiveData fails only
 * when an error arrives.
 */
public final class ReportDownloadErrorSetter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        ((OneShotLiveData) this.receiver).setValue(error);
        return Unit.INSTANCE;
    }

    public ReportDownloadErrorSetter(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }
}
