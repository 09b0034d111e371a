/*
 * Handles a fetched follow-me session. When it belongs to the current user, it is merged with the
 * stored copy and saved. A non-null result is then forwarded in a FollowMeResponse, while a null
 * result posts a localized error event on the default EventBus instead.
 */
package app.followme3;

import app.dao.LocalizedStringDao;
import app.factory.LazyFactory;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ViewModelResolver;
import api.response.ApiResponseHandler;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.response.FollowMeResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class FollowMeFetchCallback extends ApiResponseHandler.Callback {

    public final FollowMeRepository repository;

    public FollowMeFetchCallback(FollowMeRepository repository) {
        super(12);

        this.repository = repository;
    }

    @Override public void onSuccess(ResponseWrapper response) {
        ObjectResponseWrapper<FollowMe> objectResponseWrapper = (ObjectResponseWrapper) response;
        Intrinsics.checkNotNullParameter(objectResponseWrapper, "response");
        FollowMe result = (FollowMe) objectResponseWrapper.getResult();

        if (result != null) {
            app.core.FollowMeRepository followMeStorage = repository.followMeStorage;
            Objects.requireNonNull(followMeStorage);
            User user = followMeStorage.userDao.getCurrentUser();

            // Sessions of other users, or any session when no user is stored, are forwarded but
            // not saved.
            if (user != null && Intrinsics.areEqual(user.getId(), result.getUserId())) {
                FollowMe followMe = null;
                Number id = result.getId();

                if (id != null) {
                    long followMeId = id.longValue();
                    followMe = followMeStorage.followMeDao.findById(followMeId);
                }

                // The saved session takes the stored type, and also the stored name and avatar
                // whenever those are non-null.
                if (followMe != null) {
                    result.setType(followMe.getType());
                    if (followMe.getUserName() != null) {
                        result.setUserName(followMe.getUserName());
                    }
                    if (followMe.getUserAvatar() != null) {
                        result.setUserAvatar(followMe.getUserAvatar());
                    }
                }

                followMeStorage.saveFollowMe(result);
            }

            FollowMeResponse followMeResponse = new FollowMeResponse();

            followMeResponse.setFollowMe(result);

            sendResponse(followMeResponse);
        } else {
            // The event carries the localized "error_null_server_response" text and the fixed
            // values -11 and Integer.MIN_VALUE (-2147483648), passed as they stand.
            EventBus.getDefault().post(LazyFactory.create(
                    ((LocalizedStringDao) ViewModelResolver.resolve(
                            LocalizedStringDao.class, null, null, 6)
                    ).getLocalizedString("error_null_server_response"),
                    -11,
                    -2147483648
            ));
        }
    }

}
