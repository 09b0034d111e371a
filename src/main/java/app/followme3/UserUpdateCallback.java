/*
 * Handles a profile update reply under the request code the caller supplies. The returned user is
 * saved through the user storage and its profile columns are rewritten in the local user table.
 * Its auth token is then stored, and finally a UserResponse carrying the user, or null, is sent.
 */
package app.followme3;

import api.response.ApiResponseHandler;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.response.UserResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.sql.SQLException;
import java.util.Objects;

import app.dao.UserDao;

public final class UserUpdateCallback
extends ApiResponseHandler.Callback {
    public final UserRepository repository;

    public UserUpdateCallback(int requestCode, UserRepository repository) {
        super(requestCode);
        this.repository = repository;
    }

    @Override
    public void onSuccess(ResponseWrapper responseWrapper) {
        ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) responseWrapper;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectResponseWrapper, "response");
        User user = (User) objectResponseWrapper.getResponseResult();
        // A reply without a user skips every local write but still sends a UserResponse, whose
        // user is null.
        if (user != null) {
            this.repository.userStorage.saveSynced(user);
            UserDao userDao = this.repository.userDao;
            Objects.requireNonNull(userDao);
            try {
                // Only the listed columns of the row whose id matches are changed; SelectArg
                // passes each value as a bound query argument rather than as literal SQL text.
                UpdateBuilder<User, Long> builder = userDao.getDao().updateBuilder();
                builder.where().idEq(user.getId());
                builder.updateColumnValue("phone", new SelectArg(user.getPhone()));
                builder.updateColumnValue("first_name", new SelectArg(user.getFirstName()));
                builder.updateColumnValue("last_name", new SelectArg(user.getLastName()));
                builder.updateColumnValue("full_name", new SelectArg(user.getFullName()));
                builder.updateColumnValue("avatar", new SelectArg(user.getAvatar()));
                builder.updateColumnValue("has_avatar", new SelectArg(user.getHasAvatar()));
                builder.updateColumnValue("delay_alarm_time", new SelectArg(user.getDelayAlarmTime()));
                builder.updateColumnValue("allow_auto_login", new SelectArg(Boolean.valueOf(user.isAllowAutoLogin())));
                builder.updateColumnValue("alarm_pass_code", new SelectArg(user.getAlarmPassCode()));
                builder.updateColumnValue("allow_app_control_volume", new SelectArg(Boolean.valueOf(user.isAllowAppControlVolume())));
                builder.update();
            } catch (SQLException exception) {
                exception.printStackTrace();
            }
            UserRepository repository = this.repository;
            String authToken = user.getAuthToken();
            // The token is replaced by the one in the reply, after the table update.
            repository.authTokenStorage.setAuthToken(authToken);
        }
        UserResponse userResponse = new UserResponse();
        userResponse.setUser(user);
        this.sendResponse(userResponse);
    }
}
