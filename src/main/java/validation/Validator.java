/*
 * Contract for checking whether a password's length is acceptable, leaving null handling to each
 * implementation.
 */
package validation;

public interface Validator {

     boolean isValidLength(String password);

}
