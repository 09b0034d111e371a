/*
 * Creates a HomeContactsRepository from the scope's HomeContactDao, RoleDao and HomeWebSource; the
 * definition parameters are not read.
 */
package app.di;

import app.dao.HomeContactDao;
import app.dao.RoleDao;
import app.home.HomeWebSource;
import app.home2.HomeContactsRepository;
import app.provision.KoinResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FetchServiceFactory extends Lambda implements Function2 {
    public static final FetchServiceFactory INSTANCE = new FetchServiceFactory();

    public FetchServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        // HomeContactDao is requested by Java Class, while the next two use Kotlin class
        // references; both forms identify the type to resolve.
        HomeContactDao homeContactDao = (HomeContactDao) $this$single.get(HomeContactDao.class, null, null);
        RoleDao roleDao = (RoleDao) $this$single.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null);
        HomeWebSource webSource = (HomeWebSource) $this$single.get(Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, null);
        // The constructor order is roleDao, homeContactDao, webSource, which differs from the
        // order of the lookups above.
        return new HomeContactsRepository(roleDao, homeContactDao, webSource);
    }
}
