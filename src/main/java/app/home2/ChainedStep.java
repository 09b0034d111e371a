/*
 * Packs three unrelated Rx mapping steps into one Function, chosen by kind and given two captured
 * objects, first and second, whose types depend on kind. Kind 0 follows a Bluetooth permission
 * result with a fine-location request. Kind 1 stores and returns home contacts from a web
 * response. Any other kind builds a password-reset request from an email. apply casts first,
 * second and the incoming value for the chosen case, so pairing a kind with the wrong objects
 * throws ClassCastException.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.auth.AuthRepository;
import app.auth.AuthResponseMapper;
import app.dashboard2.HomeRepository;
import app.home.HomeWebSource;
import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.presentation.view.auth.ResetPasswordActivity;
import io.reactivex.functions.Function;
import permissions.PermissionRequest;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;

public final class ChainedStep implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedStep(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (kind) {
            case 0:
                app.compat.ActiveActivity activity = (app.compat.ActiveActivity) first;
                LocationPermissionChecker this$0 = (LocationPermissionChecker) second;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The incoming Boolean is only null-checked. Whatever its value, fine location is
                // requested, and the first answer is passed through the checker's
                // DispatchingCallback kind 4.
                return new SingleMap<>(new PermissionRequest(activity).request("android.permission.ACCESS_FINE_LOCATION").firstOrError(), new DispatchingCallback(this$0, 4));
            case 1:
                HomeWebSource this$02 = (HomeWebSource) first;
                Long homeId = (Long) second;
                ArrayResponseWrapper response = (ArrayResponseWrapper) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // On success, a copy of the contacts is saved for homeId along with the wrapper's
                // link, and a second copy is returned, so the stored list and the emitted list are
                // separate ArrayList instances. homeId must be non-null here, or checkNotNull
                // throws.
                if (this$02.isSuccess(response)) {
                    ArrayList contactsCopy = new ArrayList(response.getResponseResult());
                    String linkResult = response.linkResult;
                    app.dashboard2.HomeStorage homeRepository = this$02.homeStorage;
                    Intrinsics.checkNotNull(homeId);
                    homeRepository.saveHomeContacts(contactsCopy, homeId, linkResult);
                    return new ArrayList(response.getResponseResult());
                }
                // A failed response becomes an exception thrown from apply, which Rx delivers
                // downstream as an error signal.
                throw (Exception) this$02.toException(response);
            default:
                ResetPasswordActivity this$03 = (ResetPasswordActivity) first;
                String newPassword = (String) second;
                String email = (String) obj;
                AuthRepository authRepo = this$03.passwordRepository;
                // getClass serves as a null check: a null repository throws before the request
                // body is built.
                authRepo.getClass();
                com.google.gson.JsonObject requestParams = new com.google.gson.JsonObject();
                requestParams.addProperty("email", email);
                requestParams.addProperty("password", newPassword);
                requestParams.addProperty("device_type", "android");
                // The incoming value is the email and the new password comes from second. The JSON
                // body goes through the repository's deferred request, is flat-mapped with
                // AuthResponseMapper kind 1, and is finally mapped by the repository's response
                // mapper.
                return new SingleMap<>(new SingleFlatMap(authRepo.deferRequest(requestParams), new AuthResponseMapper(authRepo, 1)), authRepo.responseMapper());
        }
    }
}
