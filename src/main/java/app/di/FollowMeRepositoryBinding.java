/*
 * Koin definition lambda that assembles the app.core FollowMeRepository from five DAOs (follow-me,
 * user, contact, location and track-me detail) and a UserSyncWriter, each resolved from the scope
 * by type.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.core.FollowMeRepository;
import app.core.UserSyncWriter;
import app.dao.ContactDao;
import app.dao.FollowMeDao;
import app.dao.LocationDao;
import app.dao.TrackMeDetailDao;
import app.dao.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FollowMeRepositoryBinding extends Lambda implements Function2 {
    public static final FollowMeRepositoryBinding INSTANCE = new FollowMeRepositoryBinding();

    public FollowMeRepositoryBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // The argument order must match the constructor. The six lookups run in the order listed,
        // and any type without a definition stops the build with a Koin lookup error.
        return new FollowMeRepository((FollowMeDao) single.get(Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, null), (UserDao) single.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (ContactDao) single.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null), (LocationDao) single.get(Reflection.getOrCreateKotlinClass(LocationDao.class), null, null), (TrackMeDetailDao) single.get(Reflection.getOrCreateKotlinClass(TrackMeDetailDao.class), null, null), (UserSyncWriter) single.get(Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, null));
    }
}
