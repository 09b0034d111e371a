package app.di;

import api.FollowMeApi;
import app.core.FollowMeRepository;
import app.dao.FollowMeDao;
import app.followme3.FollowMeService;
import app.home2.LocalizedKeyResolver;
import data.json.GsonProvider;

/**
 * Builds a FollowMeService from five looked-up dependencies; the definition parameters are not
 * used to build it.
 */
public final class FollowMeServiceDefinition extends bk.i implements ak.p_2 {
    public static final FollowMeServiceDefinition INSTANCE = new FollowMeServiceDefinition();

    public FollowMeServiceDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        // The five arguments are positional, so reordering the FollowMeService constructor means
        // reordering them here.
        return new FollowMeService((LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (FollowMeApi) single.b(bk.q_2.a(FollowMeApi.class), null, null), (FollowMeDao) single.b(bk.q_2.a(FollowMeDao.class), null, null), (FollowMeRepository) single.b(bk.q_2.a(FollowMeRepository.class), null, null), (GsonProvider) single.b(bk.q_2.a(GsonProvider.class), null, null));
    }
}
