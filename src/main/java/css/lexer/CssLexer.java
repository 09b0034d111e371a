/*
 * Turns characters from a Reader into CSS tokens using a table-driven finite automaton. Static
 * blocks expand run-length-encoded strings, once, into a character-class map, per-state row
 * offsets, a flat transition table, accept flags and a state-to-token map. nextToken walks these
 * tables over a growable buffer that it refills from the reader as needed. It finds the longest
 * accepted lexeme starting at cursor, rewinds to that lexeme's end, and maps the accepting state
 * to a token kind, restarting the scan for kinds it skips. makeToken, lexeme and parseDimension
 * read tokenStart and cursor, so they only make sense right after nextToken has set them.
 */
package css.lexer;

import java.io.IOException;
import java.io.Reader;
import css.value.Length;

public class CssLexer {

    /**
     * Source of input; it must be assigned before the first nextToken call, because refilling
     * reads from it directly.
     */
    public Reader reader = null;

    /**
     * Only indices below filled hold valid input; refills shift and may replace this array, so
     * outside code must not keep a reference to it.
     */
    public char[] buffer = new char[ 16 * 1024 ];

    /**
     * Buffer index where the current lexeme begins; refilling moves it down to 0.
     */
    public int    tokenStart;

    /**
     * Where the next scan starts; after a scan it is the end of the longest accepted lexeme.
     */
    public int    cursor;

    /**
     * Buffer position the scan had reached when more input was needed; equal to tokenStart at end
     * of input when nothing was consumed.
     */
    public int    lexemeEnd;

    public int    filled;

    public boolean eof;

    /**
     * Running character offset, advanced by the length of each previous lexeme (skipped ones
     * included) at the start of every scan.
     */
    public int    column;

    /**
     * Only index 0 is read, as the start state of every scan.
     */
    public static final int[] initialState = { 0, 0 };

    public int    state;

    public static final char[] charClassMap;
    static {
        String s = ""; //$NON-NLS-1$
        charClassMap = new char[ 65536 ];
        // Pairs of chars (count, value): each value is written count times in a row, so 144 chars
        // give 72 runs; the do-while writes at least once even when count is 0.
        for( int i = 0, c = 0; i < 144; ) {
            int count = s.charAt( i++ );
            char value = s.charAt( i++ );
            do
                charClassMap[ c++ ] = value;
            while( --count > 0 );
        }
    }

    public static final int[] tokenTypeMap;
    static {
        String s = ""; //$NON-NLS-1$
        tokenTypeMap = new int[ 79 ];
        // Same run-length format as the class map; maps each accepting DFA state to the token
        // number that the switch in nextToken handles.
        for( int i = 0, c = 0; i < 98; ) {
            int count = s.charAt( i++ );
            char value = s.charAt( i++ );
            do
                tokenTypeMap[ c++ ] = value;
            while( --count > 0 );
        }
    }

    public static final int[] stateRowOffset;
    static {
        String s = ""; //$NON-NLS-1$
        stateRowOffset = new int[ 79 ];
        for( int i = 0, c = 0; i < 158; c++ ) {
            // Two chars form one 32-bit offset, high half first; for example chars 1 and 2 give
            // 65538, and 158 chars fill all 79 states.
            stateRowOffset[ c ] = ( s.charAt( i++ ) << 16 ) | s.charAt( i++ );
        }
    }

    public static final int[] transitionTable;
    static {
        String s = ""; //$NON-NLS-1$
        transitionTable = new int[ 1450 ];
        for( int i = 0, c = 0; i < 328; ) {
            int count = s.charAt( i++ );
            // Values are stored plus one, so a stored 0 decodes to -1, the marker for no
            // transition.
            int value = s.charAt( i++ ) - 1;
            do
                transitionTable[ c++ ] = value;
            while( --count > 0 );
        }
    }

    public static final String[] errorMessages = new String[] { "", "", "" };

