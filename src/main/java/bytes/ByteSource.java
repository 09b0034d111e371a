package bytes;

/** A source of bytes, handed to camera.CoreUtils(ByteSource), which does not read it. */
public interface ByteSource {
}
