package app.encoding2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.support.AnnotationMaps;

/**
 * Encoder for StyleContext values, reached through the shared INSTANCE. Its seven fields carry
 * tags 1 through 7, and every tag uses the default tag encoding, the same scheme the other
 * encoders in this package follow.
 */
public final class StyleContextEncoder implements m8.e {
  public static final StyleContextEncoder INSTANCE;

  // Tag annotations for the encoded fields.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new StyleContextEncoder();
    Annotation firstTag = new FieldTag(1, encoding);
    Map firstMap = new HashMap<>();
    firstMap.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstMap));
    Annotation secondTag = new FieldTag(2, encoding);
    Map secondMap = new HashMap<>();
    secondMap.put(secondTag.annotationType(), secondTag);
    Collections.unmodifiableMap(new HashMap<>(secondMap));
    Annotation thirdTag = new FieldTag(3, encoding);
    Map thirdMap = new HashMap<>();
    thirdMap.put(thirdTag.annotationType(), thirdTag);
    Collections.unmodifiableMap(new HashMap<>(thirdMap));
    Annotation fourthTag = new FieldTag(4, encoding);
    Map fourthMap = new HashMap<>();
    fourthMap.put(fourthTag.annotationType(), fourthTag);
    Collections.unmodifiableMap(new HashMap<>(fourthMap));
    Annotation fifthTag = new FieldTag(5, encoding);
    Map fifthMap = new HashMap<>();
    fifthMap.put(fifthTag.annotationType(), fifthTag);
    Collections.unmodifiableMap(new HashMap<>(fifthMap));
    Annotation sixthTag = new FieldTag(6, encoding);
    Map sixthMap = new HashMap<>();
    sixthMap.put(sixthTag.annotationType(), sixthTag);
    Collections.unmodifiableMap(new HashMap<>(sixthMap));
    FieldTag lastTag = new FieldTag(7, encoding);
    HashMap lastMap = new HashMap<>();
    AnnotationMaps.putAnnotation(lastTag, lastMap, lastTag, lastMap);
  }

  @Override
  public void a(Object o, final Object ctx) {
    // The value must be a StyleContext and the context an m8.f_2. Passing any other type throws
    // ClassCastException at these casts before anything is written.
    StyleContext value = (StyleContext) o;
    final m8.f_2 context = (m8.f_2) ctx;
    throw null;
  }
}
