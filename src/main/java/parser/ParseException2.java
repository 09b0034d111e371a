/*
 * Unchecked parser error carrying only a message, so code that throws it needs no throws clause.
 */
package parser;

public class ParseException2 extends RuntimeException {
    private static final long serialVersionUID = 3479312562533858068L;

    public ParseException2(String message) {
        super(message);
    }
}
