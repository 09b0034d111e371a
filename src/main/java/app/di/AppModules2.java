/*
 * Builds seven Koin modules that tell the container how to create the app's helpers, presenters
 * and view models. Each module field passes one nested Function1 object to ModuleKt.module, which
 * runs that object's invoke on a new Module. invoke then saves one BeanDefinition per registration
 * into the module's root scope, pairing a class with a factory object that builds it from the
 * scope. Kind.Single gives one shared instance and Kind.Factory gives a new one per request;
 * view-model entries are also flagged with setIsViewModel. None of these types can be injected
 * until its module is loaded into a started Koin application.
 */
package app.di;

import account.LoginViewModel;
import account.PasswordViewModel;
import account.SecurityViewModel;
import account.SettingsViewModel;
import alarm2.AlarmViewModel;
import alarm2.TrusteesViewModel;
import app.address.AddressAlertFactory;
import app.address.NotificationHelper;
import app.device.details.ContactAgeCategoryPresenter;
import app.device.details.ContactEditPresenter;
import app.device.details.ContactsListPresenter;
import app.device.details.HomeContactsPresenter;
import app.dialogs.InternetConnectionGuard;
import app.followme.FollowMeDialogView;
import app.followme.notification.FollowMeTimer;
import app.followme.notification.TimeUpdateHandler;
import app.followme2.PhoneContactPresenter;
import app.followme2.TrusteeContactsPresenter;
import app.followme2.TrusteesPresenter;
import app.helpme2.TrusteesPresenter2;
import app.home.dashboard.HomeViewModel;
import app.home.dashboard.HomeViewModel2;
import app.home.dashboard.LinkupDeviceViewModel;
import app.home2.SessionCleaner;
import app.home4.ContactsViewModel;
import app.home4.FollowMeViewModel;
import app.home4.IncidentViewModel;
import app.installer.CountryFormState;
import app.permissions.LocationServicesGuard;
import app.presentation.HomePresenter;
import app.presentation.Navigator;
import app.push.NotificationServices;
import app.roles.RoleChecker;
import app.tickets.LinkUpViewModel;
import app.tickets.TicketListViewModel;
import app.util3.AppLocaleHolder;
import app.util3.LocaleSetup;
import app.util3.TemperatureConverter;
import app.util3.TimeFormatter;
import auth.AuthViewModel;
import auth.PhoneVerifyViewModel;
import followme.WebCardsViewModel;
import installer.dashboard.DashboardViewModel;
import validation.LengthValidator;
import app.viewmodel.TutorialViewModel;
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
import org.koin.dsl.ModuleKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

/**
 * Dependency-injection modules registering the app's singletons, factories and view models.
 */
public final class AppModules2 {
    /**
     * Holds the twenty view models declared by ServiceModule. Field names here do not always
     * describe their contents, so find where a type is bound by the declaration object passed in,
     * not by the field name. Both boolean flags are false: nothing in the module is created
     * eagerly at start, and no definition may replace an existing binding with the same key.
     */
    public static final Module viewModelModule = ModuleKt.module(false, false, ServiceModule.INSTANCE);
    /**
     * Holds the four singletons declared by PresenterModule: TemperatureConverter, TimeFormatter,
     * AppLocaleHolder and LocaleSetup.
     */
    public static final Module helperModule = ModuleKt.module(false, false, PresenterModule.INSTANCE);
    /**
     * Holds SearchModule's two singletons, LengthValidator and RoleChecker.
     */
    public static final Module interactorModule = ModuleKt.module(false, false, SearchModule.INSTANCE);
    /**
     * Holds UtilityModule's two connectivity and location guards and its two follow-me timing
     * helpers.
     */
    public static final Module managerModule = ModuleKt.module(false, false, UtilityModule.INSTANCE);
    /**
     * Holds ProfileModule's only binding, NotificationServices as a singleton.
     */
    public static final Module serviceModule = ModuleKt.module(false, false, ProfileModule.INSTANCE);
    /**
     * Holds FollowModule's presenters, including the two named FollowMeDialogView entries, plus
     * the SessionCleaner singleton.
     */
    public static final Module presenterModule = ModuleKt.module(false, false, FollowModule.INSTANCE);
    /**
     * Holds CoreModule's two notification-related singletons and the IncidentViewModel definition.
     * Static fields initialise in textual order, so these seven declarations run in this order the
     * first time AppModules2 is loaded, and each block's definitions exist as soon as its field is
     * assigned.
     */
    public static final Module providerModule = ModuleKt.module(false, false, CoreModule.INSTANCE);

    /**
     * Declaration body for providerModule. It extends Lambda so that Koin can call it as the
     * Kotlin receiver function Module.() -> Unit that module() expects.
     */
    public static final class CoreModule extends Lambda implements Function1 {
        /**
         * The one instance handed to ModuleKt.module. The class has no other fields, so reusing it
         * carries no state between calls.
         */
        public static final CoreModule INSTANCE = new CoreModule();

