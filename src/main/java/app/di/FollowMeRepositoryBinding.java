package app.di;

import ak.Function2;
import app.core.FollowMeRepository;
import app.core.UserSyncWriter;
import app.dao.ContactDao;
import app.dao.FollowMeDao;
import app.dao.LocationDao;
import app.dao.TrackMeDetailDao;
import app.dao.UserDao;
import bk.Lambda;
import bk.Reflection;

public final class FollowMeRepositoryBinding extends Lambda implements Function2 {
    public static final FollowMeRepositoryBinding INSTANCE = new FollowMeRepositoryBinding();

    public FollowMeRepositoryBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yl.a_2 single = (yl.a_2) obj;
        // Six dependencies are passed in constructor order. Each DAO and UserSyncWriter must be
        // registered under its own class with a null qualifier for this factory to succeed.
        return new FollowMeRepository((FollowMeDao) single.b(Reflection.a(FollowMeDao.class), null, null), (UserDao) single.b(Reflection.a(UserDao.class), null, null), (ContactDao) single.b(Reflection.a(ContactDao.class), null, null), (LocationDao) single.b(Reflection.a(LocationDao.class), null, null), (TrackMeDetailDao) single.b(Reflection.a(TrackMeDetailDao.class), null, null), (UserSyncWriter) single.b(Reflection.a(UserSyncWriter.class), null, null));
    }
}
