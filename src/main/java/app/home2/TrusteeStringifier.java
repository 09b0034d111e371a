/*
 * A shared Kotlin one-argument function that turns a non-null Trustee into String.valueOf of it,
 * which is its toString result; a null argument throws.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.followme.Trustee;
import kotlin.jvm.internal.Lambda;

public final class TrusteeStringifier extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final TrusteeStringifier INSTANCE;

    static {
        INSTANCE = new TrusteeStringifier();
    }

    public TrusteeStringifier() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Trustee it = (Trustee) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return String.valueOf(it);
    }
}
