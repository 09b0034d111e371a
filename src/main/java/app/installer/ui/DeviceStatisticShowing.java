/*
 * An immutable pair of flags, showSenses and showWld, delivered through statisticsShowing.
 * Instances compare by value, so two with the same flags are equal and hash alike.
 */
package app.installer.ui;

public final class DeviceStatisticShowing {
    public final boolean showSenses;
    public final boolean showWld;

    public DeviceStatisticShowing(boolean showSenses, boolean showWld) {
        this.showSenses = showSenses;
        this.showWld = showWld;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceStatisticShowing)) {
            return false;
        }
        DeviceStatisticShowing deviceStatisticShowing = (DeviceStatisticShowing) obj;
        return this.showSenses == deviceStatisticShowing.showSenses && this.showWld == deviceStatisticShowing.showWld;
    }

    public int hashCode() {
        // The flags become 1 or 0 and combine as senses * 31 + wld. So (true, false) gives 31,
        // (false, true) gives 1, (true, true) gives 32 and (false, false) gives 0; the four cases
        // never collide.
        int senses = this.showSenses ? 1 : 0;
        int wld = this.showWld ? 1 : 0;
        return senses * 31 + wld;
    }

    public String toString() {
        return "DeviceStatisticShowing(showSenses=" + this.showSenses + ", showWld=" + this.showWld + ")";
    }
}
