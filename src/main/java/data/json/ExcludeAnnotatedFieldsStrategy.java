/*
 * A Gson exclusion strategy that skips any field carrying @ExcludedField; runtime retention lets
 * getAnnotation find it.
 */
package data.json;

import com.google.gson.ExclusionStrategy;

import java.lang.reflect.Field;

import com.google.gson.FieldAttributes;

public final class ExcludeAnnotatedFieldsStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return fieldAttributes.getAnnotation(ExcludedField.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        // No class is ever skipped as a whole; exclusion works field by field.
        return false;
    }
}
