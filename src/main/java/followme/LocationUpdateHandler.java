package followme;

import com.google.android.gms.location.LocationResult;

import qj.n_2;

public final class LocationUpdateHandler extends bk.i implements ak.l_2 {
    public final WebCardsViewModel owner;

public LocationUpdateHandler(WebCardsViewModel owner) {
        super(1);
        this.owner = owner;
    }

   /**
    * Maps each location result through the owner's mapper and posts it, replacing the seeded
    * last-known location.
    */
   @Override
   public final Object j(Object obj) {
      LocationResult locationResult = (LocationResult)obj;
      a5.c_2.p(locationResult, "it");
      WebCardsViewModel self = this.owner;
      self.locationLiveData.postValue(self.locationMappers.toLocation(locationResult));
      return n_2.a;
   }
}
