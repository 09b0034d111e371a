package app.provision;

/**
 * R8 string outline of the app: finishes a message that a builder started.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** builder + a + b. */
    public static String buildMessage(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
