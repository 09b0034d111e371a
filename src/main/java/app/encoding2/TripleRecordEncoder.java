package app.encoding2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.support.AnnotationMaps;

/**
 * Encoder for TripleRecord values, reached through the shared INSTANCE. Its fields carry tags 1 to
 * 3, each with the default tag encoding.
 */
public final class TripleRecordEncoder implements m8.e {
  public static final TripleRecordEncoder INSTANCE;

  // Tag annotations for the encoded fields.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new TripleRecordEncoder();
    Annotation firstTag = new FieldTag(1, encoding);
    Map firstMap = new HashMap<>();
    firstMap.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstMap));
    Annotation secondTag = new FieldTag(2, encoding);
    Map secondMap = new HashMap<>();
    secondMap.put(secondTag.annotationType(), secondTag);
    Collections.unmodifiableMap(new HashMap<>(secondMap));
    FieldTag lastTag = new FieldTag(3, encoding);
    HashMap lastMap = new HashMap<>();
    AnnotationMaps.putAnnotation(lastTag, lastMap, lastTag, lastMap);
  }

  @Override
  public void a(Object o, final Object ctx) {
    // The value must be a TripleRecord and the context an m8.f_2, or the cast throws
    // ClassCastException.
    TripleRecord value = (TripleRecord) o;
    final m8.f_2 context = (m8.f_2) ctx;
    throw null;
  }
}
