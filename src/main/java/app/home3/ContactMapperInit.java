/*
 * Resolves HomeContactSaver from the root scope of the Koin container reached through the stored
 * callbacks, wrapped as a no-argument function so a lazy property can build it on first read.
 */
package app.home3;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import data.contact.HomeContactSaver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ContactMapperInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Looked up by class only, with no qualifier and no parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeContactSaver.class), null, null);
    }

    public ContactMapperInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
