/*
 * An immutable pair of a device name and an icon string, with value equality over both fields.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultDeviceName {
    public final String name;
    public final String icon;

    public DefaultDeviceName(String name, String icon) {
        // Only icon is checked. name may be null, and both equals and hashCode handle that.
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.name = name;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultDeviceName)) {
            return false;
        }
        DefaultDeviceName defaultDeviceName = (DefaultDeviceName) other;
        return Intrinsics.areEqual(this.name, defaultDeviceName.name) && Intrinsics.areEqual(this.icon, defaultDeviceName.icon);
    }

    @Override
    public int hashCode() {
        if (this.name == null) {
            return this.icon.hashCode();
        }
        // Combines the two hashes with the multiplier 31. A null name counts as 0, so the hash is
        // then just the icon's hash.
        return (this.name.hashCode() * 31) + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "DefaultDeviseName(name=" + this.name + ", icon=" + this.icon + ')';
    }
}
