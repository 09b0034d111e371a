/*
 * Lists the two kinds of change an imp can undergo: updated or deleted.
 */
package app.home2;

public enum ChangeAction {
    UPDATE,
    DELETE
}
