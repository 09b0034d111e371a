/*
 * Serves as a lazy initializer: each invoke fetches the TrusteeRepository from the Koin container
 * reached through the given component callbacks.
 */
package app.base

import android.content.ComponentCallbacks
import app.followme3.TrusteeRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class RepositoryProvider(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: (() -> Any)? = null
) : () -> TrusteeRepository {
    override fun invoke(): TrusteeRepository =
        callbacks.getKoin().get(TrusteeRepository::class, null, null)
}
