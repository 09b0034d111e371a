package app.home3;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import data.contact.HomeContactSaver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the HomeContactSaver that is looked up for the given callbacks each time b() is called.
 */
public final class ContactMapperInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        return i5.a_2.g(this.callbacks).a.g().b(Reflection.a(HomeContactSaver.class), null, null);
    }

    public ContactMapperInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
