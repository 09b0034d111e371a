package app.card;

public final class IsAcceptedReference extends bk.l_2 {
    public static final IsAcceptedReference INSTANCE = new IsAcceptedReference();

    public IsAcceptedReference() {
        // The name and JVM descriptor must name the same method that get calls below.
        super(SftyNowCard.class, "isAccepted", "isAccepted()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((SftyNowCard) receiver).isAccepted();
    }
}
