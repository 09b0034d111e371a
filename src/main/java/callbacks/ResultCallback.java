package callbacks;

/**
 * Single-method callback that receives the Scope to act on.
 */
public interface ResultCallback {
    void accept(Scope scope);
}
