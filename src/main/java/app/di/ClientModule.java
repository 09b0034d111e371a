/*
 * Registers the HTTP client layer in a Koin module: a HeadersInterceptor, an ApiServiceFactory and
 * one binding per API interface, SmartDeviceApi included. Koin's module builder passes the new
 * Module to invoke once. Each entry then takes the same four steps: fetch the root scope, make
 * options, wrap a factory singleton in a BeanDefinition and save it. All seventeen entries are
 * singletons keyed by class alone and built lazily on first lookup, so the order of saves carries
 * no dependency meaning.
 */
package app.di;

import api.AccountApi;
import api.AlarmApi;
import api.FollowMeApi;
import api.HomeApi;
import api.ImpApi;
import api.IncidentApi;
import api.InitializeApi;
import api.InstallationReportApi;
import api.InstallerApi;
import api.NotificationApi;
import api.TicketApi;
import api.TrusteeApi;
import api.UserApi;
import api.WldApi;
import network.ApiServiceFactory;
import network.HeadersInterceptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;

/**
 * A Kotlin Lambda of arity one that also implements Function1, so the shared INSTANCE can be
 * handed to ModuleKt.module as the module declaration. It has no fields, so each call depends only
 * on the Module it receives.
 */
public final class ClientModule extends Lambda implements Function1 {
    public static final ClientModule INSTANCE = new ClientModule();

    /**
     * Function1 erases the argument to Object, so the cast throws ClassCastException for anything
     * but a Module. The null check below stops a null Module before any scope is read.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Construction of the bean lives in this shared factory object, which Koin runs only when
        // a HeadersInterceptor is first requested, not here.
        ContextBooleanDefinition headersInterceptorDefinition = ContextBooleanDefinition.INSTANCE;
        // Root-scope definitions can be resolved anywhere the module is loaded, not only inside a
        // named scope.
        ScopeDefinition registry = $this$module.getRootScope();
        // makeOptions ORs each argument with the module's own flag. AppModules builds the module
        // with both flags false, so false OR false leaves createdAtStart and override false for
        // every entry.
        Options options = $this$module.makeOptions(false, false);
        // One immutable empty list serves every definition. No bean here can be reached through a
        // supertype or interface, only through its exact primary class.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // A null qualifier plus Kind.Single means one cached HeadersInterceptor per scope. Saving
        // with forceOverride false, while override is also false, makes Koin reject a second
        // definition under the same class instead of replacing this one.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(HeadersInterceptor.class), null, headersInterceptorDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        ConverterSetDefinition apiServiceFactoryDefinition = ConverterSetDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // ApiServiceFactory follows the interceptor only by position. Singles are built on first
        // lookup, after the whole module is loaded, so reordering these saves would not change
        // what a factory can resolve.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ApiServiceFactory.class), null, apiServiceFactoryDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        ResolvedApiProviderFactory initializeApiDefinition = ResolvedApiProviderFactory.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // From here on, each API interface is bound to the class literal passed to
        // getOrCreateKotlinClass. The factory object's type name plays no part in the key.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(InitializeApi.class), null, initializeApiDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        ResolvedAlarmApiFactory alarmApiDefinition = ResolvedAlarmApiFactory.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(AlarmApi.class), null, alarmApiDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        InstallerApiDefinition installerApiDefinition = InstallerApiDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(InstallerApi.class), null, installerApiDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        NotificationApiDefinition notificationApiDefinition = NotificationApiDefinition.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(NotificationApi.class), null, notificationApiDefinition, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        UserApiDefinition userApiDefinition = UserApiDefinition.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(UserApi.class), null, userApiDefinition, Kind.Single, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        TrusteeApiDefinition trusteeApiDefinition = TrusteeApiDefinition.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(TrusteeApi.class), null, trusteeApiDefinition, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        ImpApiDefinition impApiDefinition = ImpApiDefinition.INSTANCE;
        ScopeDefinition registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(ImpApi.class), null, impApiDefinition, Kind.Single, secondaryTypes, options9, new Properties(), new Callbacks<>()), false);
        ResolverFactory followMeApiDefinition = ResolverFactory.INSTANCE;
        ScopeDefinition registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // FollowMeApi is produced by ResolverFactory. Because it is a single, one instance is
        // shared by every lookup, so a change to that object affects every FollowMeApi consumer.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(FollowMeApi.class), null, followMeApiDefinition, Kind.Single, secondaryTypes, options10, new Properties(), new Callbacks<>()), false);
        LookupFactory accountApiDefinition = LookupFactory.INSTANCE;
        ScopeDefinition registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        // AccountApi here and HomeApi next come from two distinct objects, LookupFactory and
        // EventLookupFactory, so each interface keeps its own cached instance.
        registry11.save(new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(AccountApi.class), null, accountApiDefinition, Kind.Single, secondaryTypes, options11, new Properties(), new Callbacks<>()), false);
        EventLookupFactory homeApiDefinition = EventLookupFactory.INSTANCE;
        ScopeDefinition registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        registry12.save(new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(HomeApi.class), null, homeApiDefinition, Kind.Single, secondaryTypes, options12, new Properties(), new Callbacks<>()), false);
        ResolvedOptionsDefinition wldApiDefinition = ResolvedOptionsDefinition.INSTANCE;
        ScopeDefinition registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        registry13.save(new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(WldApi.class), null, wldApiDefinition, Kind.Single, secondaryTypes, options13, new Properties(), new Callbacks<>()), false);
        ResolvedGroupDefinition incidentApiDefinition = ResolvedGroupDefinition.INSTANCE;
        ScopeDefinition registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        registry14.save(new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(IncidentApi.class), null, incidentApiDefinition, Kind.Single, secondaryTypes, options14, new Properties(), new Callbacks<>()), false);
        ResolvedProfileDefinition ticketApiDefinition = ResolvedProfileDefinition.INSTANCE;
        ScopeDefinition registry15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        registry15.save(new BeanDefinition<>(registry15, Reflection.getOrCreateKotlinClass(TicketApi.class), null, ticketApiDefinition, Kind.Single, secondaryTypes, options15, new Properties(), new Callbacks<>()), false);
        ResolvedFromFactoryDefinition installationReportApiDefinition = ResolvedFromFactoryDefinition.INSTANCE;
        ScopeDefinition registry16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        registry16.save(new BeanDefinition<>(registry16, Reflection.getOrCreateKotlinClass(InstallationReportApi.class), null, installationReportApiDefinition, Kind.Single, secondaryTypes, options16, new Properties(), new Callbacks<>()), false);
        // SmartDeviceApi (SmartDeviceCommands.getService, the smart device details screen).
        ScopeDefinition registry17 = $this$module.getRootScope();
        // Same kind, qualifier, secondary types and option flags as the entries above. Only the
        // definition object and the options are passed inline instead of through locals.
        registry17.save(new BeanDefinition<>(registry17, Reflection.getOrCreateKotlinClass(api.SmartDeviceApi.class), null, SmartDeviceApiDefinition.INSTANCE, Kind.Single, secondaryTypes, $this$module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // The registrations live in the Module, which was changed in place. Unit only satisfies
        // the Function1 return type.
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to Lambda, 1, matches invoke's single Module parameter.
     */
    public ClientModule() {
        super(1);
    }
}
