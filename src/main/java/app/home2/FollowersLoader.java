/*
 * An RxJava Function with two branches on a FollowMeRepository, picked by variant. Variant 0 turns
 * a FollowersResponse into a Single: it merges the accepted and pending follow-me requests into
 * one list, passes that through FollowMeListMapper, then maps the result with FollowersMapper
 * alongside the response. Any other variant stores one FollowMe in the repository's storage and
 * passes it on unchanged.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.response.FollowersResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

// Two mapping functions merged into one class; variant selects the behaviour.
public final class FollowersLoader implements Function {
    public final int variant;
    public final FollowMeRepository target;

    public FollowersLoader(FollowMeRepository followMeRepository, int variant) {
        this.variant = variant;
        this.target = followMeRepository;
    }

    @Override
    public final Object apply(Object o) {
        switch (variant) {
            case 0: {
                FollowMeRepository target = this.target;
                FollowersResponse response = (FollowersResponse) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                SingleMap mapped;
                // The repository's lock guards only the building of the chain. None of it runs
                // until the returned Single is subscribed.
                synchronized (target) {
                    // fromIterable emits synchronously, so merge places all accepted requests
                    // before the pending ones in the list.
                    Single requests = Observable.merge(
                            Observable.fromIterable(response.getMyFollowMeRequestsAccepted()),
                            Observable.fromIterable(response.getMyFollowMeRequestsPending())).toList();
                    FollowMeListMapper listMapper = new FollowMeListMapper(target, 1);
                    SingleFlatMap chain = new SingleFlatMap<>(requests, listMapper);
                    FollowersMapper followersMapper = new FollowersMapper(response, 0);
                    mapped = new SingleMap<>(chain, followersMapper);
                }
                return mapped;
            }
            default: {
                FollowMeRepository target = this.target;
                FollowMe followMe = (FollowMe) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(followMe, "followMe");
                // The item is stored before it is returned, so later steps receive it already
                // saved.
                target.followMeStorage.store(followMe);
                return followMe;
            }
        }
    }
}
