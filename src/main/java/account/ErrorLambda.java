package account;

public final class ErrorLambda extends bk.i implements ak.l_2 {
    public final LoginViewModel owner;

    public ErrorLambda(LoginViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object j(Object obj) {
        Throwable error = (Throwable) obj;
        // The error must be non-null before it is posted.
        a5.c_2.p(error, "it");
        owner.errorEvent.postValue(error);
        return qj.n_2.a;
    }
}
