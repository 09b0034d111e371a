/*
 * Accepts a password of 9 to 12 characters; a null password or one of 8 or fewer characters fails.
 */
package validation;

public final class LengthValidator implements Validator {

    @Override
    public boolean isValidLength(String password) {
        return password != null && password.length() > 8 && password.length() <= 12;
    }
}
