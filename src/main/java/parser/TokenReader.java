/*
 * Holds the parser's current lexeme and checks it against expected types.
 */
package parser;

import java.util.EnumSet;
import java.util.List;

public class TokenReader<T extends Enum<T>> {
    public Lexeme<T> current;
    public List<String> expectedTypes;

    public void unexpectedToken(String methodName) {
        // Always throws. When current is null the message ends in "Found null", for example
        // "Unexpected token type. expr. Found null".
        throw new ParseException2(String.format(
                "Unexpected token type. %s. Found %s", methodName,
                current != null ? current.value : "null"));
    }

    public boolean isCurrentIn(EnumSet<T> types) {
        // Returns false rather than throwing when there is no current token or no type set.
        return current != null && types != null && types.contains(current.value);
    }
}
