/*
 * Immutable value object that holds an OS release, an OS codename and a rooted flag behind the
 * UserDao.OsInfo getters. Equality and hashing use all three fields.
 */
package osdata;

import java.util.Objects;

public final class OsData extends UserDao.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // Null release or codename strings throw NullPointerException here, so equals and hashCode
        // can dereference them without checks.
        Objects.requireNonNull(osRelease, "Null osRelease");
        this.osRelease = osRelease;
        Objects.requireNonNull(osCodeName, "Null osCodeName");
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return this.rooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any UserDao.OsInfo implementation with the same three values is considered equal, not
        // only another OsData.
        if (o instanceof UserDao.OsInfo) {
            UserDao.OsInfo other = (UserDao.OsInfo) o;
            if (this.osRelease.equals(other.getOsRelease()) && this.osCodeName.equals(other.getOsCodeName()) && this.rooted == other.isRooted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field and then multiplies by 1000003. The rooted flag contributes
        // 1231 when true and 1237 when false, matching Boolean.hashCode. The hash must change
        // together with equals.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OsData{osRelease=");
        sb.append(this.osRelease);
        sb.append(", osCodeName=");
        sb.append(this.osCodeName);
        sb.append(", isRooted=");
        sb.append(this.rooted);
        sb.append("}");
        return sb.toString();
    }
}
