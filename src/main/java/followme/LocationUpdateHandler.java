/*
 * Location callback bound to one WebCardsViewModel: each LocationResult is converted by that view
 * model's locationMappers and posted to its locationLiveData.
 */
package followme;

import com.google.android.gms.location.LocationResult;

import kotlin.Unit;

public final class LocationUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WebCardsViewModel owner;

public LocationUpdateHandler(WebCardsViewModel owner) {
        super(1);
        this.owner = owner;
    }

   @Override
   public final Object invoke(Object obj) {
      LocationResult locationResult = (LocationResult)obj;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "it");
      WebCardsViewModel self = this.owner;
      // postValue lets this run off the main thread; observers receive the mapped location later
      // on the main thread.
      self.locationLiveData.postValue(self.locationMappers.toLocation(locationResult));
      return Unit.INSTANCE;
   }
}
