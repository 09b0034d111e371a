/*
 * Unwrap step for the BaseRepository helpers. Each index expects one kind of response wrapper,
 * throws the repository's exception when isSuccess rejects it, and otherwise emits what the
 * caller's stream needs. unwrapArray uses 0, unwrapCompletable 1, unwrapPaged 2 and unwrapObject
 * 3.
 */
package app.auth;

import com.solvedor.com.data.model.response.ArrayResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.PagedResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import functions.ResultMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.functions.Function;

// caseIndex selects the kind of response that apply() unwraps
public final class ResponseExtractor implements Function {
    public ResponseExtractor(BaseRepository this$, int index) {
        caseIndex = index;
        repository = this$;
    }
    public final int caseIndex;

    public final BaseRepository repository;

    @Override
    public final Object apply(Object response) throws Exception {
        switch (this.caseIndex) {
            // Index 0, for unwrapArray, returns the list from getResponseResult() without wrapping
            // it in a new list.
            case 0:
                ArrayResponseWrapper response4 = (ArrayResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response4, "response");
                boolean success = this.repository.isSuccess(response4);
                // For example, a 401 reply makes the mapped Single fail with UnauthorizedException
                // instead of emitting.
                if (!success) {
                    throw this.repository.toException(response4);
                }
                return response4.getResponseResult();
            // Index 1 runs inside flatMapCompletable. Success returns an empty Completable that
            // completes at once, and failure throws so the Completable errors.
            case 1:
                ResponseWrapper response2 = (ResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response2, "response");
                boolean success2 = this.repository.isSuccess(response2);
                if (!success2) {
                    throw this.repository.toException(response2);
                }
                return CompletableEmpty.INSTANCE;
            case 3:
                ResponseWrapper response5 = (ResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response5, "response");
                if (!this.repository.isSuccess(response5)) {
                    throw this.repository.toException(response5);
                }
                // unwrapObject uses 3: the object wrapper's result as it was stored.
                return response5.getResult();
            // Any index other than 0, 1 and 3 lands here, including the 2 that unwrapPaged passes.
            // The value must be a PagedResponseWrapper, or the cast throws ClassCastException.
            default:
                PagedResponseWrapper response3 = (PagedResponseWrapper)response;
                Intrinsics.checkNotNullParameter(this.repository, "this$0");
                Intrinsics.checkNotNullParameter(response3, "response");
                boolean success3 = this.repository.isSuccess(response3);
                if (!success3) {
                    throw this.repository.toException(response3);
                }
                return response3.getResult();
        }
    }
}
