package markers;

/** A named marker object, compared by identity (as kotlinx's internal Symbol). */
public final class Marker {

    public final String name;
    public final int variant;

    public Marker(String name, int variant) {
        this.name = name;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return '<' + name + '>';
    }
}
