/*
 * Holds a field name together with a map of properties keyed by class. Equality and hashing use
 * both parts, so two descriptors match only when the names and the property maps are equal.
 */
package app.encoding;

import app.provision.ProvisionUtils;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;

  /**
   * Keys are Class objects. Instances built with of() get an empty map.
   */
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Creates a {@link FieldDescriptor} with the specified {@code name}.
   *
   * @param name the field name
   * @return the configured field
   */
  public static FieldDescriptor of(String name) {
    // Collections.emptyMap() cannot be modified, so descriptors made here can never gain
    // properties.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    // The name and the properties must be non-null, because equals and hashCode call methods on
    // both.
    if (!this.name.equals(other.name)) {
      return false;
    }
    if (!this.properties.equals(other.properties)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = (31 * result) + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Only the map's values are printed, not its keys.
    return ProvisionUtils.newBuilderWith("FieldDescriptor{name=")
        .append(this.name)
        .append(", properties=")
        .append(this.properties.values())
        .append("}")
        .toString();
  }
}
