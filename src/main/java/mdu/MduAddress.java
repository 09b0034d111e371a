package mdu;

/**
 * The address of a multi-dwelling unit (MDU) that a dashboard card refers to, as the server sends
 * it under "mdu_address". Only the card holds it; no field of it is read.
 */
public class MduAddress {
}
