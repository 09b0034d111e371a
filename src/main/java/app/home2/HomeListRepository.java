/*
 * Declares how lists of NetworkIssue values for homes and online homes are obtained, either as
 * Observable streams or as cached lists.
 */
package app.home2;

import app.network.NetworkIssue;

import java.util.List;
import io.reactivex.Observable;

public interface HomeListRepository {

    Observable<List<NetworkIssue>> getHomesOnline();

    Observable<List<NetworkIssue>> getHomes();

    List<NetworkIssue> getCachedHomes();

    List<NetworkIssue> getCachedHomesOnline();
}
