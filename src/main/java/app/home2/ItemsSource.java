/*
 * Supplies device warnings as one list through an RxJava Single.
 */
package app.home2;

import app.linkup4.DeviceWarning;

import java.util.List;
import io.reactivex.Single;

public interface ItemsSource {
    Single<List<DeviceWarning>> fetchItems();
}
