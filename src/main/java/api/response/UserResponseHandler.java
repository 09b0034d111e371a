/*
 * Callback for requests that return a user. On success it saves the returned user as synced and,
 * when the user carries an auth token, stores that token, then posts a UserResponse success event.
 * The event is posted even when the result is null; in that case nothing is stored and the
 * UserResponse holds a null user.
 */
package api.response;

import app.core.UserSyncWriter;
import app.prefs.AuthTokenStore;
import app.viewmodel.ViewModelResolver;

import com.solvedor.com.data.model.response.UserResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.user.User;

public class UserResponseHandler extends ApiResponseHandler.Callback<User, ObjectResponseWrapper<User>> {

    public UserResponseHandler(int requestCode) {
        super(requestCode);
    }

    @Override
    public void onSuccess(ObjectResponseWrapper<User> wrapper) {
        User user = wrapper.getResult();
        if (user != null) {
            ((UserSyncWriter) ViewModelResolver.resolve(UserSyncWriter.class, null, null, 6)).saveSynced(user);
            if (user.getAuthToken() != null) {
                ((AuthTokenStore) ViewModelResolver.resolve(AuthTokenStore.class, null, null, 6)).setAuthToken(user.getAuthToken());
            }
        }
        UserResponse result = new UserResponse();
        result.setUser(user);
        sendResponse(result);
    }
}
