package app.di;

import app.dao.FollowMeDao;
import dao.UserDao;

public final class QuadDependencyRepository extends bk.i implements ak.p_2 {
    public static final QuadDependencyRepository INSTANCE = new QuadDependencyRepository();

    public QuadDependencyRepository() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Two other FollowMeRepository classes appear here, so the remote and storage ones stay
        // package-qualified. Importing them would clash with the repository class being built.
        return new repository.FollowMeRepository((UserDao) scope.b(bk.q_2.a(UserDao.class), null, null),
                (FollowMeDao) scope.b(bk.q_2.a(FollowMeDao.class), null, null),
                (remote.FollowMeRepository) scope.b(bk.q_2.a(remote.FollowMeRepository.class), null, null),
                (storage.FollowMeRepository) scope.b(bk.q_2.a(storage.FollowMeRepository.class), null, null));
    }
}
