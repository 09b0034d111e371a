package app.resources;

import android.content.res.Resources;

/**
 * The application's Resources, handed out through Koin (the current locale, strings, ...).
 * Also imported as resources.ApplicationResourcesSource.
 */
public final class ApplicationResourcesSource {
    public final Resources resources;

    public ApplicationResourcesSource(Resources resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final Resources getResources() {
        return resources;
    }
}
