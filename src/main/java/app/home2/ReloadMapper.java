/*
 * Maps a Boolean to a Completable that refetches follow-me data for the stored startTime through
 * the web source's service, runs the consumer returned by singleTransformer() on success, and then
 * drops the fetched value. The Boolean's value is never read; it only has to be non-null.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class ReloadMapper implements Function {

    public final FollowMeRepository owner;
    public final long startTime;

    public ReloadMapper(FollowMeRepository followMeRepository, long j10) {
        this.owner = followMeRepository;
        this.startTime = j10;
    }


    @Override
    public final Object apply(Object obj) {
        FollowMeRepository followMeRepository = this.owner;
        long j10 = this.startTime;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(followMeRepository, "this$0");
        Intrinsics.checkNotNullParameter(bool, "it");
        app.followme3.FollowMeRepository followMeWebSource = followMeRepository.followMeWebSource;
        Single single = followMeWebSource.service.fetch(j10).doOnSuccess(followMeWebSource.singleTransformer());
        return new CompletableFromSingle<>(single);
    }

}
