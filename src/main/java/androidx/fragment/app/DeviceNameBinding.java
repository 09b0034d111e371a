package androidx.fragment.app;

/**
 * R8-merged helper (app code in a library package). Variant 5 is the indenting text writer the
 * CSS style rules print themselves with: builder is the StringBuilder, indent the current
 * indentation and indentStep what one level adds. Other variants hold nothing.
 */
public final class DeviceNameBinding {

    public final int variant;
    public Object builder;
    public Object indent;
    public Object indentStep;

    public DeviceNameBinding(int variant) {
        this.variant = variant;
        if (variant == 5) {
            builder = new StringBuilder();
            indent = "";
            indentStep = "    ";
        }
    }

    /** Starts a line at the current indentation. */
    public void appendIndent() {
        ((StringBuilder) builder).append((String) indent);
    }

    public void append(String text) {
        ((StringBuilder) builder).append(text);
    }

    @Override
    public String toString() {
        return builder == null ? "" : builder.toString();
    }
}
