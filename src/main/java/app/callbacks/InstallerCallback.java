package app.callbacks;

import account.LoginViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Merged Single transformer; kind picks the owner. Kind 1: a LoginViewModel request runs on the io
 * scheduler and is delivered on the main thread (the auth repository's schedulers).
 */
public final class InstallerCallback implements SingleTransformer {
    public final Object owner;
    public final int kind;

    public InstallerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public SingleSource apply(Single upstream) {
        switch (kind) {
            case 1:
            default: {
                LoginViewModel viewModel = (LoginViewModel) owner;
                return viewModel.authWebSource.applySchedulers().apply(upstream);
            }
        }
    }
}
