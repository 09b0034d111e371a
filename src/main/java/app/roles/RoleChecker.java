/*
 * Decides whether a home grants an admin-level role. It compares the home's role ids with the
 * roles in the cached app config and returns true as soon as one id matches a role flagged admin
 * or owner.
 */
package app.roles;

import app.home2.AppConfigCache;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.Home;

public final class RoleChecker {

    public final AppConfigCache configRepository;

    public RoleChecker(AppConfigCache appConfigRepository) {
        configRepository = appConfigRepository;
    }

    /**
     * Checks whether one of the home's roles matches a configured role that is flagged as admin or owner.
     */
    public final boolean hasAllowedRole(final Home home) {
        final Integer[] homeRoles = home.getHomeRoles();
        // Null or empty home roles, a missing config or a config without roles all lead to false.
        if (homeRoles != null) {
            if (homeRoles.length > 0) {
                AppConfig config = configRepository.getAppConfig();
                Role[] roles;
                if (config == null) {
                    roles = null;
                } else {
                    roles = config.getRoles();
                }
                if (roles != null) {
                    // Home roles 4 and 7 with a configured owner role of id 7 give true. A
                    // configured role of id 4 that is neither admin nor owner is skipped and
                    // cannot match.
                    for (Role role : roles) {
                        if (!role.isAdmin() && !role.isOwner()) {
                            continue;
                        }
                        final int id = role.getId();

                        for (int intValue : homeRoles) {
                            if (intValue == id) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
