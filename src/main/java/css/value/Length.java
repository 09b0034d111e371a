/*
 * Pairs a float with a unit symbol, resolves the symbol to a LengthUnit through a table built once
 * from every enum constant, and converts values to points with toPixels.
 */
package css.value;

import android.util.DisplayMetrics;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Length {

    public final float value;
    public final String symbol;
    public LengthUnit unit;

    public static final Map<String, LengthUnit> unitsBySymbol = new HashMap<String, LengthUnit>(16);
    static
    {
        Set<LengthUnit> allUnits = EnumSet.allOf(LengthUnit.class);
        // Keyed by each constant's symbol; if two constants share a symbol, the one declared later
        // wins.
        for (LengthUnit u : allUnits)
          unitsBySymbol.put(u.symbol, u);
    }

    public Length(float value, String symbol) {
        this.value = value;
        this.symbol = symbol;
        unit = unitsBySymbol.get(symbol);
        // Symbols not found in the table fall back to USERDEFINED, so unit is never null after
        // construction.
        unit = unit == null ? LengthUnit.USERDEFINED : unit;
    }

    public Length toPixels(DisplayMetrics dpi) {
        float newValue;
        // cases are unit ordinals; the result is expressed in points
        switch (unit.ordinal()) {
            // Cases follow LengthUnit declaration order, so reordering the enum changes the
            // conversions. Ordinal 3 turns 48 into 24 at density 2, ordinal 6 turns 1.5 into 108,
            // and any unlisted ordinal yields 0.
            case 2:
                newValue = value;
                break;
            case 3:
                newValue = value / dpi.density;
                break;
            case 4:
                newValue = (float) (value * 28.346456692913);
                break;
            case 5:
                newValue = (float) (value * 2.8346456692913);
                break;
            case 6:
                newValue = value * 72;
                break;
            case 7:
                newValue = value;
                break;
            case 8:
                newValue = value * 12;
                break;
            default:
                newValue = 0;
                break;
        }
        return new Length(newValue, "pt");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Length) {
            Length other = (Length) o;
            return value == other.value && unit == other.unit
                    && (symbol == null ? other.symbol == null : symbol.equals(other.symbol));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares; value enters as (int)(1000 × value), so
        // 1.2345 contributes 1234.
        int hashCode = (x1.d_2.i(symbol, 17, 31) + (int) (1000 * value)) * 13;

        return unit.ordinal() + hashCode;
    }

    @Override
    public String toString() {
        // Length(12, "pt") prints as 12.0pt.
        return String.format("%s%s", value, symbol);
    }
}