    public static final int[] acceptFlags;
    static {
        String s = ""; //$NON-NLS-1$
        acceptFlags = new int[ 79 ];
        // Bit 0 marks an accepting state; bit 3 marks a state with no outgoing transitions, where
        // scanning can stop at once.
        for( int i = 0, c = 0; i < 58; ) {
            int count = s.charAt( i++ );
            char value = s.charAt( i++ );
            do
                acceptFlags[ c++ ] = value;
            while( --count > 0 );
        }
    }

    /**
     * Longest-match scan: each accepting state records its position in markedPos and its state in
     * token, and scanning goes on until no transition exists. For example, if a state accepts
     * after 3 chars and the scan fails at 5, cursor rewinds to 3. Throws Error when no token was
     * accepted and input remains.
     */
    public CssToken nextToken() throws IOException {
        int currentPos;
        int markedPos;
        int token, ci;

        // copy some fields to local variables
        int filled = this.filled;
        // Cached locals; they go stale after a refill and are reloaded from the fields there.
        char buffer[] = this.buffer;
        char[] charClassMap = CssLexer.charClassMap;
        int[] transitionTable = CssLexer.transitionTable;
        int[] stateRowOffset = CssLexer.stateRowOffset;
        int[] acceptFlags = CssLexer.acceptFlags;

        for( ;; ) {
            // the scan loop
            currentPos = cursor;
            column += currentPos - tokenStart;
            lexemeEnd = tokenStart = currentPos;

            state = initialState[ 0 ];
            markedPos = currentPos;
            token = -1;
            while( true ) {
                int next;
                // examine the next character
                if( currentPos < filled ) {
                    next = currentPos + 1;
                    // Each character is reduced to a class index that selects the column within
                    // the current state's row.
                    ci = charClassMap[ buffer[ currentPos ] ];
                } else {
                    // Once EOF has been returned, scanning at the buffer's end stops without
                    // reading again.
                    if( eof ) {
                        ci = -1;
                        break;
                    }
                    lexemeEnd = currentPos;
                    // Rewinding cursor to the last accept point lets the shift below keep it
                    // consistent with the moved data.
                    cursor = markedPos;

                    // need more input
                    if( tokenStart > 0 ) {
                        // move down the unmatched input
                        System.arraycopy( this.buffer, tokenStart, this.buffer, 0, this.filled - tokenStart );
                        this.filled -= tokenStart;
                        lexemeEnd -= tokenStart;
                        cursor -= tokenStart;
                        tokenStart = 0;
                    }
                    // Grows only when the lexeme fills the whole buffer; at 16384 the new array
                    // holds 32768.
                    if( lexemeEnd >= this.buffer.length ) {
                        // grow the buffer
                        char newBuffer[] = new char[ lexemeEnd * 2 ];
                        System.arraycopy( this.buffer, 0, newBuffer, 0, this.buffer.length );
                        this.buffer = newBuffer;
                    }
                    boolean endOfInput;
                    int len;
                    if( ( len = reader.read( this.buffer, this.filled, this.buffer.length - this.filled ) ) > 0 ) {
                        this.filled += len;
                        endOfInput = false;
                    } else {
                        // A read of zero chars is retried as a single blocking read so that a
                        // Reader returning 0 is not taken as end of input.
                        if( len == 0 ) {
                            int c = reader.read();
                            if( c != -1 ) {
                                this.buffer[ this.filled++ ] = (char) c;
                                endOfInput = false;
                            } else endOfInput = true;
                        } else endOfInput = true;
                    }
                    // now look at the next character
                    markedPos = cursor;
                    // Reloads the locals, since the shift, growth and read above changed the
                    // fields.
                    buffer = this.buffer;
                    filled = this.filled;
                    if( endOfInput ) {
                        ci = -1;
                        break;
                    }
                    // Continues from lexemeEnd, the shifted equivalent of the position that ran
                    // out.
                    ci = charClassMap[ buffer[ lexemeEnd ] ];
                    next = lexemeEnd + 1;
                }
                // Row offset plus class index selects the single transition for this state and
                // character.
                int newState = transitionTable[ stateRowOffset[ state ] + ci ];
                if( newState == -1 ) break;
                state = newState;
                // check whether the new state accepts
                int actionFlags = acceptFlags[ state ];
                if( ( actionFlags & 1 ) == 1 ) {
                    markedPos = next;
                    token = state;

                    // no further transitions leave this state
                    if( ( actionFlags & ( 1 << 3 ) ) == ( 1 << 3 ) ) break;
                }
                currentPos = next;
            }
            cursor = markedPos;
            // token stays -1 when nothing was accepted, which falls through to the default branch.
            if( token >= 0 ) token = tokenTypeMap[ token ];
            switch( token ) {
            case 1:
                return makeToken( CssTokenType.ERROR );
            case 2:
                // NUMBER carries the lexeme parsed as a float instead of its text.
                return new CssToken( CssTokenType.NUMBER, column, cursor - tokenStart, Float.parseFloat( lexeme() ) );
            case 3:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
                // These token numbers produce no token; the outer loop starts a new scan at
                // cursor.
                break;
            case 4:
                return makeToken( CssTokenType.LPAREN );
            case 5:
                return makeToken( CssTokenType.RPAREN );
            case 6:
                return makeToken( CssTokenType.COMMA );
            case 7:
                // Dimension tokens carry a Length built from the lexeme and the given suffix.
                return new CssToken( CssTokenType.TIME, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 8:
                return new CssToken( CssTokenType.PERCENTAGE, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 9:
                return new CssToken( CssTokenType.EXS, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 10:
                return new CssToken( CssTokenType.EMS, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 11:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 12:
                return new CssToken( CssTokenType.TIME, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 13:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 14:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 15:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 16:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 17:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 18:
                return new CssToken( CssTokenType.FREQUENCY, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 19:
                return new CssToken( CssTokenType.ANGLE, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 20:
                return new CssToken( CssTokenType.FREQUENCY, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 21:
                return new CssToken( CssTokenType.ANGLE, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 22:
                return new CssToken( CssTokenType.LENGTH, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 23:
                return makeToken( CssTokenType.SKEW );
            case 24:
                return new CssToken( CssTokenType.ANGLE, column, cursor - tokenStart, parseDimension( lexeme(), "" ) );
            case 25:
                return makeToken( CssTokenType.SCALE );
            case 26:
                return makeToken( CssTokenType.SKEWX );
            case 27:
                return makeToken( CssTokenType.SKEWY );
            case 28:
                return makeToken( CssTokenType.ROTATE );
            case 29:
                return makeToken( CssTokenType.SCALEX );
            case 30:
                return makeToken( CssTokenType.SCALEY );
            case 31:
                return makeToken( CssTokenType.MATRIX );
            case 32:
                return makeToken( CssTokenType.TRANSLATE );
            case 33:
                return makeToken( CssTokenType.TRANSLATEX );
            case 34:
                return makeToken( CssTokenType.TRANSLATEY );
            default:
                // End of input with an empty lexeme yields EOF and sets eof; any other unmatched
                // input raises an Error.
                if( ci == -1 && tokenStart == lexemeEnd ) {
                    eof = true;
                    return new CssToken( CssTokenType.EOF, column, 0, "" );
                } else {
                    String message;
                    try {
                        message = errorMessages[ 1 ];
                    } catch( java.lang.ArrayIndexOutOfBoundsException ex ) {
                        message = errorMessages[ 0 ];
                    }

                    throw new Error( message );
                }
            }
        }
    }

    /**
     * Takes everything but the last suffix.length() chars as the number, so "12px" with suffix
     * "px" gives 12.0 with unit "px"; Float.parseFloat throws NumberFormatException if the rest is
     * not numeric.
     */
    public final Length parseDimension( String s, String suffix ) {
        String v = s.substring( 0, s.length() - suffix.length() );
        return new Length( Float.parseFloat( v ), suffix );
    }

    public final CssToken makeToken( CssTokenType type ) {
        String s = lexeme();
        // The token length is cursor - tokenStart, so this must run after nextToken has rewound
        // cursor to the match end.
        return new CssToken( type, column, cursor - tokenStart, s );
    }

    public final String lexeme() {
        // Copies the characters into a new String, so the result survives later buffer shifts.
        return new String( buffer, tokenStart, cursor - tokenStart );
    }
}
