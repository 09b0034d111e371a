package app.encoding2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.support.AnnotationMaps;

/**
 * Encoder for PairRecord values, reached through INSTANCE. Its two fields carry tags 1 and 2, both
 * with the default tag encoding.
 */
public final class PairRecordEncoder implements m8.e {
  public static final PairRecordEncoder INSTANCE;

  // Tag annotations for the encoded fields.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new PairRecordEncoder();
    Annotation firstTag = new FieldTag(1, encoding);
    Map firstMap = new HashMap<>();
    firstMap.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstMap));
    FieldTag lastTag = new FieldTag(2, encoding);
    HashMap lastMap = new HashMap<>();
    AnnotationMaps.putAnnotation(lastTag, lastMap, lastTag, lastMap);
  }

  @Override
  public void a(Object o, final Object ctx) {
    // A value that is not a PairRecord throws ClassCastException here.
    PairRecord value = (PairRecord) o;
    final m8.f_2 context = (m8.f_2) ctx;
    throw null;
  }
}
