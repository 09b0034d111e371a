/*
 * Builds a HelpMeAlarmRepository from four scope-resolved inputs: SettingsStore,
 * AppPreferencesSource, the app.followme3 AlarmRepository and UserRepositoryImpl.
 */
package app.di;

import app.core.SettingsStore;
import app.followme3.AlarmRepository;
import app.home2.HelpMeAlarmRepository;
import app.home2.UserRepositoryImpl;
import app.prefs.AppPreferencesSource;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link HelpMeAlarmRepository} single.
 */
public final class OrderRepositoryFactory extends Lambda implements Function2 {
    public static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    public OrderRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The four lookups run in constructor order, so a missing SettingsStore definition fails
        // before the others are tried. UserRepositoryImpl is requested by that exact class, so it
        // must be resolvable under that type, either as the declared type or a bound one.
        return new HelpMeAlarmRepository((SettingsStore)$this$single.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (AppPreferencesSource)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null), (AlarmRepository)$this$single.get(Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, null), (UserRepositoryImpl)$this$single.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null));
    }
}
