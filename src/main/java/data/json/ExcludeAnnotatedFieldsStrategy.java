package data.json;

import com.google.gson.ExclusionStrategy;

import java.lang.reflect.Field;

import shared.ValueHolder;

public final class ExcludeAnnotatedFieldsStrategy implements ExclusionStrategy {

    @Override
    public boolean b(ValueHolder fieldAttributes) {
        return ((Field) fieldAttributes.value).getAnnotation(ExcludedField.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        // No whole type is ever excluded. Only individual fields are.
        return false;
    }
}
