/*
 * Maps a request JsonObject to the matching AccountApi call inside flatMap, so a deferred request
 * body becomes the network call's result. AuthRepository.login builds it with index 1.
 */
package app.auth;

import com.google.gson.JsonObject;

import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

// caseIndex selects which web service call apply() performs
public final class AuthResponseMapper implements Function {
    public AuthResponseMapper(AuthRepository this$, int index) {
        caseIndex = index;
        repository = this$;
    }
    public final int caseIndex;

    public final AuthRepository repository;


    @Override
    public final Object apply(Object it) {
        // Index 0 calls authorize. Every other index, including the 1 used by login, calls login
        // with the same body.
        switch (this.caseIndex) {
            case 0:
                JsonObject request = (JsonObject) it;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(request, "it");
                return this.repository.authWebService.authorize(request);
            default:
                JsonObject request2 = (JsonObject) it;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(request2, "it");
                return this.repository.authWebService.login(request2);
        }
    }
}
