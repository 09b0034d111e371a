/*
 * Holds the navigation arguments of the teach-me-how screen in a map keyed by argument name.
 * fromBundle is the only shown way to fill it, with the single required integer "issueType".
 */
package app.linkup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeachMeHowFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TeachMeHowFragmentArgs fromBundle(Bundle bundle) {
        TeachMeHowFragmentArgs args = new TeachMeHowFragmentArgs();
        bundle.setClassLoader(app.linkup.TeachMeHowFragmentArgs.class.getClassLoader());
        // A missing key fails straight away with IllegalArgumentException, because the argument
        // has no default value.
        if (bundle.containsKey("issueType")) {
            int issueType = bundle.getInt("issueType");
            args.arguments.put("issueType", issueType);
        } else {
            throw new IllegalArgumentException("Required argument \"issueType\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public int getIssueType() {
        // Unboxes the stored Integer. An instance not filled by fromBundle has no entry, so this
        // throws NullPointerException.
        return (Integer)this.arguments.get("issueType");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && app.linkup.TeachMeHowFragmentArgs.class == other.getClass()) {
            app.linkup.TeachMeHowFragmentArgs that = (app.linkup.TeachMeHowFragmentArgs)other;
            // Two instances are equal only if they have the same class, both hold or both lack the
            // key, and their issue types match.
            return this.arguments.containsKey("issueType") != that.arguments.containsKey("issueType") ? false : this.getIssueType() == that.getIssueType();
        } else {
            return false;
        }
    }

    public int hashCode() {
        // For example, an issueType of 4 gives a hash of 35.
        return 31 + this.getIssueType();
    }

    public String toString() {
        // For example, an issueType of 4 produces TeachMeHowFragmentArgs{issueType=4}.
        StringBuilder builder = new StringBuilder();
        builder.append("TeachMeHowFragmentArgs{");
        builder.append("issueType=");
        builder.append(getIssueType());
        builder.append("}");
        return builder.toString();
    }
}
