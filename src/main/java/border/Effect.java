/*
 * Describes one CSS animation as plain public fields plus four keyword enums for timing function,
 * direction, play state and fill mode. Each enum keeps its CSS keyword in key, and its of() maps a
 * keyword back to a constant, falling back to UNDEFINED. The constructor either fills the CSS
 * initial values or marks every field unset with sentinels, and toString flattens the fields into
 * one line.
 */
package border;

/**
 * One CSS animation as set by the animation-* properties. A new Effect(false) has every field
 * unset (Float.MAX_VALUE, Integer.MAX_VALUE or UNDEFINED) so that AnimationStyles can fill it
 * from the previous one; new Effect(true) holds the CSS initial values.
 */
public class Effect {

    public enum TimingFunction {
        UNDEFINED("undefined"),
        EASE("ease"),
        LINEAR("linear"),
        EASE_IN("ease-in"),
        EASE_OUT("ease-out"),
        EASE_IN_OUT("ease-in-out"),
        STEP_START("step-start"),
        STEP_END("step-end");

        public final String key;

        TimingFunction(String key) {
            this.key = key;
        }

        /**
         * Scans values() in declaration order with a case-sensitive equals, so "Ease" or
         * "steps(4)" gives UNDEFINED; null also gives UNDEFINED, because equals(null) is false for
         * every key.
         */
        public static TimingFunction of(String key) {
            for (TimingFunction value : values()) {
                if (value.key.equals(key)) {
                    return value;
                }
            }
            return UNDEFINED;
        }
    }

    public enum Direction {
        UNDEFINED("undefined"),
        NORMAL("normal"),
        REVERSE("reverse"),
        ALTERNATE("alternate"),
        ALTERNATE_REVERSE("alternate-reverse");

        public final String key;

        Direction(String key) {
            this.key = key;
        }

        /**
         * Same lookup as TimingFunction.of: an unknown, differently cased or null keyword yields
         * UNDEFINED rather than an exception.
         */
        public static Direction of(String key) {
            for (Direction value : values()) {
                if (value.key.equals(key)) {
                    return value;
                }
            }
            return UNDEFINED;
        }
    }

    public enum PlayState {
        UNDEFINED("undefined"),
        RUNNING("running"),
        PAUSED("paused");

        public final String key;

        PlayState(String key) {
            this.key = key;
        }

        public static PlayState of(String key) {
            for (PlayState value : values()) {
                if (value.key.equals(key)) {
                    return value;
                }
            }
            return UNDEFINED;
        }
    }

    public enum FillMode {
        UNDEFINED("undefined"),
        NONE("none"),
        FORWARDS("forwards"),
        BACKWARDS("backwards"),
        BOTH("both");

        public final String key;

        FillMode(String key) {
            this.key = key;
        }

        public static FillMode of(String key) {
            for (FillMode value : values()) {
                if (value.key.equals(key)) {
                    return value;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * The constructor does not touch this, so both unset and default Effects start with the same
     * name.
     */
    public String name = "";
    /** Seconds. */
    public float duration;
    public TimingFunction timingFunction;
    /** Iteration count; -1 is infinite. */
    public int count;
    public Direction direction;
    public PlayState playState;
    /** Seconds. */
    public float delay;
    public FillMode fillMode;

    public Effect(boolean withDefaults) {
        if (withDefaults) {
            // With count 1 and zero duration and delay, the default animation runs once and ends
            // at once.
            duration = 0f;
            timingFunction = TimingFunction.EASE;
            count = 1;
            direction = Direction.NORMAL;
            playState = PlayState.RUNNING;
            delay = 0f;
            fillMode = FillMode.NONE;
        } else {
            duration = Float.MAX_VALUE;
            timingFunction = TimingFunction.UNDEFINED;
            count = Integer.MAX_VALUE;
            direction = Direction.UNDEFINED;
            playState = PlayState.UNDEFINED;
            delay = Float.MAX_VALUE;
            fillMode = FillMode.UNDEFINED;
        }
    }

    @Override
    public String toString() {
        // Enums print their constant names, not their CSS keys: new Effect(true) named "fade"
        // gives "fade 0.0s EASE 0.0s 1 NORMAL NONE RUNNING", and an unset Effect shows
        // 3.4028235E38s and 2147483647 for its sentinels.
        return name + " " + duration + "s " + timingFunction + " " + delay + "s " + count + " " + direction + " " + fillMode + " " + playState;
    }
}
