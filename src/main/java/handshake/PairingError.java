package handshake;

/** Why a pairing step failed; NONE when it did not. */
public enum PairingError {
    NONE
}
