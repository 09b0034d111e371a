/*
 * Holds a user's five permission flags as a mutable value object; equals, hashCode and toString
 * all cover the five flags. The six-argument constructor uses a bit mask to force chosen flags to
 * false. The no-argument constructor passes mask 31, so every flag starts false.
 */
package app.permissions2;

public final class UserPermissions {
    public boolean canDeleteDevices;
    public boolean installer;
    public boolean installerIsDefaultPage;
    public boolean isLimitedInstaller;
    public boolean showSftyControlButton;

    /** The installer flag: the permission value the user repository streams. */
    public boolean getValue() {
        return this.installer;
    }

    public UserPermissions() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, which clears all five arguments.
        this(false, false, false, false, false, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPermissions)) {
            return false;
        }
        UserPermissions userPermissions = (UserPermissions) obj;
        // Compares all five flags; they are listed here in constructor order, not declaration
        // order.
        return this.installer == userPermissions.installer && this.showSftyControlButton == userPermissions.showSftyControlButton && this.isLimitedInstaller == userPermissions.isLimitedInstaller && this.installerIsDefaultPage == userPermissions.installerIsDefaultPage && this.canDeleteDevices == userPermissions.canDeleteDevices;
    }

    public int hashCode() {
        // Uses the same flag order as equals; with only installer true the result is 31^4 =
        // 923521.
        int result = this.installer ? 1 : 0;
        result = (result * 31) + (this.showSftyControlButton ? 1 : 0);
        result = (result * 31) + (this.isLimitedInstaller ? 1 : 0);
        result = (result * 31) + (this.installerIsDefaultPage ? 1 : 0);
        result = (result * 31) + (this.canDeleteDevices ? 1 : 0);
        return result;
    }

    public String toString() {
        return "UserPermissions(installer=" + this.installer + ", showSftyControlButton=" + this.showSftyControlButton + ", isLimitedInstaller=" + this.isLimitedInstaller + ", installerIsDefaultPage=" + this.installerIsDefaultPage + ", canDeleteDevices=" + this.canDeleteDevices + ')';
    }

    /**
     * The argument order follows equals and toString, not the order in which the fields are
     * declared.
     */
    public UserPermissions(boolean installer, boolean showSftyControlButton, boolean isLimitedInstaller, boolean installerIsDefaultPage, boolean canDeleteDevices) {
        this.installer = installer;
        this.showSftyControlButton = showSftyControlButton;
        this.isLimitedInstaller = isLimitedInstaller;
        this.installerIsDefaultPage = installerIsDefaultPage;
        this.canDeleteDevices = canDeleteDevices;
    }

    // Each set bit in the mask replaces the matching argument with false
    public UserPermissions(boolean installer, boolean showSftyControlButton, boolean isLimitedInstaller, boolean installerIsDefaultPage, boolean canDeleteDevices, int mask) {
        // For example, mask 5 (bits 1 and 4) forces installer and isLimitedInstaller to false and
        // keeps the other three arguments as given.
        this((mask & 1) != 0 ? false : installer, (mask & 2) != 0 ? false : showSftyControlButton, (mask & 4) != 0 ? false : isLimitedInstaller, (mask & 8) != 0 ? false : installerIsDefaultPage, (mask & 16) != 0 ? false : canDeleteDevices);
    }
}
