package app.encoding2;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements n8.b_2 {
  public static final m8.e<Object> DEFAULT_ENCODER = HostActivity.INSTANCE;

  public final Map<Class<?>, m8.e<?>> encoders = new HashMap<>();
  public final Map<Class<?>, m8.g_2<?>> valueConverters = new HashMap<>();
  public final m8.e<Object> fallbackEncoder = HostActivity.INSTANCE;

  @Override
  public final n8.b_2 a(Class eventClass, m8.e valueEncoder) {
    encoders.put(eventClass, valueEncoder);
    valueConverters.remove(eventClass);
    return this;
  }
}
