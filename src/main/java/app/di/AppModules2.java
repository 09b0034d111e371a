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
import viewmodel.ServiceViewModel;

/**
 * Dependency-injection modules registering the app's singletons, factories and view models.
 */
public final class AppModules2 {
    /**
     * All seven fields are built once, when this class is first loaded, each from the matching
     * nested INSTANCE below. Every field gets the same false, false and 3, so the modules differ
     * only in the entries their j method adds.
     */
    public static final vl.a_2 serviceModule = z.a_2.L(false, false, ServiceModule.INSTANCE, 3);
    public static final vl.a_2 presenterModule = z.a_2.L(false, false, PresenterModule.INSTANCE, 3);
    public static final vl.a_2 searchModule = z.a_2.L(false, false, SearchModule.INSTANCE, 3);
    public static final vl.a_2 utilityModule = z.a_2.L(false, false, UtilityModule.INSTANCE, 3);
    public static final vl.a_2 profileModule = z.a_2.L(false, false, ProfileModule.INSTANCE, 3);
    public static final vl.a_2 followModule = z.a_2.L(false, false, FollowModule.INSTANCE, 3);
    public static final vl.a_2 coreModule = z.a_2.L(false, false, CoreModule.INSTANCE, 3);

    /**
     * Adds NotificationHelper and AddressAlertFactory with 1 and IncidentViewModel with 2. Only
     * the view model gets the follow-up o0.d_2.w call.
     */
    public static final class CoreModule extends bk.i implements ak.l_2 {
        public static final CoreModule INSTANCE = new CoreModule();

        public CoreModule() {
            super(1);
        }

        /**
         * Receives the module being filled as its only argument and adds entries to that module's
         * field a. It always returns qj.n_2.a.
         */
        @Override
        public Object j(Object p1) {
            // The cast throws ClassCastException if anything other than a vl.a_2 is passed in.
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            NotificationHelperDefinition notificationHelperFactory = NotificationHelperDefinition.INSTANCE;
            // Every entry in this method goes into the same module.a. module.a(false, false) is
            // called again for each entry rather than reused.
            yl.c_2 notificationHelperScope = module.a;
            rl.c_2 notificationHelperOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            yl.c_2.a(notificationHelperScope, new rl.a_2<>(notificationHelperScope, bk.q_2.a(NotificationHelper.class), null, notificationHelperFactory, 1, noSecondaryTypes, notificationHelperOptions, null, null, 384), false, 2);
            AddressAlertFactoryDefinition addressAlertFactory = AddressAlertFactoryDefinition.INSTANCE;
            yl.c_2 addressAlertScope = module.a;
            rl.c_2 addressAlertOptions = module.a(false, false);
            yl.c_2.a(addressAlertScope, new rl.a_2<>(addressAlertScope, bk.q_2.a(AddressAlertFactory.class), null, addressAlertFactory, 1, noSecondaryTypes, addressAlertOptions, null, null, 384), false, 2);
            IncidentViewModelDefinition incidentFactory = IncidentViewModelDefinition.INSTANCE;
            yl.c_2 incidentScope = module.a;
            rl.c_2 incidentOptions = module.a(false, false);
            // This entry is kept in a local, unlike the two above, because the o0.d_2.w call below
            // needs it after it has been added.
            rl.a_2 incidentBean = new rl.a_2<>(incidentScope, bk.q_2.a(IncidentViewModel.class), null, incidentFactory, 2, noSecondaryTypes, incidentOptions, null, null, 384);
            yl.c_2.a(incidentScope, incidentBean, false, 2);
            // This call is made on view-model entries only, and only after the entry has been
            // added to the scope. The presenters that FollowModule registers with 2 do not get it.
            o0.d_2.w(incidentBean);
            return qj.n_2.a;
        }
    }

    /**
     * Adds presenters and per-screen state, all with 2 and none followed by o0.d_2.w. The one
     * exception is SessionCleaner, which uses 1.
     */
    public static final class FollowModule extends bk.i implements ak.l_2 {
        public static final FollowModule INSTANCE = new FollowModule();

