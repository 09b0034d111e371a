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

/**
 * Registers 16 entries: HeadersInterceptor, ApiServiceFactory, then one entry for each of 14
 * interfaces from the api package. All pass kind 1 and a null third argument.
 */
public final class ClientModule extends bk.i implements ak.l_2 {
    public static final ClientModule INSTANCE = new ClientModule();

    @Override
    public Object j(Object koinModule) {
        // Any argument that is not a vl.a_2 fails this cast with ClassCastException.
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        HeadersInterceptorDefinition headersInterceptorDefinition = HeadersInterceptorDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        // A fresh options call is made for each entry, and the same applies to every block below.
        rl.c_2 options = $this$module.a(false, false);
        // Read once and reused by all 16 registrations.
        rj.l_2 secondaryTypes = rj.l_2.q;
        // The two network classes are registered ahead of the api interfaces.
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(HeadersInterceptor.class), null, headersInterceptorDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        ApiServiceFactoryDefinition apiServiceFactoryDefinition = ApiServiceFactoryDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(ApiServiceFactory.class), null, apiServiceFactoryDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        InitializeApiDefinition initializeApiDefinition = InitializeApiDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        // Each api interface gets exactly one entry keyed by its own class, so none of them
        // resolves to another.
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(InitializeApi.class), null, initializeApiDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        AlarmApiDefinition alarmApiDefinition = AlarmApiDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(AlarmApi.class), null, alarmApiDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        InstallerApiDefinition installerApiDefinition = InstallerApiDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(InstallerApi.class), null, installerApiDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        NotificationApiDefinition notificationApiDefinition = NotificationApiDefinition.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(NotificationApi.class), null, notificationApiDefinition, 1, secondaryTypes, options6, null, null, 384), false, 2);
        UserApiDefinition userApiDefinition = UserApiDefinition.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(UserApi.class), null, userApiDefinition, 1, secondaryTypes, options7, null, null, 384), false, 2);
        TrusteeApiDefinition trusteeApiDefinition = TrusteeApiDefinition.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(TrusteeApi.class), null, trusteeApiDefinition, 1, secondaryTypes, options8, null, null, 384), false, 2);
        ImpApiDefinition impApiDefinition = ImpApiDefinition.INSTANCE;
        yl.c_2 registry9 = $this$module.a;
        rl.c_2 options9 = $this$module.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, bk.q_2.a(ImpApi.class), null, impApiDefinition, 1, secondaryTypes, options9, null, null, 384), false, 2);
        FollowMeApiDefinition followMeApiDefinition = FollowMeApiDefinition.INSTANCE;
        yl.c_2 registry10 = $this$module.a;
        rl.c_2 options10 = $this$module.a(false, false);
        yl.c_2.a(registry10, new rl.a_2<>(registry10, bk.q_2.a(FollowMeApi.class), null, followMeApiDefinition, 1, secondaryTypes, options10, null, null, 384), false, 2);
        AccountApiDefinition accountApiDefinition = AccountApiDefinition.INSTANCE;
        yl.c_2 registry11 = $this$module.a;
        rl.c_2 options11 = $this$module.a(false, false);
        yl.c_2.a(registry11, new rl.a_2<>(registry11, bk.q_2.a(AccountApi.class), null, accountApiDefinition, 1, secondaryTypes, options11, null, null, 384), false, 2);
        HomeApiDefinition homeApiDefinition = HomeApiDefinition.INSTANCE;
        yl.c_2 registry12 = $this$module.a;
        rl.c_2 options12 = $this$module.a(false, false);
        yl.c_2.a(registry12, new rl.a_2<>(registry12, bk.q_2.a(HomeApi.class), null, homeApiDefinition, 1, secondaryTypes, options12, null, null, 384), false, 2);
        WldApiDefinition wldApiDefinition = WldApiDefinition.INSTANCE;
        yl.c_2 registry13 = $this$module.a;
        rl.c_2 options13 = $this$module.a(false, false);
        yl.c_2.a(registry13, new rl.a_2<>(registry13, bk.q_2.a(WldApi.class), null, wldApiDefinition, 1, secondaryTypes, options13, null, null, 384), false, 2);
        IncidentApiDefinition incidentApiDefinition = IncidentApiDefinition.INSTANCE;
        yl.c_2 registry14 = $this$module.a;
        rl.c_2 options14 = $this$module.a(false, false);
        yl.c_2.a(registry14, new rl.a_2<>(registry14, bk.q_2.a(IncidentApi.class), null, incidentApiDefinition, 1, secondaryTypes, options14, null, null, 384), false, 2);
        TicketApiDefinition ticketApiDefinition = TicketApiDefinition.INSTANCE;
        yl.c_2 registry15 = $this$module.a;
        rl.c_2 options15 = $this$module.a(false, false);
        yl.c_2.a(registry15, new rl.a_2<>(registry15, bk.q_2.a(TicketApi.class), null, ticketApiDefinition, 1, secondaryTypes, options15, null, null, 384), false, 2);
        InstallationReportApiDefinition installationReportApiDefinition = InstallationReportApiDefinition.INSTANCE;
        yl.c_2 registry16 = $this$module.a;
        rl.c_2 options16 = $this$module.a(false, false);
        // This is the last entry. The method returns only after all 16 calls complete, so an
        // exception in an earlier call leaves this and later entries unregistered.
        yl.c_2.a(registry16, new rl.a_2<>(registry16, bk.q_2.a(InstallationReportApi.class), null, installationReportApiDefinition, 1, secondaryTypes, options16, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public ClientModule() {
        super(1);
    }
}
