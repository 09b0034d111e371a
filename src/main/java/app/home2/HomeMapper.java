/*
 * Routes home data between RxJava streams and a HomeRepository, by kind. As a Consumer, kinds 0, 2
 * and 3 store a home in homesById under its id, and kind 3 also emits UPDATE. Kind 1 records that
 * a change was seen, kind 4 invalidates the repository and emits DELETE, and other kinds mark the
 * data as loaded. As a Function, kinds 0 and 1 pass a home list to saveHomes, and other kinds turn
 * a home's imps into a Single list after each imp passes through the imp repository steps.
 */
package app.home2;

import com.solvedor.com.data.model.home.Home;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;

public final class HomeMapper implements Consumer, Function {

    public final int kind;
    public final HomeRepository repository;

    public HomeMapper(HomeRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Home home = (Home) o;
                Map<Long, Home> homesById = repository.homesById;
                Long senseId = home.getId();
                // A home without an id fails here with NullPointerException before the map
                // changes; a second home with the same id replaces the first.
                Objects.requireNonNull(senseId);
                homesById.put(senseId, home);
                return;
            }
            case 1: {
                // Any ChangeAction, UPDATE or DELETE, sets the flag the same way.
                ChangeAction action = (ChangeAction) o;
                repository.changesObserved = true;
                return;
            }
            case 2: {
                Home home = (Home) o;
                Map<Long, Home> homesById = repository.homesById;
                Long senseId = home.getId();
                Objects.requireNonNull(senseId);
                homesById.put(senseId, home);
                return;
            }
            case 3: {
                Home home2 = (Home) o;
                Map<Long, Home> homesById2 = repository.homesById;
                Long senseId2 = home2.getId();
                Objects.requireNonNull(senseId2);
                // The map is written before UPDATE is sent, so an observer that reads homesById
                // synchronously on the event finds the new home.
                homesById2.put(senseId2, home2);

                // emit update event
                repository.updateSubject.onNext(ChangeAction.UPDATE);
                return;
            }
            case 4: {
                Throwable err = (Throwable) o;
                // The error itself is ignored: any failure invalidates the repository and then
                // announces DELETE to observers of updateSubject.
                repository.invalidate();
                repository.updateSubject.onNext(ChangeAction.DELETE);
                return;
            }
            default: {
                // The list's contents are not inspected, so even an empty list marks the data as
                // loaded.
                List<Home> it = (List<Home>) o;
                repository.dataLoaded = true;
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {

            // Kinds 0 and 1 behave the same; both return whatever saveHomes produces for the list.
            case 0: {
                List<Home> homes = (List<Home>) o;
                return repository.saveHomes(homes);
            }
            case 1: {
                List<Home> impEntities = (List<Home>) o;
                return repository.saveHomes(impEntities);
            }
            default: {
                Home listOfImps = (Home) o;
                ImpRepository2 impRepository2 = repository.senseRepository;
                Collection b1 = listOfImps.getImps();

                // manage IMPs
                ArrayList arrayList = new ArrayList<>(b1 == null ? EmptyList.INSTANCE : b1);
                Objects.requireNonNull(impRepository2);
                Observable impsSource = new ObservableFromIterable<>(arrayList);

                ImpRepositoryStep putInStorageAction = new ImpRepositoryStep(impRepository2, 2);
                Consumer<Object> ignoreConsumer = Functions.emptyConsumer();
                Action emptyAction = Functions.EMPTY_ACTION;

                // Each imp runs through ImpRepositoryStep kind 2 and then ImpConsumer kind 1, in
                // list order. toList then emits a single list of all imps after the last one.
                return impsSource
                        .doOnNext(putInStorageAction)
                        .doOnNext(new ImpConsumer(impRepository2, 1))
                        .toList();
            }
        }
    }
}
