/*
 * Factory for the image picker helper lazy: each invoke fetches ImagePickerHelper from the Koin
 * root scope of the given component. The qualifier and parameters passed in are not stored, so the
 * lookup uses neither.
 */
package app.base;

import android.content.ComponentCallbacks;

import app.core.ImagePickerHelper;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ServiceLookup extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ServiceLookup(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImagePickerHelper.class), null, null);
    }
}
