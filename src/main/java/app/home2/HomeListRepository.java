package app.home2;

import app.homes.HomeEntry;

import java.util.List;
import io.reactivex.Observable;

/**
 * Online and plain home lists, each both as a stream and as a synchronous cached list.
 */
public interface HomeListRepository {

    Observable<List<HomeEntry>> getHomesOnline();

    Observable<List<HomeEntry>> getHomes();

    List<HomeEntry> getCachedHomes();

    List<HomeEntry> getCachedHomesOnline();
}
