/*
 * Single-method callback that receives a Koin Scope to act on.
 */
package callbacks;

import org.koin.core.scope.Scope;

public interface ResultCallback {
    void accept(Scope scope);
}
