package androidx.fragment.app;

import java.util.ArrayList;

/**
 * R8 outline helper (app code in a library package): the new empty list the CSS value readers
 * collect into. The arguments (the scanner and an unused slot) are only kept from the call site.
 */
public final class LinkupFlowOwner {

    private LinkupFlowOwner() {
    }

    public static <T> ArrayList<T> createList(Object owner, Object unused) {
        return l_2.m(owner, unused);
    }
}
