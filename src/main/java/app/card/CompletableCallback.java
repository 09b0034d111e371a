package app.card;

/**
 * e() must run before a() or b(), since both hand back the disposable that e() stored.
 */
public class CompletableCallback implements mi.c_2 {

    public pi.b_2 disposable;
    public final pi.a_2 composite;
    public final ri.a_2 action;
    public final ri.f_2 errorConsumer;

    public CompletableCallback(pi.a_2 composite, ri.a_2 action,
                               ri.f_2 errorConsumer) {
        this.composite = composite;
        this.action = action;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void a(Throwable throwable) {
        try {
            // An exception from the error consumer is only printed, so the cleanup below still
            // runs.
            errorConsumer.d(throwable);
        } catch (Throwable throwable2) {
            z.a_2.R(throwable2);
            throwable2.printStackTrace();
        }
        composite.e(disposable);
    }

    @Override
    public void b() {
        try {
            action.run();
        } catch (Throwable throwable) {
            z.a_2.R(throwable);
            // Returning after a() keeps composite.e from being called twice for the same
            // disposable.
            a(throwable);
            return;
        }
        composite.e(disposable);
    }

    @Override
    public void e(pi.b_2 disposable) {
        this.disposable = disposable;
        composite.b(disposable);
    }
}
