package provision;

import app.followme3.UserRepository;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

import api.UserApi;

import io.reactivex.Single;

/**
 * Service calls shared by the account screens, each with the checks of UserRepository.
 */
public final class ServiceCalls {

    private ServiceCalls() {
    }

    /**
     * Sends a profile update (service.updateProfileRx(params)) and answers with the updated user;
     * a failed reply fails the Single (UserRepository.handleProfileResponse). description names
     * the call in the null check.
     */
    public static Single<User> updateProfile(UserApi service, JsonObject params, String description, UserRepository repository) {
        Single<ObjectResponseWrapper<User>> single = service.updateProfileRx(params);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, description);
        return repository.handleProfileResponse(single);
    }
}
