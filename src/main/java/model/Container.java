package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the style model that holds items in the order they were added (a style rule holds
 * its parsed declarations).
 */
public class Container {
    public final List<Object> items = new ArrayList<>();

    public void addItem(Object item) {
        items.add(item);
    }

    @Override
    public String toString() {
        return "Container(items=" + items + ")";
    }
}
