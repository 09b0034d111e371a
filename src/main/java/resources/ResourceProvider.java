package resources;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * The application's colours and dimensions for views that are not given a Context-bound theme
 * (ToggleButton resolves it from the Koin root scope).
 */
public final class ResourceProvider {

    public final Context context;
    public final Resources resources;

    public ResourceProvider(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resources = context.getResources();
    }

    public final int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public final float getDimension(int dimenRes) {
        return resources.getDimension(dimenRes);
    }

    public final String getString(int stringRes) {
        return resources.getString(stringRes);
    }
}
