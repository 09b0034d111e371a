/*
 * Marker for the results Navigator stores and returns; it is Serializable and has no members of
 * its own.
 */
package app.presentation;

import java.io.Serializable;

public interface ResultData extends Serializable {

}
