package app.linkup4;

import c9.b_2;

/**
 * The annotation values "area" and "apartment" are separate from the constant names, so renaming a
 * constant leaves those strings unchanged.
 */
public enum AreaType {
    @b_2(value = "area")
    COMMON_AREA,
    @b_2(value = "apartment")
    APARTMENT;

}
