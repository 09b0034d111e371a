/*
 * Screen callbacks that report failures, progress, dialogs, toasts and timestamps, and that draw a
 * role list.
 */
package app.presentation;

import com.solvedor.com.data.model.configs.Role;

import java.util.HashSet;
import java.util.LinkedHashSet;

public interface ErrorView {
    void showNoInternet();

    void setRefreshing(boolean progress);

    void showDialog(String errorTitle, String msg);

    void showRoles(LinkedHashSet<Role> rolesSet, int rolesSize, String roleTitle, HashSet<Integer> availableRolesId);

    void showException(Throwable e);

    void showToast(String text);

    void showTimestamp(long time);
}
