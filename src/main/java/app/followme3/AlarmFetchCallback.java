/*
 * Handles a successful alarm fetch. The returned alarm is saved through the user storage reached
 * via the repository's user repository. The alarm's user is then written, either by updating the
 * name and avatar columns of an existing row or by saving a new row. Finally the alarm is passed
 * on, wrapped in an AlarmResponse.
 */
package app.followme3;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.helpme.AlarmResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.User;

import java.sql.SQLException;
import java.util.Objects;

import api.response.ApiResponseHandler;
import app.core.UserSyncWriter;
import kotlin.jvm.internal.Intrinsics;
import app.home2.UserRepositoryImpl;

public final class AlarmFetchCallback extends ApiResponseHandler.Callback {

    public final AlarmRepository repository;

    public AlarmFetchCallback(AlarmRepository alarmRepository) {
        super(30);

        this.repository = alarmRepository;
    }

    @Override public void onSuccess(ResponseWrapper response) {
        ObjectResponseWrapper<Alarm> objectResponseWrapper = (ObjectResponseWrapper) response;
        Intrinsics.checkNotNullParameter(objectResponseWrapper, "response");

        Alarm result = objectResponseWrapper.getResult();

        // A null result skips all storage work, yet an AlarmResponse holding null is still sent.
        if (result != null) {
            UserRepositoryImpl userRepository = this.repository.userRepository;
            Objects.requireNonNull(userRepository);
            UserSyncWriter userStorage = userRepository.userStorage;
            Objects.requireNonNull(userStorage);

            userStorage.alarmDao.save(result);

            User user = result.getUser();

            if (user != null) {
                try {
                    // Whether the user is already stored decides between a partial update and a
                    // full save, so a stored user keeps every column the update does not list.
                    User user2 = (User) userStorage.userDao.getDao().queryForId(user.getId());
                    if (user2 != null) {
                        UpdateBuilder<User, Long> update = userStorage.userDao.getDao().updateBuilder();
                        update.where().idEq(user.getId());
                        update.updateColumnValue("full_name", user.getFullName());
                        update.updateColumnValue("first_name", user.getFirstName());
                        update.updateColumnValue("last_name", user.getLastName());
                        update.updateColumnValue("avatar", user.getAvatar());
                        update.updateColumnValue("has_avatar", user.getHasAvatar());
                        update.update();
                    } else {
                        userStorage.saveUser(user);
                    }
                } catch (SQLException sQLException) {
                    // A database error is only printed, and the response below is still sent.
                    sQLException.printStackTrace();
                }
            }
        }

        // Sent in every case, including after a storage error or with a null alarm.
        AlarmResponse results = new AlarmResponse();
        results.setAlarm(result);

        sendResponse(results);
    }

}
