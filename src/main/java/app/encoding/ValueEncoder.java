package app.encoding;

/**
 * @param <T> the type of the value that the encoder can encode
 */
public interface ValueEncoder<T> extends AlarmMessageHandler<T, EncoderContext> {

}
