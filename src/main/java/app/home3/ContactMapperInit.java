package app.home3;

import android.content.ComponentCallbacks;

import bk.q_2;
import data.contact.HomeContactSaver;

/**
 * Supplies the HomeContactSaver that is looked up for the given callbacks each time b() is called.
 */
public final class ContactMapperInit extends bk.i implements ak.a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        return i5.a_2.g(this.callbacks).a.g().b(q_2.a(HomeContactSaver.class), null, null);
    }

    public ContactMapperInit(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
