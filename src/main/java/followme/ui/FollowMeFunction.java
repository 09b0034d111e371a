/*
 * Rx Function with two behaviours chosen by caseId. Case 0 turns a User into a Flowable of that
 * user's follow-me session: a locally sourced Maybe first, then the network one. Each session
 * emitted records its id as activeFollowMeId. Any other case takes a list and returns it as a
 * Single, or falls back to a trustee list fetched from the repository when the list is empty.
 */
package followme.ui;

import io.reactivex.internal.operators.observable.ObservableMap;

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

public final class FollowMeFunction implements io.reactivex.functions.Function {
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
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
                    Long followMeId = user.getFollowMeId();
                    io.reactivex.Flowable result;
                    // A user without a follow-me id gets the empty Flowable, so nothing is emitted
                    // and activeFollowMeId is left unchanged.
                    if (followMeId != null) {
                        FollowMeCallable callable = new FollowMeCallable(viewModel, followMeId, 8);
                        // The local source is FollowMeCallable with case 8;
                        // ChainStep.FOLLOW_ME_FILTER runs when it is subscribed.
                        io.reactivex.Maybe maybe = new io.reactivex.internal.operators.maybe.MaybeCreate<>(callable).doOnSubscribe(ChainStep.FOLLOW_ME_FILTER);
                        LoggingConsumer onError = LoggingConsumer.INSTANCE;
                        io.reactivex.functions.Consumer emptyConsumer;
                        io.reactivex.functions.Action emptyAction;
                        // MaybePeek with only the error hook set: failures of the local lookup are
                        // passed to LoggingConsumer, and the other hooks do nothing.
                        io.reactivex.internal.operators.maybe.MaybePeek peek = new io.reactivex.internal.operators.maybe.MaybePeek<>(maybe, emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer(), emptyConsumer, onError, emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION, emptyAction, emptyAction);
                        io.reactivex.functions.Predicate alwaysTrue = io.reactivex.internal.functions.Functions.alwaysTrue();
                        // MaybeOnErrorComplete with alwaysTrue turns every local error into an
                        // empty completion, so the concat still continues to FollowMeLoader. For
                        // example, if the local lookup fails, only the fetched session is emitted.
                        io.reactivex.MaybeSource[] sources = {new io.reactivex.internal.operators.maybe.MaybeOnErrorComplete<>(peek, alwaysTrue), new FollowMeLoader(viewModel, followMeId)};
                        // MaybeConcatArray subscribes its sources one after another, so at most
                        // two FollowMe items arrive, local first.
                        result = new io.reactivex.internal.operators.maybe.MaybeConcatArray<>(sources).doOnNext(new FollowMeConsumer(viewModel, 1));
                    } else {
                        int bufferSize = io.reactivex.Flowable.bufferSize();
                        result = io.reactivex.internal.operators.flowable.FlowableEmpty.INSTANCE;
                    }
                    return result;
                }
            default:
                {
                    FollowMeViewModel viewModel = this.viewModel;
                    Collection collection = (List) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "list");
                    io.reactivex.Single result;
                    if (!collection.isEmpty()) {
                        // A non-empty list is returned as it is, without any request.
                        result = new io.reactivex.internal.operators.single.SingleJust(collection);
                    } else {
                        // An empty list falls back to the trustees loaded from the repository.
                        TrusteeRepository trusteesRepository = viewModel.trusteesRepository;
                        // Trustees are requested with the repository's badge store. They are mapped
                        // with TRUSTEE_LIST_MAPPER and then filtered before ErrorFallback is
                        // attached.
                        io.reactivex.Single trustees = trusteesRepository.trusteeWebSource.fetchTrustees(trusteesRepository.badgeCountStorage);
                        MappingFunction mapper = MappingFunction.TRUSTEE_LIST_MAPPER;
                        io.reactivex.internal.operators.single.SingleFlatMapIterableObservable mapped = new io.reactivex.internal.operators.single.SingleFlatMapIterableObservable<>(trustees, (io.reactivex.functions.Function) mapper);
                        androidx.camera.lifecycle.b_2 filter = androidx.camera.lifecycle.b_2.U;
                        io.reactivex.internal.operators.observable.ObservableFilter filtered = new io.reactivex.internal.operators.observable.ObservableFilter<>(mapped, filter);
                        Objects.requireNonNull(viewModel.trusteesRepository);
                        ErrorFallback fallback = ErrorFallback.INSTANCE;
                        // flatMapIterable emits the mapped elements one by one, and toList gathers
                        // the survivors back into one list. For example, 3 fetched trustees of
                        // which 2 pass the filter give a Single of a 2-element list; if none pass,
                        // the list is empty.
                        result = new ObservableMap<>(filtered, fallback).toList();
                    }
                    return result;
                }
        }
    }
}
