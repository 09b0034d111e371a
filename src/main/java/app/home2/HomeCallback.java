/*
 * Adapts HomeRepository steps to the Consumer and ThrowingFunction interfaces, choosing each step
 * by the kind fixed at construction. accept and apply read kind separately, so kind 0 does one
 * thing when the object is used as a consumer and another when it is used as a function. Each
 * branch casts its argument to the type that branch expects. It then checks the owner before
 * touching the owner's state: the loading flag, homesById, localDataSource and the fetch, fallback
 * and save helpers.
 */
package app.home2;

import com.solvedor.com.data.model.home.Home;

import app.provision.Checks;

import java.util.List;
import java.util.Objects;

public final class HomeCallback implements functions.Consumer, functions.ThrowingFunction {

    /**
     * accept treats kind 0 apart from all others, while apply distinguishes 0 to 4 and sends every
     * higher kind to its default branch.
     */
    public final int kind;
    public final HomeRepository owner;


    public HomeCallback(HomeRepository owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object param1) {
        switch (kind) {
            case 0: {
                // Handles a finished load: the loading flag is cleared first. Then the wrapper's
                // items are read if a value is present, and the error is read only when the
                // payload is a Failure. A null value leaves items null.
                HomeRepository repository = owner;
                reactive.Outcome outcome = (reactive.Outcome) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                repository.loading = false;
                responses.ResponseWrapper2 responseWrapper = (responses.ResponseWrapper2) outcome.getValue();
                List items = null;
                if (responseWrapper != null) {
                    items = (List) responseWrapper.items;
                }

                Object payload = outcome.payload;
                Throwable error = payload instanceof notifications.Notification2.Failure ?
                        ((notifications.Notification2.Failure) payload).error : null;
                Objects.toString(items);
                Objects.toString(error);
                break;
            }
            default: {
                // Every kind except 0 caches the home in the owner's homesById under its id; the
                // id is checked for null before it becomes the key.
                HomeRepository repository = owner;
                Home home = (Home) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullExpressionValue(home, "home");
                Long id = home.getId();
                Checks.checkNotNull(id);
                repository.homesById.put(id, home);
                break;
            }
        }

    }

    @Override
    public Object apply(Object param1) {
        switch (kind) {

            // Kinds 0, 2 and 3 all persist the home through the owner's local data source and
            // return whatever save returns.
            case 0: {
                HomeRepository repository = owner;
                Home home = (Home) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(home, "home");
                return repository.localDataSource.save(home);
            }
            case 1: {
                // The incoming error is only checked and then dropped; the result is a fresh
                // server fetch paired with the owner's fallbackOnError function in a
                // FallbackSingle.
                HomeRepository repository = owner;
                Throwable error = (Throwable) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(error, "it");
                reactive.Single2 homesTask = repository.fetchHomesFromServer();
                functions.ThrowingFunction fallback = repository.fallbackOnError();
                return new singles.FallbackSingle<>(homesTask, fallback);
            }
            case 2: {
                HomeRepository repository = owner;
                Home home = (Home) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(home, "home");
                return repository.localDataSource.save(home);
            }
            case 3: {
                HomeRepository repository = owner;
                Home home = (Home) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(home, "home");
                return repository.localDataSource.save(home);
            }
            case 4: {
                HomeRepository repository = owner;
                List homeList = (List) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(homeList, "homeList");
                // Each home goes through a HomeSyncStep of kind 2, and the results are gathered
                // into one single. That single's value is then mapped by a SwitchedCallback of
                // kind 2, which also holds the original list.
                observables.ObservableList list = new observables.ObservableList<>(homeList);
                reactive.Single2 syncTask = list.map(new HomeSyncStep(repository, 2))
                        .toSingle();
                SwitchedCallback callback = new SwitchedCallback(homeList, 2);
                return new singles.MappedSingle<>(syncTask, callback);
            }
            default: {
                // Kind 5 and higher hand the received list straight to saveHomes.
                HomeRepository repository = owner;
                List receivedHomes = (List) param1;
                Checks.checkNotNullParameter(repository, "this$0");
                Checks.checkNotNullParameter(receivedHomes, "receivedHomes");
                return repository.saveHomes(receivedHomes);
            }
        }
    }

}
