/*
 * Unwrap step returned by BaseRepository.mapResponseData and used in map calls. It checks a
 * response wrapper with isSuccess and throws the repository's exception on failure, so the stream
 * errors. Otherwise it emits the wrapper's payload.
 */
package app.auth;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.ArrayList;

import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

// caseIndex selects the kind of response that apply() unwraps
public final class ResponseDataMapper implements Function {
    public ResponseDataMapper(BaseRepository this$, int index) {
        repository = this$;
        caseIndex = index;
    }
    public final BaseRepository repository;

    public final int caseIndex;


    @Override
    public final Object apply(Object response) throws Exception {
        switch (this.caseIndex) {
            // Index 0, which mapResponseData uses, and index 1 behave the same: each returns
            // getResult() of a successful object wrapper, such as the AuthUser from
            // requestSmsCode.
            case 0:
                ResponseWrapper userResponse = (ResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(userResponse, "response");
                boolean success = this.repository.isSuccess(userResponse);
                if (!success) {
                    // The thrown exception ends the map with onError; for example a 401 reply
                    // arrives as UnauthorizedException.
                    throw this.repository.toException(userResponse);
                }
                return userResponse.getResult();
            case 1:
                ResponseWrapper response2 = (ResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response2, "response");
                boolean success2 = this.repository.isSuccess(response2);
                if (!success2) {
                    throw this.repository.toException(response2);
                }
                return response2.getResult();
            // Any other index expects an ArrayResponseWrapper and returns its result list in a new
            // ArrayList, so later changes to the emitted list do not alter the wrapper's list.
            default:
                ArrayResponseWrapper response3 = (ArrayResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response3, "response");
                boolean success3 = this.repository.isSuccess(response3);
                if (!success3) {
                    throw this.repository.toException(response3);
                }
                return new ArrayList<>(response3.getResponseResult());
        }
    }
}
