/*
 * Adapts BadgeCountController.saveBadgeCount to a Kotlin one-argument function: invoke casts its
 * argument to Integer, stores and emits it (null becomes 0), and returns Unit.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BadgeCountLambda extends Lambda implements Function1 {
    public final BadgeCountController badgeController;

    public BadgeCountLambda(BadgeCountController badgeCountController) {
        super(1);
        this.badgeController = badgeCountController;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        this.badgeController.saveBadgeCount(num);
        return Unit.INSTANCE;
    }

}
