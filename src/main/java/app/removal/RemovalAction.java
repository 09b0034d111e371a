/*
 * Contract for one type of password-confirmed removal, plus its title, description and
 * password-hint strings.
 */
package app.removal;

import io.reactivex.Completable;

public interface RemovalAction {
    Completable requestRemoval(long itemId, String password);
    String getPasswordHint();
    boolean isPasswordValid(String password);
    String getTitle();
    String getDescription();
}
