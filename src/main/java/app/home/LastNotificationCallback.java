/*
 * Handles a successful last-notification response under request code 123 for one home-details row,
 * selected by the id held in notificationId. When the server returns a notification, it saves it
 * through the owner's notification repository, writes it into that row's last-note column and
 * broadcasts a change. After that it sends a LastNotificationResponse carrying the notification,
 * or null.
 */
package app.home;

import api.response.ApiResponseHandler;
import app.core.NotificationRepository;
import app.dao.SyncableDao;
import kotlin.jvm.internal.Intrinsics;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.response.LastNotificationResponse;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.sql.SQLException;
import java.util.Objects;

public final class LastNotificationCallback extends ApiResponseHandler.Callback {
    public final HomeWebSource owner;
    public final Long  notificationId;

    public LastNotificationCallback(HomeWebSource homeWebSource, Long notificationId) {
        super(123);
        this.owner = homeWebSource;
        this.notificationId = notificationId;
    }

    @Override
    public void onSuccess(ResponseWrapper wrapper) {
        ObjectResponseWrapper objectWrapper = (ObjectResponseWrapper) wrapper;
        Intrinsics.checkNotNullParameter(objectWrapper, "response");
        Notification notification = (Notification) objectWrapper.getResult();
        NotificationRepository notificationStorage = this.owner.notificationStorage;
        Long id = this.notificationId;
        // Runs before the null check on the notification, so a null id throws even when the server
        // returned nothing to store.
        Intrinsics.checkNotNull(id);
        long longValue = id;
        Objects.requireNonNull(notificationStorage);
        // A null notification skips saving and the row update, but a response is still sent.
        if (notification != null) {
            notificationStorage.saveNotification(notification);
            SyncableDao dao = notificationStorage.homeDetailsDao;
            UpdateBuilder builder = dao.dao.updateBuilder();
            Intrinsics.checkNotNullExpressionValue(builder, "dao.updateBuilder()");
            try {
                builder.updateColumnValue("table_home_details_last_note_id", notification);
                // The id here is a home-details row id: the update targets homeDetailsDao, not the
                // notifications table.
                builder.where().idEq(longValue);
                builder.update();
                // Listeners are told only after the update succeeds; on SQLException the trace is
                // printed, the notification stays saved, the row is unchanged and the response is
                // still sent.
                dao.broadcastChange();
            }
            catch (SQLException e) {
                e.printStackTrace();
            }
        }
        LastNotificationResponse response = new LastNotificationResponse();
        response.setNotification(notification);
        sendResponse(response);
    }
}
