/*
 * After a successful stop reply, deletes the stored follow-me session with the captured id and
 * reports an empty success; the reply body is not read.
 */
package app.followme3;

import kotlin.jvm.internal.Intrinsics;
import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

public final class FollowMeUpdateCallback extends ApiResponseHandler.Callback {

    public final FollowMeRepository repository;
    public final long followMeId;

    public FollowMeUpdateCallback(FollowMeRepository repository, long followMeId) {
        super(38);

        this.repository = repository;
        this.followMeId = followMeId;
    }

    @Override public void onSuccess(ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(responseWrapper, "response");

        repository.followMeDao.deleteById(followMeId);

        sendEmptySuccess();
    }

}
