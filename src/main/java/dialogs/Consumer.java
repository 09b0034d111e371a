package dialogs;

import app.dialogs.ItemConsumer;

/**
 * Host of a CountrySelectionDialog: receives the item chosen there (a country, a replacement
 * reason). A host implements either accept or onCountrySelected; each one forwards to the other's
 * handling, so the dialog reaches the host through accept.
 */
public interface Consumer<T> extends ItemConsumer<T> {

    /** Called with the chosen item; a null selection is passed on as null. */
    default void onCountrySelected(Object selected) {
    }

    @Override
    default void accept(T item) {
        onCountrySelected(item);
    }
}
