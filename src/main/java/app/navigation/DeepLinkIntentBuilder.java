package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavGraph;

/**
 * The state InstallerNavigator fills to rebuild the task from a deep link: the graph, the target
 * destination id and the intent that starts the activity again. The intent is made as
 * NavDeepLinkBuilder makes it: the activity's own class for an activity context, else the
 * package's launch intent, always with NEW_TASK and CLEAR_TASK.
 */
public final class DeepLinkIntentBuilder {

    public final Context mContext;
    public final Intent mIntent;
    public NavGraph mGraph;
    public int mDestId;

    public DeepLinkIntentBuilder(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mIntent = new Intent(context, context.getClass());
        } else {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            mIntent = launchIntent != null ? launchIntent : new Intent();
        }
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
