/*
 * Empty final implementation of the Marker interface, with no members.
 */
package app.marker;

import common.Marker;

public final class MarkerImpl implements Marker {}
