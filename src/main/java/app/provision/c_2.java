package app.provision;

/**
 * The same merged helpers as a5.c_2 (Kotlin Intrinsics checks and Koin lookups), under the name
 * some files use.
 */
public final class c_2 extends a5.c_2 {

    private c_2() {
    }
}
