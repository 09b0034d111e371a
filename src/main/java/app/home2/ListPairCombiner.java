/*
 * Two Rx BiFunction combiners, chosen by kind and exposed as shared constants.
 * APARTMENTS_AND_AREAS joins an apartments list and a common-areas list into AddressFloors.
 * SPLASH_CHECK only checks that both inputs are non-null and always returns true, so its result
 * says only that both sources produced a value.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.initialize.InitializeResponse;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.List;
import io.reactivex.functions.BiFunction;

public final class ListPairCombiner implements BiFunction {
    public static final ListPairCombiner APARTMENTS_AND_AREAS = new ListPairCombiner(0);
    public static final ListPairCombiner SPLASH_CHECK = new ListPairCombiner(1);
    public final int kind;

    public ListPairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                List apartments = (List) obj;
                List commonAreas = (List) obj2;
                Intrinsics.checkNotNullParameter(apartments, "apartments");
                Intrinsics.checkNotNullParameter(commonAreas, "commonAreas");
                // Order matters: the first source must give apartments and the second common
                // areas, because they go into AddressFloors in that order.
                return new AddressFloors(apartments, commonAreas);
            default:
                InitializeResponse initializeResponse = (InitializeResponse) obj;
                List list = (List) obj2;
                int splashCode = SplashActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(initializeResponse, "$noName_0");
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return true;
        }
    }
}
