package app.home2;

import app.permissions2.UserPermissions;
import com.solvedor.com.data.model.AppPermissions;
import io.reactivex.functions.Function;
import util.AppUtils;

/**
 * Maps the server's app permissions to the permission state of the current-home flow, keeping
 * it as the repository's cached session (which the flow replays first on the next subscription).
 */
public final class PermissionStateMapper implements Function<AppPermissions, UserPermissions> {
    public final UserRepositoryImpl repository;

    public PermissionStateMapper(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public UserPermissions apply(AppPermissions permissions) {
        UserPermissions permissionState = AppUtils.toPermissionState(permissions);
        this.repository.cachedSession = permissionState;
        return permissionState;
    }
}
