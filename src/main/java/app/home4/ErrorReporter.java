/*
 * Posts each Throwable it is invoked with to the view model's errorSubject, except
 * NoSuchElementException and its subclasses, which are dropped.
 */
package app.home4;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public ErrorReporter(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void report(Throwable throwable) {
        if(!(throwable instanceof NoSuchElementException)) {
            // postValue lets errors be reported from any thread.
            this.viewModel.errorSubject.postValue(throwable);
        }
    }

    @Override
    public Object invoke(Object object0) {
        this.report(((Throwable)object0));
        return Unit.INSTANCE;
    }
}
