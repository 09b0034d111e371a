/*
 * A callback that takes the int id of a firmware acceptance to submit.
 */
package app.home2;

public interface FirmwareAcceptor {
    void accept(int i);
}
