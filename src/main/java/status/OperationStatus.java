package status;

/**
 * State of one provisioning or pairing step, reported to the step listeners.
 */
public enum OperationStatus {
    Initiated,
    Success,
    Failed
}
