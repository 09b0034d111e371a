package app.navigation2;

import app.compat.ActiveActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the screen that handles it (the password screens post it once the change succeeded).
 * variant is the merged-lambda number the callers pass; every variant finishes the activity.
 */
public final class CloseScreenCommand implements ActivityNavCommand {
    public final int variant;

    public CloseScreenCommand(int variant) {
        this.variant = variant;
    }

    @Override
    public void navigate(ActiveActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "navigator");
        activity.finish();
    }
}
