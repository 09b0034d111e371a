/*
 * Implements g5_2 by forwarding each call to a u1 client. Every call except s builds a task and
 * hands it to client.a.execute. The void methods return at once. The methods with a result create
 * a j0_2 holder, pass it into the task and read it back through r or u with a numeric limit,
 * substituting a default when nothing comes back. s calls client.c directly instead.
 */
package app.measurement;

import android.os.Bundle;

import h6.g5_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import u5.a1_2;
import u5.b1_2;
import u5.d1_2;
import u5.f1_2;
import u5.g1_2;
import u5.h1_2;
import u5.j0_2;
import u5.k1_2;
import u5.u1;
import u5.y0_2;
import u5.z0_2;

public final class MeasurementProxy implements g5_2 {
    public final u1 connection;

    @Override
    public final void p(String str) {
        u1 client = connection;
        Objects.requireNonNull(client);
        client.a.execute(new d1_2(client, str, 0));
    }

    @Override
    public final void r(Bundle bundle) {
        u1 client = connection;
        Objects.requireNonNull(client);
        client.a.execute(new y0_2(client, bundle, 0));
    }

    @Override
    public final int q(String str) {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new k1_2(client, str, result));
        // 10000L is passed here, and a null result maps to 25.
        Integer value = j0_2.A0(result.r(10000L), Integer.class);
        if (value == null) {
            return 25;
        }
        return value.intValue();
    }

    @Override
    public final long a() {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new d1_2(client, result, 1));
        // Only this call has a locally computed fallback value instead of null or a constant.
        Long value = j0_2.A0(result.r(500L), Long.class);
        if (value != null) {
            return value.longValue();
        }
        // When no id comes back, a random long seeded from nanoTime XOR currentTimeMillis is
        // offset by client.d, which is incremented on each fallback: with d at 2, the result is
        // nextLong + 3 and d becomes 3. The sum may wrap past Long.MAX_VALUE.
        long nextLong = new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong();
        int counter = client.d + 1;
        client.d = counter;
        return nextLong + counter;
    }

    @Override
    public final List<Bundle> n(String str, String str2) {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new a1_2(client, str, str2, result));
        List list = j0_2.A0(result.r(5000L), List.class);
        // A missing list becomes an immutable empty list, so callers must not add to it.
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public final String l() {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new f1_2(client, result, 1));
        return result.u(500L);
    }

    @Override
    public final String j() {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new f1_2(client, result, 0));
        return result.u(500L);
    }

    @Override
    public final String g() {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new g1_2(client, result, 1));
        return result.u(500L);
    }

    @Override
    public final String f() {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new g1_2(client, result, 0));
        // This getter passes 50L, a tenth of the 500L its sibling getters use.
        return result.u(50L);
    }

    @Override
    public final Map<String, Object> o(String str, String str2, boolean flag) {
        u1 client = connection;
        Objects.requireNonNull(client);
        j0_2 result = new j0_2();
        client.a.execute(new h1_2(client, str, str2, flag, result));
        Bundle bundle = result.r(5000L);
        // A null bundle and an empty bundle both give an immutable empty map. Only Double, Long
        // and String values are copied: a bundle {a=3L, b=true} yields {a=3}.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(key, obj);
            }
        }
        return hashMap;
    }

    @Override
    public final void k(String str) {
        u1 client = connection;
        Objects.requireNonNull(client);
        client.a.execute(new b1_2(client, str, 1));
    }

    @Override
    public final void m(String str, String str2, Bundle bundle) {
        u1 client = connection;
        Objects.requireNonNull(client);
        client.a.execute(new z0_2(client, str, str2, bundle));
    }

    @Override
    public final void s(String str, String str2, Bundle bundle) {
        // Runs through client.c on the caller's thread with true, true and null, without calling
        // client.a.execute here.
        connection.c(str, str2, bundle, true, true, null);
    }

    public MeasurementProxy(u1 connection) {
        this.connection = connection;
    }
}
