package trustee;

/**
 * Marker for the trustee rows kept locally (HomelessTrustee).
 */
public interface TrusteeItem {
}
