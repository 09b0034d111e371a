/*
 * Koin definition that gathers the push handlers and an ActivityStringPresenter from the scope and
 * hands them to a new PushRouter. Eight dependencies are fetched one at a time, then passed to the
 * constructor in an order that differs from the lookup order. The receiver and parameters get no
 * null checks, and the parameters are never read.
 */
package app.di;

import app.dialogs.ActivityStringPresenter;
import org.koin.core.scope.Scope;
import app.push.DevicePushHandler;
import app.push.PushNotificationHandler;
import app.push.HomePushHandler;
import app.push.LinkupNotificationHandler;
import app.push.MduPushHandler;
import app.push.PushRouter;
import app.push.FollowMePushHandler;
import app.push.TrusteeNotificationHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeatureRepositoryDefinition extends Lambda implements Function2 {
    public static final FeatureRepositoryDefinition INSTANCE = new FeatureRepositoryDefinition();

    public FeatureRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        // Unlike the seven lookups after it, this one passes a Java Class rather than a Kotlin
        // class to get.
        PushNotificationHandler followMeDependency = (PushNotificationHandler) single.get(PushNotificationHandler.class, null, null);
        FollowMePushHandler securityDependency = (FollowMePushHandler) single.get(Reflection.getOrCreateKotlinClass(FollowMePushHandler.class), null, null);
        HomePushHandler homePushHandler = (HomePushHandler) single.get(Reflection.getOrCreateKotlinClass(HomePushHandler.class), null, null);
        DevicePushHandler devicePushHandler = (DevicePushHandler) single.get(Reflection.getOrCreateKotlinClass(DevicePushHandler.class), null, null);
        MduPushHandler mduPushHandler = (MduPushHandler) single.get(Reflection.getOrCreateKotlinClass(MduPushHandler.class), null, null);
        TrusteeNotificationHandler trusteeNotificationHandler = (TrusteeNotificationHandler) single.get(Reflection.getOrCreateKotlinClass(TrusteeNotificationHandler.class), null, null);
        ActivityStringPresenter activityStringPresenter = (ActivityStringPresenter) single.get(Reflection.getOrCreateKotlinClass(ActivityStringPresenter.class), null, null);
        LinkupNotificationHandler linkupNotificationHandler = (LinkupNotificationHandler) single.get(Reflection.getOrCreateKotlinClass(LinkupNotificationHandler.class), null, null);
        // Positions matter here: the trustee handler goes first, followMeDependency second and
        // securityDependency third, so moving the lookups above must not change the argument order
        // the constructor expects.
        return new PushRouter(trusteeNotificationHandler, followMeDependency, securityDependency, devicePushHandler, linkupNotificationHandler, homePushHandler, mduPushHandler, activityStringPresenter);
    }
}
