package state;

/** Holds a float; camera.CoreUtils.apply maps it to a boxed Float. */
public interface FloatHolder {

    float floatValue();
}
