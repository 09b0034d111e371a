package app.svg;

/**
 * A group with a viewport: its size follows the bounds of the group it sits in.
 */
public class ViewportNode extends SvgGroup {
    public float viewportWidth;
    public float viewportHeight;
}
