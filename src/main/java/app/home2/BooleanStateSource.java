package app.home2;

/**
 * Two separate Boolean flags, each read through its own method.
 */
public interface BooleanStateSource {
    mi.t_2<Boolean> observeFlagOne();

    mi.t_2<Boolean> observeFlagTwo();
}
