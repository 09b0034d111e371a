package repository;

import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import io.reactivex.functions.Consumer;

/**
 * For doOnSuccess on a server reply: a successful response passes, any other is thrown as the
 * exception ApiResponseHandler builds for it. Stateless, so one shared instance serves all.
 */
public final class ResponseChecker implements Consumer<ResponseWrapper> {

    public static final ResponseChecker INSTANCE = new ResponseChecker();

    @Override
    public void accept(ResponseWrapper response) throws Exception {
        if (!ApiResponseHandler.isSuccess(response)) {
            throw ApiResponseHandler.toException(response);
        }
    }
}
