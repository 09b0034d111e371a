/*
 * Removes a home. The home id and PIN are posted to the home web API and the reply is checked. The
 * local copy is then deleted, and two completion actions run in order: first on the repository,
 * then on this object.
 */
package app.removal;

import com.google.gson.JsonObject;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.functions.Consumer;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.home2.HomeRepository;
import repository.RemovalCompleteAction;
import repository.RepositoryCompleteAction;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeWebSource;

public final class HomeRemoval implements RemovalAction {

    public HomeRepository homesRepository;

    public HomeRemoval(HomeRepository homesRepository) {
        this.homesRepository = homesRepository;
    }

    @Override
    public Completable requestRemoval(long itemId, String password) {
        final HomeRepository repository = this.homesRepository;
        HomeWebSource webSource = repository.webSources.homeWebSource;
        JsonObject body = new JsonObject();
        // The body keys are home_id and pin_code; the password argument is sent as the PIN.
        body.addProperty("home_id", itemId);
        body.addProperty("pin_code", password);
        Single response = webSource.api.removeHome(body);
        Consumer responseChecker = webSource.responseChecker();
        // A reply rejected by the checker makes the Completable fail, so neither the local delete
        // nor the completion actions run.
        SingleDoOnSuccess checkedResponse = new SingleDoOnSuccess<>(response, responseChecker);

        // server removal first, then the local copy
        return new CompletableFromSingle<>(checkedResponse)
                .andThen(repository.localSource.deleteHome(itemId))
                .doOnComplete(new RepositoryCompleteAction(repository, itemId, 2))
                .doOnComplete(new RemovalCompleteAction(this, itemId, 2));
    }

    @Override
    public boolean isPasswordValid(String password) {
        // Same rule as the gateway and Wld removals: a5.c_2.Q decides.
        return a5.c_2.Q(password);
    }

    @Override
    public String getTitle() {
        return "hd_remove_home_title";
    }

    @Override
    public String getDescription() {
        return "hd_remove_home_descr";
    }

    @Override
    public String getPasswordHint() {
        return "st_email_hint_password";
    }
}
