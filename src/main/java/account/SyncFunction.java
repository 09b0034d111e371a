/*
 * Rx Function steps of the password change, chosen by source: source 0 turns a failure into a
 * posted error plus a one-item Observable of 4, and any other source builds the server request
 * that changes the password, as a Completable.
 */
package account;

import app.followme3.UserRepository;
import com.google.gson.JsonObject;
import java.util.Objects;

public final class SyncFunction implements io.reactivex.functions.Function {
    public final int source;
    public final PasswordViewModel viewModel;

    public SyncFunction(PasswordViewModel passwordViewModel, int i) {
        source = i;
        viewModel = passwordViewModel;
    }

    @Override
    public final Object apply(Object obj) {
       switch(source) {
           case 0: {
               PasswordViewModel passwordViewModel = viewModel;
               Throwable error = (Throwable) obj;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel, "this$0");
               passwordViewModel.errorEvent.postValue(error);
               // The error is posted before the replacement from io.reactivex.Observable.D(4) is returned.
               return io.reactivex.Observable.just(4);
           }
           default: {
               PasswordViewModel passwordViewModel2 = this.viewModel;
               // The Integer is not used; it only triggers the request, which reads both inputs as
               // they are at that moment.
               Integer integer = (Integer) obj;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordViewModel2, "this$0");
               UserRepository repository = passwordViewModel2.userDataSources;
               String newPassword = passwordViewModel2.changeInput.getValue();
               String oldPassword = passwordViewModel2.passwordInput.getValue();
               Objects.requireNonNull(repository);
               JsonObject json = new JsonObject();
               // Gson stores a JSON null for a field whose input was never set.
               json.addProperty(repository.newPasswordKey, newPassword);
               json.addProperty(repository.oldPasswordKey, oldPassword);
               io.reactivex.Single single = repository.service.changePassword(json);
               io.reactivex.functions.Consumer consumer = repository.passwordChangeConsumer();
               Objects.requireNonNull(single);
               // The repository's consumer sees the server's response on success, before
               // completion is reported.
               io.reactivex.internal.operators.single.SingleDoOnSuccess withCallback = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(single, consumer);
               // CompletableFromSingle drops the response value, so downstream sees only
               // completion or the error.
               return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(withCallback);
           }
       }
    }
}
