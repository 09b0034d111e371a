package app.di;

import org.koin.core.module.Module;

/**
 * The screen-level modules that KoinStarter loads: view models, presenters and the helpers,
 * guards and services the screens use. Each field is the module built in AppModules2.
 */
public final class ScreenModules {
    /** NotificationServices. */
    public static final Module serviceModule = AppModules2.serviceModule;
    /** LocationServicesGuard, InternetConnectionGuard, TimeUpdateHandler and FollowMeTimer. */
    public static final Module managerModule = AppModules2.managerModule;
    /** The view models of the sign-in, account, dashboard, home, follow-me and alarm screens. */
    public static final Module viewModelModule = AppModules2.viewModelModule;
    /** TemperatureConverter, TimeFormatter, AppLocaleHolder and LocaleSetup. */
    public static final Module helperModule = AppModules2.helperModule;
    /** NotificationHelper, AddressAlertFactory and IncidentViewModel. */
    public static final Module providerModule = AppModules2.providerModule;
    /** The follow-me, trustee and contact presenters, CountryFormState and SessionCleaner. */
    public static final Module presenterModule = AppModules2.presenterModule;
    /** LengthValidator and RoleChecker. */
    public static final Module interactorModule = AppModules2.interactorModule;
}
