/*
 * Plain mutable triple of ints with value equality: equals and hashCode both use width, height and
 * depth, so the hash shifts if any field is changed.
 */
package app.image.config;

public class Dimensions {

    public int width;
    public int height;
    public int depth;

    public Dimensions(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dimensions that = (Dimensions) o;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (depth != that.depth) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: width 2, height 3, depth 4 gives (2*31+3)*31+4 = 2019.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + depth;
        return result;
    }
}
