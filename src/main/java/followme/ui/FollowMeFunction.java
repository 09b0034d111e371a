package followme.ui;

import aj.k0;

import app.home2.ChainStep;
import app.home2.TrusteeRepository;
import app.log.LoggingConsumer;
import app.view.click.MappingFunction;
import com.solvedor.com.data.model.user.User;
import paging.ErrorFallback;
import tasks.FollowMeCallable;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * caseId 0 maps a User to its follow-me lookups. Any other value maps a list to either itself or
 * the repository trustees.
 */
public final class FollowMeFunction implements ri.g_2 {
    public final int caseId;
    public final FollowMeViewModel viewModel;

    public FollowMeFunction(FollowMeViewModel followMeViewModel, int i) {
        this.caseId = i;
        this.viewModel = followMeViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    User user = (User) obj;
                    a5.c_2.p(viewModel, "this$0");
                    a5.c_2.p(user, "user");
                    Long followMeId = user.getFollowMeId();
                    mi.f_2 result;
                    // A user without a followMeId gets no lookups, so activeFollowMeId stays
                    // unchanged.
                    if (followMeId != null) {
                        FollowMeCallable callable = new FollowMeCallable(viewModel, followMeId, 8);
                        mi.h_2 maybe = new yi.d_2<>(callable).c(ChainStep.FOLLOW_ME_FILTER);
                        LoggingConsumer onError = LoggingConsumer.INSTANCE;
                        ri.f_2 emptyConsumer;
                        ri.a_2 emptyAction;
                        // LoggingConsumer is the only non-default handler passed, so only that
                        // slot differs from the defaults.
                        yi.k_2 peek = new yi.k_2<>(maybe, emptyConsumer = ti.a_2.d, emptyConsumer, emptyConsumer, onError, emptyAction = ti.a_2.c, emptyAction);
                        ri.i alwaysTrue = ti.a_2.g;
                        // The local FollowMeCallable lookup comes first in the sources array and
                        // FollowMeLoader second. Both use the same followMeId.
                        mi.k_2[] sources = {new yi.j_2<>(peek, alwaysTrue), new FollowMeLoader(viewModel, followMeId)};
                        result = new yi.c_2<>(sources).e(new FollowMeConsumer(viewModel, 1), emptyConsumer, emptyAction, emptyAction);
                    } else {
                        int bufferSize = mi.f_2.q;
                        result = xi.h_2.r;
                    }
                    return result;
                }
            default:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    Collection collection = (List) obj;
                    a5.c_2.p(viewModel, "this$0");
                    a5.c_2.p(collection, "list");
                    mi.t_2 result;
                    // A non-empty list is emitted as it stands, without touching the trustee
                    // repository.
                    if (!collection.isEmpty()) {
                        result = new bj.m_2(collection, 1);
                    } else {
                        // An empty list falls back to the trustees loaded from the repository.
                        TrusteeRepository trusteesRepository = viewModel.trusteesRepository;
                        // Trustees are requested for the repository's ownerId. They are mapped
                        // with TRUSTEE_LIST_MAPPER and then filtered before ErrorFallback is
                        // attached.
                        mi.t_2 trustees = trusteesRepository.trusteesSource.getTrustees(trusteesRepository.ownerId);
                        MappingFunction mapper = MappingFunction.TRUSTEE_LIST_MAPPER;
                        bj.p_2 mapped = new bj.p_2<>(trustees, mapper);
                        androidx.camera.lifecycle.b_2 filter = androidx.camera.lifecycle.b_2.U;
                        aj.u_2 filtered = new aj.u_2<>(mapped, filter);
                        Objects.requireNonNull(viewModel.trusteesRepository);
                        ErrorFallback fallback = ErrorFallback.INSTANCE;
                        result = new k0<>(filtered, fallback).Q();
                    }
                    return result;
                }
        }
    }
}
