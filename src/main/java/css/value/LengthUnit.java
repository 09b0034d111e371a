package css.value;

/**
 * The units a Length can carry. Length.toPixels switches on the ordinal, so the order matters:
 * 2 pt, 3 px, 4 cm, 5 mm, 6 in, 7 dp, 8 pc; the others convert to 0.
 */
public enum LengthUnit {
    USERDEFINED(""),
    PERCENT("%"),
    PT("pt"),
    PX("px"),
    CM("cm"),
    MM("mm"),
    IN("in"),
    DP("dp"),
    PC("pc"),
    EM("em"),
    EX("ex");

    public final String symbol;

    LengthUnit(String symbol) {
        this.symbol = symbol;
    }
}
