package app.encoding2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.support.AnnotationMaps;

/**
 * Encoder for QuintupleEntry values, reached through the shared INSTANCE. Its five fields carry
 * tags 1 to 5 in order, every one of them with the default tag encoding.
 */
public final class QuintupleEntryEncoder implements m8.e {
  public static final QuintupleEntryEncoder INSTANCE;

  // Tag annotations for the encoded fields.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new QuintupleEntryEncoder();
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
    FieldTag lastTag = new FieldTag(5, encoding);
    HashMap lastMap = new HashMap<>();
    AnnotationMaps.putAnnotation(lastTag, lastMap, lastTag, lastMap);
  }

  @Override
  public void a(Object o, final Object ctx) {
    // The value must be a QuintupleEntry and the context an m8.f_2. Any other type throws
    // ClassCastException at these casts.
    QuintupleEntry value = (QuintupleEntry) o;
    final m8.f_2 context = (m8.f_2) ctx;
    throw null;
  }
}
