package model;

/**
 * An element of the style model; collected next to the containers built for it.
 */
public class Element {
}
