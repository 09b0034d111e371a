package trustee;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Each call to b resolves DatabaseHelper by its class through the container reached from
 * callbacks.
 */
public final class DatabaseProvider extends i implements ak.a_2 {
    public final ComponentCallbacks callbacks;

    public DatabaseProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 handler) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        return i5.a_2.g(this.callbacks).a.g().b(q_2.a(DatabaseHelper.class), null, null);
    }
}
