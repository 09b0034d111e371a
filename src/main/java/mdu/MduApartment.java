package mdu;

/**
 * The apartment of a multi-dwelling unit (MDU) that a dashboard card refers to, as the server
 * sends it under "mdu_apartment". Only the card holds it; no field of it is read.
 */
public class MduApartment {
}
