/*
 * An immutable holder for the fields of one config entity; typeCode says which field counts, and
 * the has-methods tell a missing field (null) from a set one.
 */
package values;

import java.util.Collections;
import java.util.List;

/**
 * A measurement rule entity as read from its config. typeCode: 2 string, 3 number, 4 boolean,
 * 5 call of name over listItems.
 */
public final class Entity {

    private final int typeCode;
    private final String name;
    private final String string;
    private final Double number;
    private final Boolean bool;
    private final List<Entity> listItems;

    public Entity(int typeCode, String name, String string, Double number, Boolean bool, List<Entity> listItems) {
        this.typeCode = typeCode;
        this.name = name;
        this.string = string;
        this.number = number;
        this.bool = bool;
        // A null list is stored as the shared empty list, so getListItems never returns null; that
        // list cannot be modified, and a non-null list is kept by reference.
        this.listItems = listItems == null ? Collections.<Entity>emptyList() : listItems;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getName() {
        return name;
    }

    public boolean hasString() {
        return string != null;
    }

    public String getString() {
        return string;
    }

    public boolean hasNumber() {
        return number != null;
    }

    public Double getNumber() {
        return number;
    }

    public boolean hasBoolean() {
        return bool != null;
    }

    public Boolean getBoolean() {
        return bool;
    }

    public List<Entity> getListItems() {
        return listItems;
    }
}
