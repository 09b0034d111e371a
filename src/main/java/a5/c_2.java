package a5;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * R8 merged static helpers of the app: Kotlin's null and equality checks (Intrinsics), with the
 * Koin lookups R8 moved into the same class. app.provision.c_2 is the same class.
 */
public class c_2 {

    protected c_2() {
    }

    /** checkNotNullParameter */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkParameterIsNotNull */
    public static void r(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** checkExpressionValueIsNotNull */
    public static void m(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkNotNull */
    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException: always throws. */
    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual */
    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual(Double, double) */
    public static boolean h(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual(Double, Double) */
    public static boolean i(Double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus */
    public static String J(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** compare(int, int) */
    public static int s(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Koin androidContext(): the Android context the Koin application was started with. */
    public static Context e(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** Koin getViewModel(owner, class, qualifier, parameters). */
    public static <T extends ViewModel> T E(ViewModelStoreOwner owner, KClass<T> clazz,
            Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, clazz, qualifier, parameters);
    }

    /** Koin parametersOf(values). */
    public static DefinitionParameters G(Object... values) {
        return DefinitionParametersKt.parametersOf(values);
    }

    /** Shortest password the password screens accept. */
    public static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * App helper: the state code of a password field. -1 is a valid password, 0 an empty field,
     * 1 a password shorter than MIN_PASSWORD_LENGTH (the codes ChangePasswordActivity shows).
     */
    public static int P(String password) {
        if (password == null || password.length() == 0) {
            return 0;
        }
        return password.length() < MIN_PASSWORD_LENGTH ? 1 : -1;
    }

    /** App helper: whether a password field holds a usable password (P gives -1). */
    public static boolean Q(String password) {
        return P(password) == -1;
    }
}