        public CoreModule() {
            // Arity 1 matches Function1: invoke takes the Module as its only argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The receiver arrives as Object through the raw Function1 signature and is cast back
            // to Module; any other type raises ClassCastException before any registration happens.
            Module module = (Module) p1;
            // Rejects a null module with an exception that names the receiver parameter, so no
            // definition is saved into nothing.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // NotificationHelper is registered as a single. Koin calls this factory object on the
            // first request and hands the same instance to every later caller in the root scope.
            NotificationBinding notificationHelperFactory = NotificationBinding.INSTANCE;
            // Every definition in this file goes into the module's root scope, so it is visible to
            // the whole application rather than only inside a named scope.
            ScopeDefinition notificationHelperScope = module.getRootScope();
            // Both flags are false, and the module's own flags are false too. The bean is
            // therefore built lazily on first lookup rather than at startKoin, and a clashing save
            // fails instead of silently replacing the earlier binding.
            Options notificationHelperOptions = module.makeOptions(false, false);
            // One empty list serves every bean in this block. No bean is also registered under a
            // supertype or interface, so each one is found only by its exact class and qualifier.
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            // The key is class plus qualifier. With a null qualifier, a plain get of
            // NotificationHelper finds this bean. A new Properties and Callbacks per bean keep
            // each bean's flags and close hooks separate. The false argument forbids a forced
            // override, so a second unqualified NotificationHelper saved into this scope would be
            // rejected.
            notificationHelperScope.save(new BeanDefinition<>(notificationHelperScope, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, notificationHelperFactory, Kind.Single, noSecondaryTypes, notificationHelperOptions, new Properties(), new Callbacks<>()), false);
            // AddressAlertFactory is likewise a single, shared by everything that injects it.
            ReminderBinding addressAlertFactory = ReminderBinding.INSTANCE;
            ScopeDefinition addressAlertScope = module.getRootScope();
            Options addressAlertOptions = module.makeOptions(false, false);
            addressAlertScope.save(new BeanDefinition<>(addressAlertScope, Reflection.getOrCreateKotlinClass(AddressAlertFactory.class), null, addressAlertFactory, Kind.Single, noSecondaryTypes, addressAlertOptions, new Properties(), new Callbacks<>()), false);
            // IncidentViewModel is a Kind.Factory, so Koin builds a new instance whenever asked.
            // Reuse for each screen is left to the ViewModelProvider that Koin's viewModel lookup
            // goes through.
            IncidentViewModelBinding incidentFactory = IncidentViewModelBinding.INSTANCE;
            ScopeDefinition incidentScope = module.getRootScope();
            Options incidentOptions = module.makeOptions(false, false);
            // The bean is kept in a local because it has to be flagged as a view model after it is
            // built.
            BeanDefinition incidentBean = new BeanDefinition<>(incidentScope, Reflection.getOrCreateKotlinClass(IncidentViewModel.class), null, incidentFactory, Kind.Factory, noSecondaryTypes, incidentOptions, new Properties(), new Callbacks<>());
            incidentScope.save(incidentBean, false);
            // Marks the definition as a view model by writing a flag into its own Properties, the
            // same step Koin's viewModel { } DSL performs. Because each bean has its own
            // Properties object, the flag stays on this bean alone.
            ModuleExtKt.setIsViewModel(incidentBean);
            // Returns Unit, as a Kotlin function typed Module.() -> Unit must.
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for presenterModule. Every entry except SessionCleaner is a Kind.Factory,
     * so each injection site receives its own instance.
     */
    public static final class FollowModule extends Lambda implements Function1 {
        public static final FollowModule INSTANCE = new FollowModule();

        public FollowModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            // Fails fast on a null receiver before any presenter is registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // FollowMeDialogView is bound twice, once under each string qualifier. Without these
            // names both definitions would share one key and the second save would be refused.
            // Callers must ask with the matching named qualifier; an unqualified lookup of
            // FollowMeDialogView finds neither.
            StringQualifier endedQualifier = new StringQualifier("FollowOtherEndedPresenter");
            SessionDetailsDefinition endedFactory = SessionDetailsDefinition.INSTANCE;
            ScopeDefinition endedScope = module.getRootScope();
            Options endedOptions = module.makeOptions(false, false);
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            // The qualifier is part of the BeanDefinition, which is what lets this entry sit
            // beside the next one for the same class.
            endedScope.save(new BeanDefinition<>(endedScope, Reflection.getOrCreateKotlinClass(FollowMeDialogView.class), endedQualifier, endedFactory, Kind.Factory, noSecondaryTypes, endedOptions, new Properties(), new Callbacks<>()), false);
            // Second FollowMeDialogView binding. Its factory object differs from the one above, so
            // the qualifier chosen by the caller decides which construction is used.
            StringQualifier otherQualifier = new StringQualifier("FollowOtherPresenter");
            SessionStateDefinition otherFactory = SessionStateDefinition.INSTANCE;
            ScopeDefinition otherScope = module.getRootScope();
            Options otherOptions = module.makeOptions(false, false);
            otherScope.save(new BeanDefinition<>(otherScope, Reflection.getOrCreateKotlinClass(FollowMeDialogView.class), otherQualifier, otherFactory, Kind.Factory, noSecondaryTypes, otherOptions, new Properties(), new Callbacks<>()), false);
            // Navigator is a factory, so each injection receives a separate Navigator rather than
            // one shared instance.
            ActiveHomeDefinition navigatorFactory = ActiveHomeDefinition.INSTANCE;
            ScopeDefinition navigatorScope = module.getRootScope();
            Options navigatorOptions = module.makeOptions(false, false);
            navigatorScope.save(new BeanDefinition<>(navigatorScope, Reflection.getOrCreateKotlinClass(Navigator.class), null, navigatorFactory, Kind.Factory, noSecondaryTypes, navigatorOptions, new Properties(), new Callbacks<>()), false);
            // HomePresenter is also a factory, built anew for each request.
            HomeDevicesPresenterDefinition homePresenterFactory = HomeDevicesPresenterDefinition.INSTANCE;
            ScopeDefinition homePresenterScope = module.getRootScope();
            Options homePresenterOptions = module.makeOptions(false, false);
            homePresenterScope.save(new BeanDefinition<>(homePresenterScope, Reflection.getOrCreateKotlinClass(HomePresenter.class), null, homePresenterFactory, Kind.Factory, noSecondaryTypes, homePresenterOptions, new Properties(), new Callbacks<>()), false);
            // TrusteesPresenter2 is a different class from both TrusteesPresenter types below, so
            // all three coexist without qualifiers.
            AddContactPresenterModule trusteesPresenter2Factory = AddContactPresenterModule.INSTANCE;
            ScopeDefinition trusteesPresenter2Scope = module.getRootScope();
            Options trusteesPresenter2Options = module.makeOptions(false, false);
            trusteesPresenter2Scope.save(new BeanDefinition<>(trusteesPresenter2Scope, Reflection.getOrCreateKotlinClass(TrusteesPresenter2.class), null, trusteesPresenter2Factory, Kind.Factory, noSecondaryTypes, trusteesPresenter2Options, new Properties(), new Callbacks<>()), false);
            // This is the app.followme2 TrusteesPresenter. It is keyed by its full class, so the
            // app.helpme2 class with the same simple name, registered further down, does not
            // collide with it.
            EditContactViewModelModule followMeTrusteesFactory = EditContactViewModelModule.INSTANCE;
            ScopeDefinition followMeTrusteesScope = module.getRootScope();
            Options followMeTrusteesOptions = module.makeOptions(false, false);
            followMeTrusteesScope.save(new BeanDefinition<>(followMeTrusteesScope, Reflection.getOrCreateKotlinClass(TrusteesPresenter.class), null, followMeTrusteesFactory, Kind.Factory, noSecondaryTypes, followMeTrusteesOptions, new Properties(), new Callbacks<>()), false);
            HomeFactory homeContactsFactory = HomeFactory.INSTANCE;
            ScopeDefinition homeContactsScope = module.getRootScope();
            Options homeContactsOptions = module.makeOptions(false, false);
            homeContactsScope.save(new BeanDefinition<>(homeContactsScope, Reflection.getOrCreateKotlinClass(HomeContactsPresenter.class), null, homeContactsFactory, Kind.Factory, noSecondaryTypes, homeContactsOptions, new Properties(), new Callbacks<>()), false);
            // ContactEditPresenter is a factory, so separate edit screens never share an instance
            // through Koin.
            ContactSessionFactory contactEditFactory = ContactSessionFactory.INSTANCE;
            ScopeDefinition contactEditScope = module.getRootScope();
            Options contactEditOptions = module.makeOptions(false, false);
            contactEditScope.save(new BeanDefinition<>(contactEditScope, Reflection.getOrCreateKotlinClass(ContactEditPresenter.class), null, contactEditFactory, Kind.Factory, noSecondaryTypes, contactEditOptions, new Properties(), new Callbacks<>()), false);
            ViewPresenterBinding trusteeContactsFactory = ViewPresenterBinding.INSTANCE;
            ScopeDefinition trusteeContactsScope = module.getRootScope();
            Options trusteeContactsOptions = module.makeOptions(false, false);
            trusteeContactsScope.save(new BeanDefinition<>(trusteeContactsScope, Reflection.getOrCreateKotlinClass(TrusteeContactsPresenter.class), null, trusteeContactsFactory, Kind.Factory, noSecondaryTypes, trusteeContactsOptions, new Properties(), new Callbacks<>()), false);
            ItemViewHolderDefinition helpMeTrusteesFactory = ItemViewHolderDefinition.INSTANCE;
            ScopeDefinition helpMeTrusteesScope = module.getRootScope();
            Options helpMeTrusteesOptions = module.makeOptions(false, false);
            // Written with its full name because the simple name TrusteesPresenter already refers
            // to the app.followme2 import.
            helpMeTrusteesScope.save(new BeanDefinition<>(helpMeTrusteesScope, Reflection.getOrCreateKotlinClass(app.helpme2.TrusteesPresenter.class), null, helpMeTrusteesFactory, Kind.Factory, noSecondaryTypes, helpMeTrusteesOptions, new Properties(), new Callbacks<>()), false);
            DeviceAdapterDefinition contactsListFactory = DeviceAdapterDefinition.INSTANCE;
            ScopeDefinition contactsListScope = module.getRootScope();
            Options contactsListOptions = module.makeOptions(false, false);
            contactsListScope.save(new BeanDefinition<>(contactsListScope, Reflection.getOrCreateKotlinClass(ContactsListPresenter.class), null, contactsListFactory, Kind.Factory, noSecondaryTypes, contactsListOptions, new Properties(), new Callbacks<>()), false);
            // PhoneContactPresenter from app.followme2. Its app.helpme2 namesake is bound next
            // with a separate factory object and its own key.
            FactoryContactDefinition followMePhoneContactFactory = FactoryContactDefinition.INSTANCE;
            ScopeDefinition followMePhoneContactScope = module.getRootScope();
            Options followMePhoneContactOptions = module.makeOptions(false, false);
            followMePhoneContactScope.save(new BeanDefinition<>(followMePhoneContactScope, Reflection.getOrCreateKotlinClass(PhoneContactPresenter.class), null, followMePhoneContactFactory, Kind.Factory, noSecondaryTypes, followMePhoneContactOptions, new Properties(), new Callbacks<>()), false);
            ContactFactoryDefinitionTwo helpMePhoneContactFactory = ContactFactoryDefinitionTwo.INSTANCE;
            ScopeDefinition helpMePhoneContactScope = module.getRootScope();
            Options helpMePhoneContactOptions = module.makeOptions(false, false);
            // Fully qualified for the same reason: the import points at the app.followme2 class.
            helpMePhoneContactScope.save(new BeanDefinition<>(helpMePhoneContactScope, Reflection.getOrCreateKotlinClass(app.helpme2.PhoneContactPresenter.class), null, helpMePhoneContactFactory, Kind.Factory, noSecondaryTypes, helpMePhoneContactOptions, new Properties(), new Callbacks<>()), false);
            ContactFactoryDefinition ageCategoryFactory = ContactFactoryDefinition.INSTANCE;
            ScopeDefinition ageCategoryScope = module.getRootScope();
            Options ageCategoryOptions = module.makeOptions(false, false);
            ageCategoryScope.save(new BeanDefinition<>(ageCategoryScope, Reflection.getOrCreateKotlinClass(ContactAgeCategoryPresenter.class), null, ageCategoryFactory, Kind.Factory, noSecondaryTypes, ageCategoryOptions, new Properties(), new Callbacks<>()), false);
            // CountryFormState is a factory, so each request gets fresh form state instead of one
            // instance shared across screens.
            ItemPresenterFactory countryFormFactory = ItemPresenterFactory.INSTANCE;
            ScopeDefinition countryFormScope = module.getRootScope();
            Options countryFormOptions = module.makeOptions(false, false);
            countryFormScope.save(new BeanDefinition<>(countryFormScope, Reflection.getOrCreateKotlinClass(CountryFormState.class), null, countryFormFactory, Kind.Factory, noSecondaryTypes, countryFormOptions, new Properties(), new Callbacks<>()), false);
            // SessionCleaner is the only singleton in this block. Every holder gets the same
            // instance, created on the first request.
            SevenDependencyFactory sessionCleanerFactory = SevenDependencyFactory.INSTANCE;
            ScopeDefinition sessionCleanerScope = module.getRootScope();
            Options sessionCleanerOptions = module.makeOptions(false, false);
            sessionCleanerScope.save(new BeanDefinition<>(sessionCleanerScope, Reflection.getOrCreateKotlinClass(SessionCleaner.class), null, sessionCleanerFactory, Kind.Single, noSecondaryTypes, sessionCleanerOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for helperModule. All four bindings are singletons, created lazily on first
     * lookup and then shared.
     */
    public static final class PresenterModule extends Lambda implements Function1 {
        public static final PresenterModule INSTANCE = new PresenterModule();

        public PresenterModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            // Rejects a null receiver before any singleton is registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // One TemperatureConverter serves the whole app.
            ItemMapperFactory temperatureFactory = ItemMapperFactory.INSTANCE;
            ScopeDefinition temperatureScope = module.getRootScope();
            Options temperatureOptions = module.makeOptions(false, false);
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            temperatureScope.save(new BeanDefinition<>(temperatureScope, Reflection.getOrCreateKotlinClass(TemperatureConverter.class), null, temperatureFactory, Kind.Single, noSecondaryTypes, temperatureOptions, new Properties(), new Callbacks<>()), false);
            // TimeFormatter is also a single, so every caller formats through the same instance.
            StorageHelperFactory timeFormatterFactory = StorageHelperFactory.INSTANCE;
            ScopeDefinition timeFormatterScope = module.getRootScope();
            Options timeFormatterOptions = module.makeOptions(false, false);
            timeFormatterScope.save(new BeanDefinition<>(timeFormatterScope, Reflection.getOrCreateKotlinClass(TimeFormatter.class), null, timeFormatterFactory, Kind.Single, noSecondaryTypes, timeFormatterOptions, new Properties(), new Callbacks<>()), false);
            // AppLocaleHolder and the LocaleSetup below are singletons as well, so every consumer
            // receives the same holder object.
            ProductRepositoryFactory localeHolderFactory = ProductRepositoryFactory.INSTANCE;
            ScopeDefinition localeHolderScope = module.getRootScope();
            Options localeHolderOptions = module.makeOptions(false, false);
            localeHolderScope.save(new BeanDefinition<>(localeHolderScope, Reflection.getOrCreateKotlinClass(AppLocaleHolder.class), null, localeHolderFactory, Kind.Single, noSecondaryTypes, localeHolderOptions, new Properties(), new Callbacks<>()), false);
            ProfileSourceDefinition localeSetupFactory = ProfileSourceDefinition.INSTANCE;
            ScopeDefinition localeSetupScope = module.getRootScope();
            Options localeSetupOptions = module.makeOptions(false, false);
            localeSetupScope.save(new BeanDefinition<>(localeSetupScope, Reflection.getOrCreateKotlinClass(LocaleSetup.class), null, localeSetupFactory, Kind.Single, noSecondaryTypes, localeSetupOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for serviceModule, which contains a single binding.
     */
    public static final class ProfileModule extends Lambda implements Function1 {
        public static final ProfileModule INSTANCE = new ProfileModule();

        public ProfileModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // NotificationServices is a single with no qualifier, so it is fetched by class alone
            // and shared by every caller.
            FileStorageDefinition notificationServicesFactory = FileStorageDefinition.INSTANCE;
            ScopeDefinition notificationServicesScope = module.getRootScope();
            Options notificationServicesOptions = module.makeOptions(false, false);
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            notificationServicesScope.save(new BeanDefinition<>(notificationServicesScope, Reflection.getOrCreateKotlinClass(NotificationServices.class), null, notificationServicesFactory, Kind.Single, noSecondaryTypes, notificationServicesOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for interactorModule.
     */
    public static final class SearchModule extends Lambda implements Function1 {
        public static final SearchModule INSTANCE = new SearchModule();

        public SearchModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // LengthValidator is a singleton: one instance serves every caller, so its factory
            // object runs at most once while the Koin application is alive.
            EmptyProviderBinding lengthValidatorFactory = EmptyProviderBinding.INSTANCE;
            ScopeDefinition lengthValidatorScope = module.getRootScope();
            Options lengthValidatorOptions = module.makeOptions(false, false);
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            lengthValidatorScope.save(new BeanDefinition<>(lengthValidatorScope, Reflection.getOrCreateKotlinClass(LengthValidator.class), null, lengthValidatorFactory, Kind.Single, noSecondaryTypes, lengthValidatorOptions, new Properties(), new Callbacks<>()), false);
            // RoleChecker is likewise a single, so every role check goes through the same
            // instance.
            ProfileRepositoryProvider roleCheckerFactory = ProfileRepositoryProvider.INSTANCE;
            ScopeDefinition roleCheckerScope = module.getRootScope();
            Options roleCheckerOptions = module.makeOptions(false, false);
            roleCheckerScope.save(new BeanDefinition<>(roleCheckerScope, Reflection.getOrCreateKotlinClass(RoleChecker.class), null, roleCheckerFactory, Kind.Single, noSecondaryTypes, roleCheckerOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for viewModelModule. Each of its twenty entries is a Kind.Factory bean that
     * is built, saved and then flagged with setIsViewModel, in that order.
     */
    public static final class ServiceModule extends Lambda implements Function1 {
        public static final ServiceModule INSTANCE = new ServiceModule();

        public ServiceModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            // Fails fast on a null receiver before any view model is registered.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            PasswordPreSetViewModelFactory passwordFactory = PasswordPreSetViewModelFactory.INSTANCE;
            ScopeDefinition passwordScope = module.getRootScope();
            Options passwordOptions = module.makeOptions(false, false);
            // Shared by all twenty beans, none of which is registered under a secondary type.
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            // Kept in a local so that setIsViewModel can run on the same object after save.
            BeanDefinition passwordBean = new BeanDefinition<>(passwordScope, Reflection.getOrCreateKotlinClass(PasswordViewModel.class), null, passwordFactory, Kind.Factory, noSecondaryTypes, passwordOptions, new Properties(), new Callbacks<>());
            passwordScope.save(passwordBean, false);
            // Skipping this call would register PasswordViewModel like any ordinary factory,
            // without the view-model marker that the viewModel DSL sets.
            ModuleExtKt.setIsViewModel(passwordBean);
            ApplicationViewModelFactory2 loginFactory = ApplicationViewModelFactory2.INSTANCE;
            ScopeDefinition loginScope = module.getRootScope();
            Options loginOptions = module.makeOptions(false, false);
            BeanDefinition loginBean = new BeanDefinition<>(loginScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, Kind.Factory, noSecondaryTypes, loginOptions, new Properties(), new Callbacks<>());
            loginScope.save(loginBean, false);
            ModuleExtKt.setIsViewModel(loginBean);
            // The factory object names here do not line up with the view models they build. Match
            // each pair by the class passed to getOrCreateKotlinClass: this one yields
            // AuthViewModel.
            HomeViewModelDefinition authFactory = HomeViewModelDefinition.INSTANCE;
            ScopeDefinition authScope = module.getRootScope();
            Options authOptions = module.makeOptions(false, false);
            BeanDefinition authBean = new BeanDefinition<>(authScope, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, authFactory, Kind.Factory, noSecondaryTypes, authOptions, new Properties(), new Callbacks<>());
            authScope.save(authBean, false);
            ModuleExtKt.setIsViewModel(authBean);
            PhoneVerifyViewModelDefinition phoneVerifyFactory = PhoneVerifyViewModelDefinition.INSTANCE;
            ScopeDefinition phoneVerifyScope = module.getRootScope();
            Options phoneVerifyOptions = module.makeOptions(false, false);
            BeanDefinition phoneVerifyBean = new BeanDefinition<>(phoneVerifyScope, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class), null, phoneVerifyFactory, Kind.Factory, noSecondaryTypes, phoneVerifyOptions, new Properties(), new Callbacks<>());
            phoneVerifyScope.save(phoneVerifyBean, false);
            ModuleExtKt.setIsViewModel(phoneVerifyBean);
            // The bound class is TutorialViewModel from app.viewmodel, whatever the local names
            // suggest.
            PreferencesViewModelDefinition serviceFactory = PreferencesViewModelDefinition.INSTANCE;
            ScopeDefinition serviceScope = module.getRootScope();
            Options serviceOptions = module.makeOptions(false, false);
            BeanDefinition serviceBean = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, serviceFactory, Kind.Factory, noSecondaryTypes, serviceOptions, new Properties(), new Callbacks<>());
            serviceScope.save(serviceBean, false);
            ModuleExtKt.setIsViewModel(serviceBean);
            SecurityViewModelDefinition securityFactory = SecurityViewModelDefinition.INSTANCE;
            ScopeDefinition securityScope = module.getRootScope();
            Options securityOptions = module.makeOptions(false, false);
            BeanDefinition securityBean = new BeanDefinition<>(securityScope, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), null, securityFactory, Kind.Factory, noSecondaryTypes, securityOptions, new Properties(), new Callbacks<>());
            securityScope.save(securityBean, false);
            ModuleExtKt.setIsViewModel(securityBean);
            LinkupDeviceViewModelDefinition linkupDeviceFactory = LinkupDeviceViewModelDefinition.INSTANCE;
            ScopeDefinition linkupDeviceScope = module.getRootScope();
            Options linkupDeviceOptions = module.makeOptions(false, false);
            BeanDefinition linkupDeviceBean = new BeanDefinition<>(linkupDeviceScope, Reflection.getOrCreateKotlinClass(LinkupDeviceViewModel.class), null, linkupDeviceFactory, Kind.Factory, noSecondaryTypes, linkupDeviceOptions, new Properties(), new Callbacks<>());
            linkupDeviceScope.save(linkupDeviceBean, false);
            ModuleExtKt.setIsViewModel(linkupDeviceBean);
            HomeDetailsViewModelModule homeViewModel2Factory = HomeDetailsViewModelModule.INSTANCE;
            ScopeDefinition homeViewModel2Scope = module.getRootScope();
            Options homeViewModel2Options = module.makeOptions(false, false);
            BeanDefinition homeViewModel2Bean = new BeanDefinition<>(homeViewModel2Scope, Reflection.getOrCreateKotlinClass(HomeViewModel2.class), null, homeViewModel2Factory, Kind.Factory, noSecondaryTypes, homeViewModel2Options, new Properties(), new Callbacks<>());
            homeViewModel2Scope.save(homeViewModel2Bean, false);
            ModuleExtKt.setIsViewModel(homeViewModel2Bean);
            // This is app.home.dashboard.HomeViewModel, from the import. The app.home4 class with
            // the same simple name is bound further down under its full name, and the two keys
            // differ.
            HomeViewModelModule dashboardHomeFactory = HomeViewModelModule.INSTANCE;
            ScopeDefinition dashboardHomeScope = module.getRootScope();
            Options dashboardHomeOptions = module.makeOptions(false, false);
            BeanDefinition dashboardHomeBean = new BeanDefinition<>(dashboardHomeScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, dashboardHomeFactory, Kind.Factory, noSecondaryTypes, dashboardHomeOptions, new Properties(), new Callbacks<>());
            dashboardHomeScope.save(dashboardHomeBean, false);
            ModuleExtKt.setIsViewModel(dashboardHomeBean);
            // WebCardsViewModelDefinition, below, builds this view model from seven lookups in the
            // scope, all resolved when the view model is created.
            WebCardsViewModelDefinition webCardsFactory = WebCardsViewModelDefinition.INSTANCE;
            ScopeDefinition webCardsScope = module.getRootScope();
            Options webCardsOptions = module.makeOptions(false, false);
            BeanDefinition webCardsBean = new BeanDefinition<>(webCardsScope, Reflection.getOrCreateKotlinClass(WebCardsViewModel.class), null, webCardsFactory, Kind.Factory, noSecondaryTypes, webCardsOptions, new Properties(), new Callbacks<>());
            webCardsScope.save(webCardsBean, false);
            ModuleExtKt.setIsViewModel(webCardsBean);
            MainViewModelFactory homeFactory = MainViewModelFactory.INSTANCE;
            ScopeDefinition homeScope = module.getRootScope();
            Options homeOptions = module.makeOptions(false, false);
            // Written with its full name because HomeViewModel already refers to the
            // app.home.dashboard import.
            BeanDefinition homeBean = new BeanDefinition<>(homeScope, Reflection.getOrCreateKotlinClass(app.home4.HomeViewModel.class), null, homeFactory, Kind.Factory, noSecondaryTypes, homeOptions, new Properties(), new Callbacks<>());
            homeScope.save(homeBean, false);
            ModuleExtKt.setIsViewModel(homeBean);
            // The app.home4 FollowMeViewModel. followme.ui.FollowMeViewModel is a separate class
            // with its own binding below.
            ListViewModelFactory followMeFactory = ListViewModelFactory.INSTANCE;
            ScopeDefinition followMeScope = module.getRootScope();
            Options followMeOptions = module.makeOptions(false, false);
            BeanDefinition followMeBean = new BeanDefinition<>(followMeScope, Reflection.getOrCreateKotlinClass(FollowMeViewModel.class), null, followMeFactory, Kind.Factory, noSecondaryTypes, followMeOptions, new Properties(), new Callbacks<>());
            followMeScope.save(followMeBean, false);
            ModuleExtKt.setIsViewModel(followMeBean);
            ApplicationViewModelFactory contactsFactory = ApplicationViewModelFactory.INSTANCE;
            ScopeDefinition contactsScope = module.getRootScope();
            Options contactsOptions = module.makeOptions(false, false);
            BeanDefinition contactsBean = new BeanDefinition<>(contactsScope, Reflection.getOrCreateKotlinClass(ContactsViewModel.class), null, contactsFactory, Kind.Factory, noSecondaryTypes, contactsOptions, new Properties(), new Callbacks<>());
            contactsScope.save(contactsBean, false);
            ModuleExtKt.setIsViewModel(contactsBean);
            FollowMeViewModelDefinition followMeUiFactory = FollowMeViewModelDefinition.INSTANCE;
            ScopeDefinition followMeUiScope = module.getRootScope();
            Options followMeUiOptions = module.makeOptions(false, false);
            // Fully qualified so that it does not clash with the imported app.home4
            // FollowMeViewModel.
            BeanDefinition followMeUiBean = new BeanDefinition<>(followMeUiScope, Reflection.getOrCreateKotlinClass(followme.ui.FollowMeViewModel.class), null, followMeUiFactory, Kind.Factory, noSecondaryTypes, followMeUiOptions, new Properties(), new Callbacks<>());
            followMeUiScope.save(followMeUiBean, false);
            ModuleExtKt.setIsViewModel(followMeUiBean);
            DeviceDetailViewModelDefinition linkUpFactory = DeviceDetailViewModelDefinition.INSTANCE;
            ScopeDefinition linkUpScope = module.getRootScope();
            Options linkUpOptions = module.makeOptions(false, false);
            BeanDefinition linkUpBean = new BeanDefinition<>(linkUpScope, Reflection.getOrCreateKotlinClass(LinkUpViewModel.class), null, linkUpFactory, Kind.Factory, noSecondaryTypes, linkUpOptions, new Properties(), new Callbacks<>());
            linkUpScope.save(linkUpBean, false);
            ModuleExtKt.setIsViewModel(linkUpBean);
            TicketListViewModelDefinition ticketListFactory = TicketListViewModelDefinition.INSTANCE;
            ScopeDefinition ticketListScope = module.getRootScope();
            Options ticketListOptions = module.makeOptions(false, false);
            BeanDefinition ticketListBean = new BeanDefinition<>(ticketListScope, Reflection.getOrCreateKotlinClass(TicketListViewModel.class), null, ticketListFactory, Kind.Factory, noSecondaryTypes, ticketListOptions, new Properties(), new Callbacks<>());
            ticketListScope.save(ticketListBean, false);
            ModuleExtKt.setIsViewModel(ticketListBean);
            // SettingsViewModel is flagged like the rest, so it resolves through the view-model
            // path as well.
            QuadDependencyViewModel settingsFactory = QuadDependencyViewModel.INSTANCE;
            ScopeDefinition settingsScope = module.getRootScope();
            Options settingsOptions = module.makeOptions(false, false);
            BeanDefinition settingsBean = new BeanDefinition<>(settingsScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsFactory, Kind.Factory, noSecondaryTypes, settingsOptions, new Properties(), new Callbacks<>());
            settingsScope.save(settingsBean, false);
            ModuleExtKt.setIsViewModel(settingsBean);
            ActivityViewModelDefinition trusteesFactory = ActivityViewModelDefinition.INSTANCE;
            ScopeDefinition trusteesScope = module.getRootScope();
            Options trusteesOptions = module.makeOptions(false, false);
            BeanDefinition trusteesBean = new BeanDefinition<>(trusteesScope, Reflection.getOrCreateKotlinClass(TrusteesViewModel.class), null, trusteesFactory, Kind.Factory, noSecondaryTypes, trusteesOptions, new Properties(), new Callbacks<>());
            trusteesScope.save(trusteesBean, false);
            ModuleExtKt.setIsViewModel(trusteesBean);
            ViewModelNineDependenciesDefinition alarmFactory = ViewModelNineDependenciesDefinition.INSTANCE;
            ScopeDefinition alarmScope = module.getRootScope();
            Options alarmOptions = module.makeOptions(false, false);
            BeanDefinition alarmBean = new BeanDefinition<>(alarmScope, Reflection.getOrCreateKotlinClass(AlarmViewModel.class), null, alarmFactory, Kind.Factory, noSecondaryTypes, alarmOptions, new Properties(), new Callbacks<>());
            alarmScope.save(alarmBean, false);
            ModuleExtKt.setIsViewModel(alarmBean);
            ViewModelServiceFactory dashboardFactory = ViewModelServiceFactory.INSTANCE;
            ScopeDefinition dashboardScope = module.getRootScope();
            Options dashboardOptions = module.makeOptions(false, false);
            // DashboardViewModel from installer.dashboard is the last view model in this block.
            BeanDefinition dashboardBean = new BeanDefinition<>(dashboardScope, Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, dashboardFactory, Kind.Factory, noSecondaryTypes, dashboardOptions, new Properties(), new Callbacks<>());
            dashboardScope.save(dashboardBean, false);
            ModuleExtKt.setIsViewModel(dashboardBean);
            return Unit.INSTANCE;
        }
    }

    /**
     * Declaration body for managerModule: two guard singletons followed by two factories.
     */
    public static final class UtilityModule extends Lambda implements Function1 {
        public static final UtilityModule INSTANCE = new UtilityModule();

        public UtilityModule() {
            // Arity 1, matching the single Module argument.
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Module module = (Module) p1;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // LocationServicesGuard and InternetConnectionGuard are singles, so every screen
            // checks through the same guard instance.
            LocationServicesGuardBinding locationGuardFactory = LocationServicesGuardBinding.INSTANCE;
            ScopeDefinition locationGuardScope = module.getRootScope();
            Options locationGuardOptions = module.makeOptions(false, false);
            List<KClass<?>> noSecondaryTypes = Collections.emptyList();
            locationGuardScope.save(new BeanDefinition<>(locationGuardScope, Reflection.getOrCreateKotlinClass(LocationServicesGuard.class), null, locationGuardFactory, Kind.Single, noSecondaryTypes, locationGuardOptions, new Properties(), new Callbacks<>()), false);
            InternetConnectionGuardDefinition internetGuardFactory = InternetConnectionGuardDefinition.INSTANCE;
            ScopeDefinition internetGuardScope = module.getRootScope();
            Options internetGuardOptions = module.makeOptions(false, false);
            internetGuardScope.save(new BeanDefinition<>(internetGuardScope, Reflection.getOrCreateKotlinClass(InternetConnectionGuard.class), null, internetGuardFactory, Kind.Single, noSecondaryTypes, internetGuardOptions, new Properties(), new Callbacks<>()), false);
            // TimeUpdateHandler is a factory, so each injection gets its own handler.
            UpdaterFactory timeUpdateFactory = UpdaterFactory.INSTANCE;
            ScopeDefinition timeUpdateScope = module.getRootScope();
            Options timeUpdateOptions = module.makeOptions(false, false);
            timeUpdateScope.save(new BeanDefinition<>(timeUpdateScope, Reflection.getOrCreateKotlinClass(TimeUpdateHandler.class), null, timeUpdateFactory, Kind.Factory, noSecondaryTypes, timeUpdateOptions, new Properties(), new Callbacks<>()), false);
            // FollowMeTimer is a factory too, so holders never share one timer instance through
            // Koin.
            MainHandlerBinding timerFactory = MainHandlerBinding.INSTANCE;
            ScopeDefinition timerScope = module.getRootScope();
            Options timerOptions = module.makeOptions(false, false);
            timerScope.save(new BeanDefinition<>(timerScope, Reflection.getOrCreateKotlinClass(FollowMeTimer.class), null, timerFactory, Kind.Factory, noSecondaryTypes, timerOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }
}
