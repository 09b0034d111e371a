package app.encoding2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.support.AnnotationMaps;

/**
 * Encoder for LinkupSetupController values, reached through INSTANCE. Its fields carry tags 1 to
 * 3, all with the default tag encoding.
 */
public final class LinkupSetupControllerEncoder implements m8.e {
  public static final LinkupSetupControllerEncoder INSTANCE;

  // Tag annotations for the encoded fields.
  static {
    TagEncoding encoding = TagEncoding.DEFAULT;
    INSTANCE = new LinkupSetupControllerEncoder();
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
    // Any other value type throws ClassCastException at this cast.
    LinkupSetupController value = (LinkupSetupController) o;
    final m8.f_2 context = (m8.f_2) ctx;
    throw null;
  }
}
