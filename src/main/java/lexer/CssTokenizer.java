package lexer;

import java.util.Locale;

import border.Effect;

/**
 * The token reader the animation properties use (CssParser.tokenizer): the TokenScanner with the
 * names the animation handlers call and the readers of animation values.
 */
public class CssTokenizer extends TokenScanner {

    public boolean check(TokenType type) {
        return matches(type);
    }

    public void next() {
        skip();
    }

    public void fail(String message) {
        error(message);
    }

    public void warn(String message) {
        report(message);
    }

    private String identifier() {
        if (!matches(TokenType.IDENTIFIER)) {
            error("Expected an identifier but found " + current);
        }
        return ((String) current.value).toLowerCase(Locale.US);
    }

    /** The timing function named by the current identifier (the caller moves on). */
    public Effect.TimingFunction parseTimingFunction() {
        Effect.TimingFunction value = Effect.TimingFunction.of(identifier());
        if (value == Effect.TimingFunction.UNDEFINED) {
            error("Unknown animation timing function " + current.value);
        }
        return value;
    }

    public Effect.Direction parseDirection() {
        Effect.Direction value = Effect.Direction.of(identifier());
        if (value == Effect.Direction.UNDEFINED) {
            error("Unknown animation direction " + current.value);
        }
        return value;
    }

    public Effect.PlayState parsePlayState() {
        Effect.PlayState value = Effect.PlayState.of(identifier());
        if (value == Effect.PlayState.UNDEFINED) {
            error("Unknown animation play state " + current.value);
        }
        return value;
    }

    public Effect.FillMode parseFillMode() {
        Effect.FillMode value = Effect.FillMode.of(identifier());
        if (value == Effect.FillMode.UNDEFINED) {
            error("Unknown animation fill mode " + current.value);
        }
        return value;
    }

    /** Seconds of the current TIME token. */
    public float timeValue() {
        if (!matches(TokenType.TIME)) {
            error("Expected a time but found " + current);
        }
        return "ms".equals(current.unit) ? current.number / 1000f : current.number;
    }

    /**
     * Reads one item of the animation shorthand, up to a comma or the end: the first time is the
     * duration, the second the delay; a plain number is the iteration count; identifiers are
     * keywords or, when none matches, the name.
     */
    public Effect parseSingleAnimation() {
        Effect effect = new Effect(false);
        boolean durationSet = false;
        while (!matches(TokenType.COMMA) && !matches(TokenType.EOF)) {
            if (matches(TokenType.TIME)) {
                if (!durationSet) {
                    effect.duration = timeValue();
                    durationSet = true;
                } else {
                    effect.delay = timeValue();
                }
            } else if (matches(TokenType.NUMBER)) {
                effect.count = (int) current.number;
            } else if (matches(TokenType.IDENTIFIER)) {
                String word = identifier();
                if (word.equals("infinite")) {
                    effect.count = -1;
                } else if (Effect.TimingFunction.of(word) != Effect.TimingFunction.UNDEFINED) {
                    effect.timingFunction = Effect.TimingFunction.of(word);
                } else if (Effect.Direction.of(word) != Effect.Direction.UNDEFINED) {
                    effect.direction = Effect.Direction.of(word);
                } else if (Effect.PlayState.of(word) != Effect.PlayState.UNDEFINED) {
                    effect.playState = Effect.PlayState.of(word);
                } else if (Effect.FillMode.of(word) != Effect.FillMode.UNDEFINED) {
                    effect.fillMode = Effect.FillMode.of(word);
                } else {
                    effect.name = (String) current.value;
                }
            } else {
                error("Unexpected " + current + " in an animation");
            }
            skip();
        }
        return effect;
    }
}