        public FollowModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            // FollowMeDialogView is registered twice in this module, and the two entries differ
            // only by these qualifier strings.
            xl.b_2 endedQualifier = new xl.b_2("FollowOtherEndedPresenter");
            FollowOtherEndedPresenterDefinition endedFactory = FollowOtherEndedPresenterDefinition.INSTANCE;
            yl.c_2 endedScope = module.a;
            rl.c_2 endedOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            // Without its qualifier, this entry and the next would both be plain
            // FollowMeDialogView entries with nothing to tell them apart.
            yl.c_2.a(endedScope, new rl.a_2<>(endedScope, bk.q_2.a(FollowMeDialogView.class), endedQualifier, endedFactory, 2, noSecondaryTypes, endedOptions, null, null, 384), false, 2);
            // Renaming this string or the one above means changing every lookup that names it.
            xl.b_2 otherQualifier = new xl.b_2("FollowOtherPresenter");
            FollowOtherPresenterDefinition otherFactory = FollowOtherPresenterDefinition.INSTANCE;
            yl.c_2 otherScope = module.a;
            rl.c_2 otherOptions = module.a(false, false);
            yl.c_2.a(otherScope, new rl.a_2<>(otherScope, bk.q_2.a(FollowMeDialogView.class), otherQualifier, otherFactory, 2, noSecondaryTypes, otherOptions, null, null, 384), false, 2);
            NavigatorDefinition navigatorFactory = NavigatorDefinition.INSTANCE;
            yl.c_2 navigatorScope = module.a;
            rl.c_2 navigatorOptions = module.a(false, false);
            yl.c_2.a(navigatorScope, new rl.a_2<>(navigatorScope, bk.q_2.a(Navigator.class), null, navigatorFactory, 2, noSecondaryTypes, navigatorOptions, null, null, 384), false, 2);
            HomePresenterDefinition homePresenterFactory = HomePresenterDefinition.INSTANCE;
            yl.c_2 homePresenterScope = module.a;
            rl.c_2 homePresenterOptions = module.a(false, false);
            yl.c_2.a(homePresenterScope, new rl.a_2<>(homePresenterScope, bk.q_2.a(HomePresenter.class), null, homePresenterFactory, 2, noSecondaryTypes, homePresenterOptions, null, null, 384), false, 2);
            TrusteesPresenter2Definition trusteesPresenter2Factory = TrusteesPresenter2Definition.INSTANCE;
            yl.c_2 trusteesPresenter2Scope = module.a;
            rl.c_2 trusteesPresenter2Options = module.a(false, false);
            yl.c_2.a(trusteesPresenter2Scope, new rl.a_2<>(trusteesPresenter2Scope, bk.q_2.a(TrusteesPresenter2.class), null, trusteesPresenter2Factory, 2, noSecondaryTypes, trusteesPresenter2Options, null, null, 384), false, 2);
            FollowMeTrusteesPresenterDefinition followMeTrusteesFactory = FollowMeTrusteesPresenterDefinition.INSTANCE;
            yl.c_2 followMeTrusteesScope = module.a;
            rl.c_2 followMeTrusteesOptions = module.a(false, false);
            // This TrusteesPresenter is the app.followme2 class from the imports. The app.helpme2
            // class of the same simple name is registered further down under its full name.
            yl.c_2.a(followMeTrusteesScope, new rl.a_2<>(followMeTrusteesScope, bk.q_2.a(TrusteesPresenter.class), null, followMeTrusteesFactory, 2, noSecondaryTypes, followMeTrusteesOptions, null, null, 384), false, 2);
            HomeContactsPresenterDefinition homeContactsFactory = HomeContactsPresenterDefinition.INSTANCE;
            yl.c_2 homeContactsScope = module.a;
            rl.c_2 homeContactsOptions = module.a(false, false);
            yl.c_2.a(homeContactsScope, new rl.a_2<>(homeContactsScope, bk.q_2.a(HomeContactsPresenter.class), null, homeContactsFactory, 2, noSecondaryTypes, homeContactsOptions, null, null, 384), false, 2);
            ContactEditPresenterDefinition contactEditFactory = ContactEditPresenterDefinition.INSTANCE;
            yl.c_2 contactEditScope = module.a;
            rl.c_2 contactEditOptions = module.a(false, false);
            yl.c_2.a(contactEditScope, new rl.a_2<>(contactEditScope, bk.q_2.a(ContactEditPresenter.class), null, contactEditFactory, 2, noSecondaryTypes, contactEditOptions, null, null, 384), false, 2);
            TrusteeContactsPresenterDefinition trusteeContactsFactory = TrusteeContactsPresenterDefinition.INSTANCE;
            yl.c_2 trusteeContactsScope = module.a;
            rl.c_2 trusteeContactsOptions = module.a(false, false);
            yl.c_2.a(trusteeContactsScope, new rl.a_2<>(trusteeContactsScope, bk.q_2.a(TrusteeContactsPresenter.class), null, trusteeContactsFactory, 2, noSecondaryTypes, trusteeContactsOptions, null, null, 384), false, 2);
            HelpMeTrusteesPresenterDefinition helpMeTrusteesFactory = HelpMeTrusteesPresenterDefinition.INSTANCE;
            yl.c_2 helpMeTrusteesScope = module.a;
            rl.c_2 helpMeTrusteesOptions = module.a(false, false);
            // The full package is spelled out because the imported TrusteesPresenter is the
            // app.followme2 class.
            yl.c_2.a(helpMeTrusteesScope, new rl.a_2<>(helpMeTrusteesScope, bk.q_2.a(app.helpme2.TrusteesPresenter.class), null, helpMeTrusteesFactory, 2, noSecondaryTypes, helpMeTrusteesOptions, null, null, 384), false, 2);
            ContactsListPresenterDefinition contactsListFactory = ContactsListPresenterDefinition.INSTANCE;
            yl.c_2 contactsListScope = module.a;
            rl.c_2 contactsListOptions = module.a(false, false);
            yl.c_2.a(contactsListScope, new rl.a_2<>(contactsListScope, bk.q_2.a(ContactsListPresenter.class), null, contactsListFactory, 2, noSecondaryTypes, contactsListOptions, null, null, 384), false, 2);
            FollowMePhoneContactPresenterDefinition followMePhoneContactFactory = FollowMePhoneContactPresenterDefinition.INSTANCE;
            yl.c_2 followMePhoneContactScope = module.a;
            rl.c_2 followMePhoneContactOptions = module.a(false, false);
            // This PhoneContactPresenter is the imported app.followme2 class. The app.helpme2 one
            // follows as a separate entry.
            yl.c_2.a(followMePhoneContactScope, new rl.a_2<>(followMePhoneContactScope, bk.q_2.a(PhoneContactPresenter.class), null, followMePhoneContactFactory, 2, noSecondaryTypes, followMePhoneContactOptions, null, null, 384), false, 2);
            HelpMePhoneContactPresenterDefinition helpMePhoneContactFactory = HelpMePhoneContactPresenterDefinition.INSTANCE;
            yl.c_2 helpMePhoneContactScope = module.a;
            rl.c_2 helpMePhoneContactOptions = module.a(false, false);
            // The full name is needed because the simple name PhoneContactPresenter already refers
            // to the app.followme2 import.
            yl.c_2.a(helpMePhoneContactScope, new rl.a_2<>(helpMePhoneContactScope, bk.q_2.a(app.helpme2.PhoneContactPresenter.class), null, helpMePhoneContactFactory, 2, noSecondaryTypes, helpMePhoneContactOptions, null, null, 384), false, 2);
            ContactAgeCategoryPresenterDefinition ageCategoryFactory = ContactAgeCategoryPresenterDefinition.INSTANCE;
            yl.c_2 ageCategoryScope = module.a;
            rl.c_2 ageCategoryOptions = module.a(false, false);
            yl.c_2.a(ageCategoryScope, new rl.a_2<>(ageCategoryScope, bk.q_2.a(ContactAgeCategoryPresenter.class), null, ageCategoryFactory, 2, noSecondaryTypes, ageCategoryOptions, null, null, 384), false, 2);
            CountryFormStateDefinition countryFormFactory = CountryFormStateDefinition.INSTANCE;
            yl.c_2 countryFormScope = module.a;
            rl.c_2 countryFormOptions = module.a(false, false);
            yl.c_2.a(countryFormScope, new rl.a_2<>(countryFormScope, bk.q_2.a(CountryFormState.class), null, countryFormFactory, 2, noSecondaryTypes, countryFormOptions, null, null, 384), false, 2);
            SessionCleanerDefinition sessionCleanerFactory = SessionCleanerDefinition.INSTANCE;
            yl.c_2 sessionCleanerScope = module.a;
            rl.c_2 sessionCleanerOptions = module.a(false, false);
            // SessionCleaner is the only entry in this module registered with 1 instead of 2.
            yl.c_2.a(sessionCleanerScope, new rl.a_2<>(sessionCleanerScope, bk.q_2.a(SessionCleaner.class), null, sessionCleanerFactory, 1, noSecondaryTypes, sessionCleanerOptions, null, null, 384), false, 2);
            return qj.n_2.a;
        }
    }

    /**
     * Holds only the temperature, time and locale helpers, all with 1. No presenter is registered
     * in this module.
     */
    public static final class PresenterModule extends bk.i implements ak.l_2 {
        public static final PresenterModule INSTANCE = new PresenterModule();

        public PresenterModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            // None of these four entries keeps its built object in a local, because none needs an
            // o0.d_2.w call afterwards.
            TemperatureConverterDefinition temperatureFactory = TemperatureConverterDefinition.INSTANCE;
            yl.c_2 temperatureScope = module.a;
            rl.c_2 temperatureOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            yl.c_2.a(temperatureScope, new rl.a_2<>(temperatureScope, bk.q_2.a(TemperatureConverter.class), null, temperatureFactory, 1, noSecondaryTypes, temperatureOptions, null, null, 384), false, 2);
            TimeFormatterDefinition timeFormatterFactory = TimeFormatterDefinition.INSTANCE;
            yl.c_2 timeFormatterScope = module.a;
            rl.c_2 timeFormatterOptions = module.a(false, false);
            yl.c_2.a(timeFormatterScope, new rl.a_2<>(timeFormatterScope, bk.q_2.a(TimeFormatter.class), null, timeFormatterFactory, 1, noSecondaryTypes, timeFormatterOptions, null, null, 384), false, 2);
            AppLocaleHolderDefinition localeHolderFactory = AppLocaleHolderDefinition.INSTANCE;
            yl.c_2 localeHolderScope = module.a;
            rl.c_2 localeHolderOptions = module.a(false, false);
            yl.c_2.a(localeHolderScope, new rl.a_2<>(localeHolderScope, bk.q_2.a(AppLocaleHolder.class), null, localeHolderFactory, 1, noSecondaryTypes, localeHolderOptions, null, null, 384), false, 2);
            LocaleSetupDefinition localeSetupFactory = LocaleSetupDefinition.INSTANCE;
            yl.c_2 localeSetupScope = module.a;
            rl.c_2 localeSetupOptions = module.a(false, false);
            yl.c_2.a(localeSetupScope, new rl.a_2<>(localeSetupScope, bk.q_2.a(LocaleSetup.class), null, localeSetupFactory, 1, noSecondaryTypes, localeSetupOptions, null, null, 384), false, 2);
            return qj.n_2.a;
        }
    }

    /**
     * Holds a single entry, NotificationServices, registered with 1.
     */
    public static final class ProfileModule extends bk.i implements ak.l_2 {
        public static final ProfileModule INSTANCE = new ProfileModule();

        public ProfileModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            NotificationServicesDefinition notificationServicesFactory = NotificationServicesDefinition.INSTANCE;
            yl.c_2 notificationServicesScope = module.a;
            rl.c_2 notificationServicesOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            yl.c_2.a(notificationServicesScope, new rl.a_2<>(notificationServicesScope, bk.q_2.a(NotificationServices.class), null, notificationServicesFactory, 1, noSecondaryTypes, notificationServicesOptions, null, null, 384), false, 2);
            return qj.n_2.a;
        }
    }

    /**
     * Holds LengthValidator and RoleChecker, both registered with 1.
     */
    public static final class SearchModule extends bk.i implements ak.l_2 {
        public static final SearchModule INSTANCE = new SearchModule();

        public SearchModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            LengthValidatorDefinition lengthValidatorFactory = LengthValidatorDefinition.INSTANCE;
            yl.c_2 lengthValidatorScope = module.a;
            rl.c_2 lengthValidatorOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            yl.c_2.a(lengthValidatorScope, new rl.a_2<>(lengthValidatorScope, bk.q_2.a(LengthValidator.class), null, lengthValidatorFactory, 1, noSecondaryTypes, lengthValidatorOptions, null, null, 384), false, 2);
            RoleCheckerDefinition roleCheckerFactory = RoleCheckerDefinition.INSTANCE;
            yl.c_2 roleCheckerScope = module.a;
            rl.c_2 roleCheckerOptions = module.a(false, false);
            yl.c_2.a(roleCheckerScope, new rl.a_2<>(roleCheckerScope, bk.q_2.a(RoleChecker.class), null, roleCheckerFactory, 1, noSecondaryTypes, roleCheckerOptions, null, null, 384), false, 2);
            return qj.n_2.a;
        }
    }

    /**
     * Adds the account, auth, home, follow-me, ticket, alarm and dashboard view models. Each entry
     * uses 2 and goes through the same three steps: build into a local, add to the scope, then
     * call o0.d_2.w on it. A view model added here should repeat all three in that order.
     */
    public static final class ServiceModule extends bk.i implements ak.l_2 {
        public static final ServiceModule INSTANCE = new ServiceModule();

        public ServiceModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            // Every entry in this method passes null as its qualifier, so each type can appear
            // only once here.
            PasswordViewModelDefinition passwordFactory = PasswordViewModelDefinition.INSTANCE;
            yl.c_2 passwordScope = module.a;
            rl.c_2 passwordOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            rl.a_2 passwordBean = new rl.a_2<>(passwordScope, bk.q_2.a(PasswordViewModel.class), null, passwordFactory, 2, noSecondaryTypes, passwordOptions, null, null, 384);
            yl.c_2.a(passwordScope, passwordBean, false, 2);
            o0.d_2.w(passwordBean);
            LoginViewModelDefinition loginFactory = LoginViewModelDefinition.INSTANCE;
            yl.c_2 loginScope = module.a;
            rl.c_2 loginOptions = module.a(false, false);
            rl.a_2 loginBean = new rl.a_2<>(loginScope, bk.q_2.a(LoginViewModel.class), null, loginFactory, 2, noSecondaryTypes, loginOptions, null, null, 384);
            yl.c_2.a(loginScope, loginBean, false, 2);
            o0.d_2.w(loginBean);
            AuthViewModelDefinition authFactory = AuthViewModelDefinition.INSTANCE;
            yl.c_2 authScope = module.a;
            rl.c_2 authOptions = module.a(false, false);
            rl.a_2 authBean = new rl.a_2<>(authScope, bk.q_2.a(AuthViewModel.class), null, authFactory, 2, noSecondaryTypes, authOptions, null, null, 384);
            yl.c_2.a(authScope, authBean, false, 2);
            o0.d_2.w(authBean);
            PhoneVerifyViewModelDefinition phoneVerifyFactory = PhoneVerifyViewModelDefinition.INSTANCE;
            yl.c_2 phoneVerifyScope = module.a;
            rl.c_2 phoneVerifyOptions = module.a(false, false);
            rl.a_2 phoneVerifyBean = new rl.a_2<>(phoneVerifyScope, bk.q_2.a(PhoneVerifyViewModel.class), null, phoneVerifyFactory, 2, noSecondaryTypes, phoneVerifyOptions, null, null, 384);
            yl.c_2.a(phoneVerifyScope, phoneVerifyBean, false, 2);
            o0.d_2.w(phoneVerifyBean);
            ServiceViewModelDefinition serviceFactory = ServiceViewModelDefinition.INSTANCE;
            yl.c_2 serviceScope = module.a;
            rl.c_2 serviceOptions = module.a(false, false);
            rl.a_2 serviceBean = new rl.a_2<>(serviceScope, bk.q_2.a(ServiceViewModel.class), null, serviceFactory, 2, noSecondaryTypes, serviceOptions, null, null, 384);
            yl.c_2.a(serviceScope, serviceBean, false, 2);
            o0.d_2.w(serviceBean);
            SecurityViewModelDefinition securityFactory = SecurityViewModelDefinition.INSTANCE;
            yl.c_2 securityScope = module.a;
            rl.c_2 securityOptions = module.a(false, false);
            rl.a_2 securityBean = new rl.a_2<>(securityScope, bk.q_2.a(SecurityViewModel.class), null, securityFactory, 2, noSecondaryTypes, securityOptions, null, null, 384);
            yl.c_2.a(securityScope, securityBean, false, 2);
            o0.d_2.w(securityBean);
            LinkupDeviceViewModelDefinition linkupDeviceFactory = LinkupDeviceViewModelDefinition.INSTANCE;
            yl.c_2 linkupDeviceScope = module.a;
            rl.c_2 linkupDeviceOptions = module.a(false, false);
            rl.a_2 linkupDeviceBean = new rl.a_2<>(linkupDeviceScope, bk.q_2.a(LinkupDeviceViewModel.class), null, linkupDeviceFactory, 2, noSecondaryTypes, linkupDeviceOptions, null, null, 384);
            yl.c_2.a(linkupDeviceScope, linkupDeviceBean, false, 2);
            o0.d_2.w(linkupDeviceBean);
            HomeViewModel2Definition homeViewModel2Factory = HomeViewModel2Definition.INSTANCE;
            yl.c_2 homeViewModel2Scope = module.a;
            rl.c_2 homeViewModel2Options = module.a(false, false);
            rl.a_2 homeViewModel2Bean = new rl.a_2<>(homeViewModel2Scope, bk.q_2.a(HomeViewModel2.class), null, homeViewModel2Factory, 2, noSecondaryTypes, homeViewModel2Options, null, null, 384);
            yl.c_2.a(homeViewModel2Scope, homeViewModel2Bean, false, 2);
            o0.d_2.w(homeViewModel2Bean);
            DashboardHomeViewModelDefinition dashboardHomeFactory = DashboardHomeViewModelDefinition.INSTANCE;
            yl.c_2 dashboardHomeScope = module.a;
            rl.c_2 dashboardHomeOptions = module.a(false, false);
            // This HomeViewModel is the app.home.dashboard class. app.home4.HomeViewModel is a
            // separate entry further down, so the two types stay distinct.
            rl.a_2 dashboardHomeBean = new rl.a_2<>(dashboardHomeScope, bk.q_2.a(HomeViewModel.class), null, dashboardHomeFactory, 2, noSecondaryTypes, dashboardHomeOptions, null, null, 384);
            yl.c_2.a(dashboardHomeScope, dashboardHomeBean, false, 2);
            o0.d_2.w(dashboardHomeBean);
            WebCardsViewModelDefinition webCardsFactory = WebCardsViewModelDefinition.INSTANCE;
            yl.c_2 webCardsScope = module.a;
            rl.c_2 webCardsOptions = module.a(false, false);
            rl.a_2 webCardsBean = new rl.a_2<>(webCardsScope, bk.q_2.a(WebCardsViewModel.class), null, webCardsFactory, 2, noSecondaryTypes, webCardsOptions, null, null, 384);
            yl.c_2.a(webCardsScope, webCardsBean, false, 2);
            o0.d_2.w(webCardsBean);
            HomeViewModelDefinition homeFactory = HomeViewModelDefinition.INSTANCE;
            yl.c_2 homeScope = module.a;
            rl.c_2 homeOptions = module.a(false, false);
            // The full name is needed because the imported HomeViewModel is the app.home.dashboard
            // class.
            rl.a_2 homeBean = new rl.a_2<>(homeScope, bk.q_2.a(app.home4.HomeViewModel.class), null, homeFactory, 2, noSecondaryTypes, homeOptions, null, null, 384);
            yl.c_2.a(homeScope, homeBean, false, 2);
            o0.d_2.w(homeBean);
            FollowMeViewModelDefinition followMeFactory = FollowMeViewModelDefinition.INSTANCE;
            yl.c_2 followMeScope = module.a;
            rl.c_2 followMeOptions = module.a(false, false);
            // FollowMeViewModel here is the app.home4 import. The followme.ui class with the same
            // simple name is registered next.
            rl.a_2 followMeBean = new rl.a_2<>(followMeScope, bk.q_2.a(FollowMeViewModel.class), null, followMeFactory, 2, noSecondaryTypes, followMeOptions, null, null, 384);
            yl.c_2.a(followMeScope, followMeBean, false, 2);
            o0.d_2.w(followMeBean);
            ContactsViewModelDefinition contactsFactory = ContactsViewModelDefinition.INSTANCE;
            yl.c_2 contactsScope = module.a;
            rl.c_2 contactsOptions = module.a(false, false);
            rl.a_2 contactsBean = new rl.a_2<>(contactsScope, bk.q_2.a(ContactsViewModel.class), null, contactsFactory, 2, noSecondaryTypes, contactsOptions, null, null, 384);
            yl.c_2.a(contactsScope, contactsBean, false, 2);
            o0.d_2.w(contactsBean);
            FollowMeUiViewModelDefinition followMeUiFactory = FollowMeUiViewModelDefinition.INSTANCE;
            yl.c_2 followMeUiScope = module.a;
            rl.c_2 followMeUiOptions = module.a(false, false);
            // The full package is spelled out because the simple name FollowMeViewModel refers to
            // the app.home4 import.
            rl.a_2 followMeUiBean = new rl.a_2<>(followMeUiScope, bk.q_2.a(followme.ui.FollowMeViewModel.class), null, followMeUiFactory, 2, noSecondaryTypes, followMeUiOptions, null, null, 384);
            yl.c_2.a(followMeUiScope, followMeUiBean, false, 2);
            o0.d_2.w(followMeUiBean);
            LinkUpViewModelDefinition linkUpFactory = LinkUpViewModelDefinition.INSTANCE;
            yl.c_2 linkUpScope = module.a;
            rl.c_2 linkUpOptions = module.a(false, false);
            rl.a_2 linkUpBean = new rl.a_2<>(linkUpScope, bk.q_2.a(LinkUpViewModel.class), null, linkUpFactory, 2, noSecondaryTypes, linkUpOptions, null, null, 384);
            yl.c_2.a(linkUpScope, linkUpBean, false, 2);
            o0.d_2.w(linkUpBean);
            TicketListViewModelDefinition ticketListFactory = TicketListViewModelDefinition.INSTANCE;
            yl.c_2 ticketListScope = module.a;
            rl.c_2 ticketListOptions = module.a(false, false);
            rl.a_2 ticketListBean = new rl.a_2<>(ticketListScope, bk.q_2.a(TicketListViewModel.class), null, ticketListFactory, 2, noSecondaryTypes, ticketListOptions, null, null, 384);
            yl.c_2.a(ticketListScope, ticketListBean, false, 2);
            o0.d_2.w(ticketListBean);
            SettingsViewModelDefinition settingsFactory = SettingsViewModelDefinition.INSTANCE;
            yl.c_2 settingsScope = module.a;
            rl.c_2 settingsOptions = module.a(false, false);
            rl.a_2 settingsBean = new rl.a_2<>(settingsScope, bk.q_2.a(SettingsViewModel.class), null, settingsFactory, 2, noSecondaryTypes, settingsOptions, null, null, 384);
            yl.c_2.a(settingsScope, settingsBean, false, 2);
            o0.d_2.w(settingsBean);
            TrusteesViewModelDefinition trusteesFactory = TrusteesViewModelDefinition.INSTANCE;
            yl.c_2 trusteesScope = module.a;
            rl.c_2 trusteesOptions = module.a(false, false);
            rl.a_2 trusteesBean = new rl.a_2<>(trusteesScope, bk.q_2.a(TrusteesViewModel.class), null, trusteesFactory, 2, noSecondaryTypes, trusteesOptions, null, null, 384);
            yl.c_2.a(trusteesScope, trusteesBean, false, 2);
            o0.d_2.w(trusteesBean);
            AlarmViewModelDefinition alarmFactory = AlarmViewModelDefinition.INSTANCE;
            yl.c_2 alarmScope = module.a;
            rl.c_2 alarmOptions = module.a(false, false);
            rl.a_2 alarmBean = new rl.a_2<>(alarmScope, bk.q_2.a(AlarmViewModel.class), null, alarmFactory, 2, noSecondaryTypes, alarmOptions, null, null, 384);
            yl.c_2.a(alarmScope, alarmBean, false, 2);
            o0.d_2.w(alarmBean);
            DashboardViewModelDefinition dashboardFactory = DashboardViewModelDefinition.INSTANCE;
            yl.c_2 dashboardScope = module.a;
            rl.c_2 dashboardOptions = module.a(false, false);
            rl.a_2 dashboardBean = new rl.a_2<>(dashboardScope, bk.q_2.a(DashboardViewModel.class), null, dashboardFactory, 2, noSecondaryTypes, dashboardOptions, null, null, 384);
            yl.c_2.a(dashboardScope, dashboardBean, false, 2);
            o0.d_2.w(dashboardBean);
            return qj.n_2.a;
        }
    }

    /**
     * The two guards use 1. TimeUpdateHandler and FollowMeTimer use 2 but are not view models, and
     * get no o0.d_2.w call.
     */
    public static final class UtilityModule extends bk.i implements ak.l_2 {
        public static final UtilityModule INSTANCE = new UtilityModule();

        public UtilityModule() {
            super(1);
        }

        @Override
        public Object j(Object p1) {
            vl.a_2 module = (vl.a_2) p1;
            a5.c_2.p(module, "$this$module");
            LocationServicesGuardDefinition locationGuardFactory = LocationServicesGuardDefinition.INSTANCE;
            yl.c_2 locationGuardScope = module.a;
            rl.c_2 locationGuardOptions = module.a(false, false);
            rj.l_2 noSecondaryTypes = rj.l_2.q;
            yl.c_2.a(locationGuardScope, new rl.a_2<>(locationGuardScope, bk.q_2.a(LocationServicesGuard.class), null, locationGuardFactory, 1, noSecondaryTypes, locationGuardOptions, null, null, 384), false, 2);
            InternetConnectionGuardDefinition internetGuardFactory = InternetConnectionGuardDefinition.INSTANCE;
            yl.c_2 internetGuardScope = module.a;
            rl.c_2 internetGuardOptions = module.a(false, false);
            yl.c_2.a(internetGuardScope, new rl.a_2<>(internetGuardScope, bk.q_2.a(InternetConnectionGuard.class), null, internetGuardFactory, 1, noSecondaryTypes, internetGuardOptions, null, null, 384), false, 2);
            TimeUpdateHandlerDefinition timeUpdateFactory = TimeUpdateHandlerDefinition.INSTANCE;
            yl.c_2 timeUpdateScope = module.a;
            rl.c_2 timeUpdateOptions = module.a(false, false);
            // Like FollowModule's presenters, this 2 entry is added directly without keeping it in
            // a local.
            yl.c_2.a(timeUpdateScope, new rl.a_2<>(timeUpdateScope, bk.q_2.a(TimeUpdateHandler.class), null, timeUpdateFactory, 2, noSecondaryTypes, timeUpdateOptions, null, null, 384), false, 2);
            FollowMeTimerDefinition timerFactory = FollowMeTimerDefinition.INSTANCE;
            yl.c_2 timerScope = module.a;
            rl.c_2 timerOptions = module.a(false, false);
            yl.c_2.a(timerScope, new rl.a_2<>(timerScope, bk.q_2.a(FollowMeTimer.class), null, timerFactory, 2, noSecondaryTypes, timerOptions, null, null, 384), false, 2);
            return qj.n_2.a;
        }
    }
}
