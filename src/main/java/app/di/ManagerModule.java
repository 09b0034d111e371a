package app.di;

import app.alarm.AlarmReceiver;
import analytics.AnalyticsTracker;
import app.auth.AuthRepository;
import app.auth.IncidentRepository;
import app.camera.torch.TorchFlashCamera;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.core.ImagePickerHelper;
import app.core.LocaleResolver;
import app.core.LocationProvider;
import app.core.ObjectFileStore;
import app.core.UserSessionContext;
import app.dashboard2.HomeDataSource;
import app.followme3.AlarmRepository;
import followme.FollowMeRepository;
import app.followme3.HelpMeRepository;
import app.followme3.SettingsRepository;
import followme.TrusteeRepository;
import app.followme3.UserRepository;
import app.home.HomeWebSource;
import location.LocationSource;
import app.tickets2.TicketsViewModel;
import location2.LocationTracker;
import usecase.MduUseCase;
import usecase.SensesUseCase;
import usecase.ServiceUseCase;

/**
 * Registers 25 entries. Every entry passes kind 1 except TorchFlashCamera, and each key class
 * appears once in this method.
 */
public final class ManagerModule extends bk.i implements ak.l_2 {
    public static final ManagerModule INSTANCE = new ManagerModule();

    @Override
    public Object j(Object koinModule) {
        // Any argument that is not a vl.a_2 fails this cast with ClassCastException.
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        MduUseCaseDefinition mduUseCaseDefinition = MduUseCaseDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        rl.c_2 options = $this$module.a(false, false);
        // Read once and reused for every entry in this method.
        rj.l_2 secondaryTypes = rj.l_2.q;
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(MduUseCase.class), null, mduUseCaseDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(AuthRepository.class), null, authRepositoryDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        UserSessionContextDefinition userSessionContextDefinition = UserSessionContextDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(UserSessionContext.class), null, userSessionContextDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        ImagePickerHelperDefinition imagePickerHelperDefinition = ImagePickerHelperDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(ImagePickerHelper.class), null, imagePickerHelperDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        HomeDataSourceDefinition homeDataSourceDefinition = HomeDataSourceDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(HomeDataSource.class), null, homeDataSourceDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        HelpMeRepositoryDefinition helpMeRepositoryDefinition = HelpMeRepositoryDefinition.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(HelpMeRepository.class), null, helpMeRepositoryDefinition, 1, secondaryTypes, options6, null, null, 384), false, 2);
        TorchFlashCameraDefinition torchFlashCameraDefinition = TorchFlashCameraDefinition.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        // TorchFlashCamera passes 2 where the other entries pass 1. RepositoryModule's
        // WeatherSource is the only other such entry.
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(TorchFlashCamera.class), null, torchFlashCameraDefinition, 2, secondaryTypes, options7, null, null, 384), false, 2);
        HomeWebSourceDefinition homeWebSourceDefinition = HomeWebSourceDefinition.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(HomeWebSource.class), null, homeWebSourceDefinition, 1, secondaryTypes, options8, null, null, 384), false, 2);
        SensesUseCaseDefinition sensesUseCaseDefinition = SensesUseCaseDefinition.INSTANCE;
        yl.c_2 registry9 = $this$module.a;
        rl.c_2 options9 = $this$module.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, bk.q_2.a(SensesUseCase.class), null, sensesUseCaseDefinition, 1, secondaryTypes, options9, null, null, 384), false, 2);
        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        yl.c_2 registry10 = $this$module.a;
        rl.c_2 options10 = $this$module.a(false, false);
        // app.followme3.UserRepository is a different class from the app.home2 user repositories
        // in RepositoryModule, so no key overlaps.
        yl.c_2.a(registry10, new rl.a_2<>(registry10, bk.q_2.a(UserRepository.class), null, userRepositoryDefinition, 1, secondaryTypes, options10, null, null, 384), false, 2);
        LocationProviderDefinition locationProviderDefinition = LocationProviderDefinition.INSTANCE;
        yl.c_2 registry11 = $this$module.a;
        rl.c_2 options11 = $this$module.a(false, false);
        yl.c_2.a(registry11, new rl.a_2<>(registry11, bk.q_2.a(LocationProvider.class), null, locationProviderDefinition, 1, secondaryTypes, options11, null, null, 384), false, 2);
        AlarmRepositoryDefinition alarmRepositoryDefinition = AlarmRepositoryDefinition.INSTANCE;
        yl.c_2 registry12 = $this$module.a;
        rl.c_2 options12 = $this$module.a(false, false);
        yl.c_2.a(registry12, new rl.a_2<>(registry12, bk.q_2.a(AlarmRepository.class), null, alarmRepositoryDefinition, 1, secondaryTypes, options12, null, null, 384), false, 2);
        FollowMeRepositoryDefinition followMeRepositoryDefinition = FollowMeRepositoryDefinition.INSTANCE;
        yl.c_2 registry13 = $this$module.a;
        rl.c_2 options13 = $this$module.a(false, false);
        // This is followme.FollowMeRepository. RepositoryModule and MapperModule register
        // FollowMeRepository classes from the repository and core packages under separate keys.
        yl.c_2.a(registry13, new rl.a_2<>(registry13, bk.q_2.a(FollowMeRepository.class), null, followMeRepositoryDefinition, 1, secondaryTypes, options13, null, null, 384), false, 2);
        TrusteeRepositoryDefinition trusteeRepositoryDefinition = TrusteeRepositoryDefinition.INSTANCE;
        yl.c_2 registry14 = $this$module.a;
        rl.c_2 options14 = $this$module.a(false, false);
        // followme.TrusteeRepository is kept apart in the same way from
        // repository.TrusteeRepository and core.TrusteeRepository.
        yl.c_2.a(registry14, new rl.a_2<>(registry14, bk.q_2.a(TrusteeRepository.class), null, trusteeRepositoryDefinition, 1, secondaryTypes, options14, null, null, 384), false, 2);
        SettingsRepositoryDefinition settingsRepositoryDefinition = SettingsRepositoryDefinition.INSTANCE;
        yl.c_2 registry15 = $this$module.a;
        rl.c_2 options15 = $this$module.a(false, false);
        yl.c_2.a(registry15, new rl.a_2<>(registry15, bk.q_2.a(SettingsRepository.class), null, settingsRepositoryDefinition, 1, secondaryTypes, options15, null, null, 384), false, 2);
        ObjectFileStoreDefinition objectFileStoreDefinition = ObjectFileStoreDefinition.INSTANCE;
        yl.c_2 registry16 = $this$module.a;
        rl.c_2 options16 = $this$module.a(false, false);
        yl.c_2.a(registry16, new rl.a_2<>(registry16, bk.q_2.a(ObjectFileStore.class), null, objectFileStoreDefinition, 1, secondaryTypes, options16, null, null, 384), false, 2);
        IncidentRepositoryDefinition incidentRepositoryDefinition = IncidentRepositoryDefinition.INSTANCE;
        yl.c_2 registry17 = $this$module.a;
        rl.c_2 options17 = $this$module.a(false, false);
        yl.c_2.a(registry17, new rl.a_2<>(registry17, bk.q_2.a(IncidentRepository.class), null, incidentRepositoryDefinition, 1, secondaryTypes, options17, null, null, 384), false, 2);
        TicketsViewModelDefinition ticketsViewModelDefinition = TicketsViewModelDefinition.INSTANCE;
        yl.c_2 registry18 = $this$module.a;
        rl.c_2 options18 = $this$module.a(false, false);
        // TicketsViewModel goes through the same call with kind 1, exactly like the repositories
        // around it.
        yl.c_2.a(registry18, new rl.a_2<>(registry18, bk.q_2.a(TicketsViewModel.class), null, ticketsViewModelDefinition, 1, secondaryTypes, options18, null, null, 384), false, 2);
        LocaleResolverDefinition localeResolverDefinition = LocaleResolverDefinition.INSTANCE;
        yl.c_2 registry19 = $this$module.a;
        rl.c_2 options19 = $this$module.a(false, false);
        yl.c_2.a(registry19, new rl.a_2<>(registry19, bk.q_2.a(LocaleResolver.class), null, localeResolverDefinition, 1, secondaryTypes, options19, null, null, 384), false, 2);
        LocationTrackerDefinition locationTrackerDefinition = LocationTrackerDefinition.INSTANCE;
        yl.c_2 registry20 = $this$module.a;
        rl.c_2 options20 = $this$module.a(false, false);
        yl.c_2.a(registry20, new rl.a_2<>(registry20, bk.q_2.a(LocationTracker.class), null, locationTrackerDefinition, 1, secondaryTypes, options20, null, null, 384), false, 2);
        AnalyticsTrackerDefinition analyticsTrackerDefinition = AnalyticsTrackerDefinition.INSTANCE;
        yl.c_2 registry21 = $this$module.a;
        rl.c_2 options21 = $this$module.a(false, false);
        yl.c_2.a(registry21, new rl.a_2<>(registry21, bk.q_2.a(AnalyticsTracker.class), null, analyticsTrackerDefinition, 1, secondaryTypes, options21, null, null, 384), false, 2);
        LocationSourceDefinition locationSourceDefinition = LocationSourceDefinition.INSTANCE;
        yl.c_2 registry22 = $this$module.a;
        rl.c_2 options22 = $this$module.a(false, false);
        yl.c_2.a(registry22, new rl.a_2<>(registry22, bk.q_2.a(LocationSource.class), null, locationSourceDefinition, 1, secondaryTypes, options22, null, null, 384), false, 2);
        ContactStoreServiceUseCaseDefinition contactStoreServiceUseCaseDefinition = ContactStoreServiceUseCaseDefinition.INSTANCE;
        yl.c_2 registry23 = $this$module.a;
        rl.c_2 options23 = $this$module.a(false, false);
        // ServiceUseCase is produced by ContactStoreServiceUseCaseDefinition. Lookups match the
        // class, not the definition's name.
        yl.c_2.a(registry23, new rl.a_2<>(registry23, bk.q_2.a(ServiceUseCase.class), null, contactStoreServiceUseCaseDefinition, 1, secondaryTypes, options23, null, null, 384), false, 2);
        AppVisibilityDefinition appVisibilityDefinition = AppVisibilityDefinition.INSTANCE;
        yl.c_2 registry24 = $this$module.a;
        rl.c_2 options24 = $this$module.a(false, false);
        // AlarmReceiver is keyed under AppVisibilityDefinition. Renaming either side does not move
        // the key, which stays AlarmReceiver.class.
        yl.c_2.a(registry24, new rl.a_2<>(registry24, bk.q_2.a(AlarmReceiver.class), null, appVisibilityDefinition, 1, secondaryTypes, options24, null, null, 384), false, 2);
        FirebaseAnalyticsDefinition firebaseAnalyticsDefinition = FirebaseAnalyticsDefinition.INSTANCE;
        yl.c_2 registry25 = $this$module.a;
        rl.c_2 options25 = $this$module.a(false, false);
        // The key is the Firebase library class itself, so this is the only FirebaseAnalytics
        // entry across these modules.
        yl.c_2.a(registry25, new rl.a_2<>(registry25, bk.q_2.a(FirebaseAnalytics.class), null, firebaseAnalyticsDefinition, 1, secondaryTypes, options25, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public ManagerModule() {
        super(1);
    }
}
