package app.layout;

/** A layout listener of the merged encoder base (app.text.codec.Utf8Encoder); only named in its signatures. */
public interface LayoutListener {
}
