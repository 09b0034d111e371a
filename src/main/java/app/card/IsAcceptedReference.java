/*
 * Kotlin property reference to SftyNowCard.isAccepted, shared through one instance; get casts the
 * receiver to SftyNowCard and returns its isAccepted value.
 */
package app.card;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsAcceptedReference extends PropertyReference1Impl {
    public static final IsAcceptedReference INSTANCE = new IsAcceptedReference();

    public IsAcceptedReference() {
        super(SftyNowCard.class, "isAccepted", "isAccepted()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((SftyNowCard) receiver).isAccepted();
    }
}
