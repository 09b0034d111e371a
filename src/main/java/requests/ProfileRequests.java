package requests;

import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import api.UserApi;
import app.followme3.UserRepository;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.user.User;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile update requests.
 */
public final class ProfileRequests {

    private ProfileRequests() {
    }

    /**
     * Sends userJson to the profile update endpoint (POST /api/vx1/user/update_profile) and
     * unwraps the reply to the updated user; an unsuccessful reply fails the Single. expression
     * names the call in the null check of its result.
     */
    public static Single<User> updateProfile(UserApi service, JsonObject userJson, String expression, UserRepository repository) {
        Single<ObjectResponseWrapper<User>> single = service.updateProfileRx(userJson);
        Intrinsics.checkNotNullExpressionValue(single, expression);
        return repository.handleProfileResponse(single);
    }
}
