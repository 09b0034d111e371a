package app.dialogs;

/**
 * Receives the item chosen in a CountrySelectionDialog (a country, a replacement reason); the
 * dialog's host implements it.
 */
public interface ItemConsumer<T> extends Consumer<T> {
}
