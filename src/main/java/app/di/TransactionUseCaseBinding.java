/*
 * Builds app.dashboard2.HomeRepository from twelve dependencies: nine DAOs plus
 * NotificationRepository, ImpRepository and GatewayRepository. Eleven are fetched into locals in
 * constructor order, and GatewayRepository is resolved inline last, so each constructor position
 * lines up with its lookup above. NotificationRepository and ImpRepository are themselves built
 * from DAOs when bound through PreferencesBinding and ReportUseCaseBinding. Resolving this one
 * definition can therefore cascade into building those repositories and their DAOs first.
 */
package app.di;

import app.core.GatewayRepository;
import app.core.ImpRepository;
import app.core.NotificationRepository;
import app.dao.ApartmentInviteDao;
import app.dao.ContactDao;
import app.dao.HomeContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.HomeObservableDao;
import app.dao.ImpObservableDao;
import app.dao.MduDao;
import app.dao.UserDao;
import app.dao.WldDao;
import app.dashboard2.HomeRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionUseCaseBinding extends Lambda implements Function2 {
    public static final TransactionUseCaseBinding INSTANCE = new TransactionUseCaseBinding();

    public TransactionUseCaseBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HomeObservableDao homeObservableDao = (HomeObservableDao) single.get(Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, null);
        HomeContactDao homeContactDao = (HomeContactDao) single.get(Reflection.getOrCreateKotlinClass(HomeContactDao.class), null, null);
        HomeDetailsObservableDao homeDetailsObservableDao = (HomeDetailsObservableDao) single.get(Reflection.getOrCreateKotlinClass(HomeDetailsObservableDao.class), null, null);
        ContactDao contactDao = (ContactDao) single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null);
        MduDao mduDao = (MduDao) single.get(Reflection.getOrCreateKotlinClass(MduDao.class), null, null);
        ApartmentInviteDao apartmentInviteDao = (ApartmentInviteDao) single.get(Reflection.getOrCreateKotlinClass(ApartmentInviteDao.class), null, null);
        // NotificationRepository also takes HomeDetailsObservableDao and ContactDao. Whether it
        // shares the instances resolved above depends on those DAOs' definition kinds.
        NotificationRepository notificationRepository = (NotificationRepository) single.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
        // ImpRepository likewise takes ImpObservableDao and HomeObservableDao, both of which are
        // also passed directly here.
        ImpRepository impRepository = (ImpRepository) single.get(Reflection.getOrCreateKotlinClass(ImpRepository.class), null, null);
        WldDao wldDao = (WldDao) single.get(Reflection.getOrCreateKotlinClass(WldDao.class), null, null);
        ImpObservableDao impObservableDao = (ImpObservableDao) single.get(Reflection.getOrCreateKotlinClass(ImpObservableDao.class), null, null);
        UserDao userDao = (UserDao) single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        // Twelve positional arguments: reordering any lookup without matching the constructor
        // breaks the build or mixes up same-shaped dependencies.
        return new HomeRepository(homeObservableDao, homeContactDao, homeDetailsObservableDao, contactDao, mduDao, apartmentInviteDao, notificationRepository, impRepository, wldDao, impObservableDao, userDao, (GatewayRepository) single.get(Reflection.getOrCreateKotlinClass(GatewayRepository.class), null, null));
    }
}
