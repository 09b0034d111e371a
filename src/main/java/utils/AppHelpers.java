/*
 * Static helpers for lists, integer math, sorted-array search, Android views, keyboard and screen
 * metrics, coordinate text, view models and hashing, plus one class that also serves as a Glide
 * GIF encoder, a Retrofit body-to-string converter and an integer animation evaluator. The static
 * methods keep no state between calls except the lazily created main-thread Handler, which all
 * callers share once built. The array-size helpers build on idealArraySize, the progression helper
 * on positiveMod, and formatLatLng on formatCoordinate, so changes to those base methods reach
 * their callers.
 */
package utils;

import app.binding.RemoveItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.widget.SnapScroller;
import camera.CoreUtils;
import org.koin.core.scope.Scope;
import org.koin.core.context.KoinContext;
import org.koin.core.Koin;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logger2;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.ResourceEncoder;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

import retrofit2.Converter;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import org.koin.androidx.viewmodel.ViewModelFactoryKt;
import org.koin.androidx.viewmodel.ViewModelParameter;



import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.scheduling.TaskContext;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.Options;

import android.animation.TypeEvaluator;

public class AppHelpers implements ResourceEncoder, TypeEvaluator, Converter {
    /** True for a null or empty text; the same as TextUtils.isEmpty. */
    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    public AppHelpers() {
    }

    public AppHelpers(com.google.gson.internal.ConstructorConstructor constructor) {
    }

    public static final AppHelpers DEFAULT_INSTANCE = new AppHelpers();
    public static final AppHelpers ALTERNATE_INSTANCE = new AppHelpers();
    public static final AppHelpers FALLBACK_INSTANCE = new AppHelpers();
    /**
     * Shared zero-length arrays, so callers needing an empty array do not allocate one.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final AppHelpers SENTINEL_ONE = new AppHelpers();
    public static final AppHelpers SENTINEL_TWO = new AppHelpers();

    // Last value reached when stepping from start towards end without passing it.
    public static final int getProgressionLastElement(int start, int end, int step) {
        // With a positive step, the last element is end minus how far end sits past the
        // progression's grid; for start 0, end 10, step 3, positiveMod(10,3)=1 minus
        // positiveMod(0,3)=0 gives 1, so the result is 9.
        if (step > 0) {
            return start >= end ? end : end - positiveMod(positiveMod(end, step) - positiveMod(start, step), step);
        }
        if (step < 0) {
            // Mirrors the positive case with -step; for start 10, end 0, step -3 the offset is
            // 1-0=1, so the result is 1 (10, 7, 4, 1).
            return start <= end ? end : end + positiveMod(positiveMod(start, -step) - positiveMod(end, -step), -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static int alignToEightBytes(int count) {
        // Scales the element count to bytes, rounds up with idealArraySize, then back to elements;
        // count 3 gives 24 bytes, rounded to 52, so 6 elements.
        return idealArraySize(count * 8) / 8;
    }

    public static int mapIndexToOrdinal(int index) {
        // Indices 0 to 6 map to 1 to 7; any other index, including negatives, maps to 0.
        return index != 0 ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? 0 : 7 : 6 : 5 : 4 : 3 : 2 : 1;
    }

    public static int alignToFourBytes(int count) {
        // Count 3 gives 12 bytes, rounded up to 20, so 5 elements.
        return idealArraySize(count * 4) / 4;
    }

    public static final List<Object> singletonList2(Object element) {
        List<Object> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List<Object> asList(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A non-empty result is a view backed by the same array, so later writes to the array show
        // in the list; an empty call returns the shared empty list.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static final int positiveMod(int value, int modulus) {
        int remainder = value % modulus;
        // Java's % keeps the sign of the dividend, so a negative remainder is shifted up; -7 mod 3
        // gives -1, returned as 2.
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static Module buildConfig(boolean firstFlag, boolean secondFlag, Function1 configure, int defaults) {
        // Bit 1 of defaults resets firstFlag to false and bit 2 resets secondFlag, whatever values
        // were passed.
        if ((defaults & 1) != 0) {
            firstFlag = false;
        }
        if ((defaults & 2) != 0) {
            secondFlag = false;
        }
        Module module = new Module(firstFlag, secondFlag);
        // The configure block runs on the new module before it is returned, so callers get it
        // already filled in.
        configure.invoke(module);
        return module;
    }

    public static final long positiveModLong(long value, long modulus) {
        long remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    public static final List listOfNonNull(Object... elements) {
        ArrayList arrayList = new ArrayList();
        // Keeps the order of the non-null elements and always returns a new mutable list, even
        // when nothing is dropped.
        for (Object element : elements) {
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Size 0 gives the shared empty list and size 1 a new one-element list; larger lists are
        // returned as the same instance, not copied.
        return size != 0 ? size != 1 ? list : singletonList2(list.get(0)) : CollectionsKt.emptyList();
    }

    public static final void setLocalizedText(TextViewCustom textViewCustom, String key) {
        // Both checks throw when an argument is null, before the text view is touched.
        Intrinsics.checkNotNullParameter(textViewCustom, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        textViewCustom.setTextFromLocalizedKey(key);
    }

    public static final void hideKeyboard(View view) {
        // A null view makes this a no-op, as does a context that yields no input method service.
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager == null) {
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void smoothScrollToPosition(RecyclerView recyclerView, int position, int snapMode, Float speedFactor, int defaults) {
        // Bit 2 of defaults resets snapMode to -1 and bit 4 resets speedFactor to null; bit 1 is
        // not examined.
        if ((defaults & 2) != 0) {
            snapMode = -1;
        }
        if ((defaults & 4) != 0) {
            speedFactor = null;
        }
        Context context = recyclerView.getContext();
        RecyclerView.SmoothScroller snapScroller = new SnapScroller(snapMode, speedFactor, context);
        snapScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the scroller is built but never started, so nothing scrolls.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(snapScroller);
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final String safeToString(kotlin.coroutines.Continuation continuation) {
        Object result;
        // Dispatched continuations use their own toString; other continuations get their text plus
        // "@" and the identity hash.
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return continuation.toString();
        }
        try {
            result = continuation + "@" + identityHexString(continuation);
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // If the continuation's toString threw, the class name replaces it, so a String is always
        // returned.
        if (result instanceof kotlin.Result.Failure) {
            result = continuation.getClass().getName() + "@" + identityHexString(continuation);
        }
        return (String) result;
    }

    public static final int compareNullable(Comparable comparable, Comparable other) {
        // Same reference, including both null, compares equal; null sorts before any non-null
        // value.
        if (comparable == other) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return comparable.compareTo(other);
    }

    public static final List mutableListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Always returns a new ArrayList holding copies of the references, so changes to the list
        // do not reach the array.
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }

    public static final int dpToPx(Resources resources, int dp) {
        // The product is truncated toward zero; density 2.75 and 3 dp give 8.25, returned as 8.
        return (int) (resources.getDisplayMetrics().density * dp);
    }

    public static boolean objectsEqual(Object obj, Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }

    public static String formatLatLng(double latitude, double longitude) {
        // Joins two formatted values with a fixed "N" and "E" after each.
        return String.format("%sN %sE", formatCoordinate(latitude), formatCoordinate(longitude));
    }

    public static final int getRealScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object systemService = context.getSystemService("window");
        Display display = null;
        WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
        }
        Point point = new Point();
        // When no WindowManager or display is available the Point stays at its default, so the
        // width returned is 0.
        if (display != null) {
            display.getRealSize(point);
        }
        return point.x;
    }

    public static final String simpleNameOf(Object obj) {
        // Anonymous classes have an empty simple name, so the result can be "".
        return obj.getClass().getSimpleName();
    }

    public static String formatCoordinate(double coordinate) {
        // Format 2 of Location.convert gives degrees, minutes and decimal seconds joined by
        // colons, which are split here.
        String[] parts = Location.convert(coordinate, 2).split(":");
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(parts[0]);
            builder.append("\u00b0");
            builder.append(parts[1]);
            builder.append("'");
            // The seconds may use a dot or a comma as decimal mark depending on locale; either way
            // only the whole seconds are kept, so 12.5 gives 12°30'0".
            if (parts[2].contains(".")) {
                parts[2] = parts[2].split("\\.")[0];
            } else {
                parts[2] = parts[2].split(",")[0];
            }
            builder.append(parts[2]);
            builder.append("\"");
            return builder.toString();
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static final ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(ArraysKt.asList(elements));
    }

    public static final String identityHexString(Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the text.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static void rethrowIfFatal(Throwable throwable) {
        // Only VM errors, ThreadDeath and LinkageError are rethrown; any other throwable returns
        // normally for the caller to handle.
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    public static int binarySearchInts(int[] array, int size, int value) {
        // Searches only the first size elements, which must be ascending; with duplicates any
        // matching index may be returned.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A miss returns the negated insertion point minus one; searching 6 in [2, 5, 9] ends with
        // low 2, so -3 is returned.
        return ~low;
    }

    // Smallest (2^n - 12) that can hold the requested byte count.
    public static int idealArraySize(int need) {
        for (int bits = 4; bits < 32; bits++) {
            // Candidates run 4, 20, 52, 116 and so on; a need above the largest candidate is
            // returned unchanged.
            int candidate = (1 << bits) - 12;
            if (need <= candidate) {
                return candidate;
            }
        }
        return need;
    }

    public static int binarySearchLongs(long[] array, int size, long value) {
        // Same search as binarySearchInts, over long values; a miss likewise returns
        // ~insertionPoint.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final int getLastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static final int getStatusBarHeight(Resources resources) {
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, so the height falls back to 0.
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    public static final void releaseIfPresent(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static float easeInOutCubic(float time, float start, float change, float duration) {
        // Progress runs from 0 to 2 over the duration; below 1 the value eases in, above it eases
        // out.
        float progress = time / (duration / 2.0f);
        // At time 0 the result is start, at half the duration start + change/2, and at the full
        // duration start + change.
        return progress < 1.0f ? (((change / 2.0f) * progress) * progress * progress) + start : (((progress - 2.0f) * (progress - 2.0f) * (progress - 2.0f)) + 2.0f) * (change / 2.0f) + start;
    }

    public static long computeExpiration(Object coreUtils, long ttl, JSONObject json) {
        if (json.has("expires_at")) {
            // A stored expiry is returned as is, before coreUtils is checked, so a null coreUtils
            // only throws on the fallback path.
            return json.optLong("expires_at");
        }
        Objects.requireNonNull(coreUtils);
        // The ttl is taken in seconds and turned into milliseconds from now; 3600 gives a time
        // 3,600,000 ms ahead.
        return (ttl * 1000) + System.currentTimeMillis();
    }

    // SHA-256 over all three inputs, cut to 16 bytes.
    public static byte[] computeSha256Key(byte[] first, byte[] second, byte[] third) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The inputs are hashed in this order, so swapping arguments gives a different key.
        messageDigest.update(first, 0, first.length);
        messageDigest.update(second, 0, second.length);
        messageDigest.update(third, 0, third.length);
        byte[] digest = messageDigest.digest();
        if (digest.length <= 16) {
            Logger2.INSTANCE.log(5, "digest length is smaller than 16");
            return digest;
        }
        byte[] truncated = new byte[16];
        // Keeps the first 16 bytes of the digest.
        System.arraycopy(digest, 0, truncated, 0, 16);
        return truncated;
    }

    public static final ViewModel resolveViewModel(Koin koinConfig,
                                      ViewModelStoreOwner owner,
                                      kotlin.reflect.KClass clazz,
                                      Qualifier qualifier,
                                      Function0 parameters) {
        Intrinsics.checkParameterIsNotNull(koinConfig, "$this$getViewModel");

        // The view model is resolved from the root scope, not from any narrower scope.
        Scope scope = koinConfig.get_scopeRegistry().getRootScope();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "owner.viewModelStore");
        ViewModelParameter binding = new ViewModelParameter( clazz, qualifier, parameters, null, viewModelStore, null);

        ViewModelProvider.Factory factory = ViewModelFactoryKt.defaultViewModelFactory(scope, binding);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);

        ViewModel viewModel;
        Qualifier typedQualifier = (Qualifier) qualifier;
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz);
        Intrinsics.checkParameterIsNotNull(javaClass, "javaClass");

        // With a qualifier, its toString is the store key, so each qualifier gets its own instance
        // in the same store; without one the class's default key is used. An instance already held
        // under that key is returned instead of a new one.
        if ((Qualifier) qualifier != null) {
            // Qualifier case
            viewModel =  viewModelProvider.get(String.valueOf((Object) typedQualifier), javaClass);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "get(qualifier.toString(), javaClass)");
        } else {
            // No qualifier case
            viewModel =  viewModelProvider.get(javaClass);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "get(javaClass)");
        }

        return viewModel;
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            if (inputMethodManager == null) {
                return;
            }
            // Like hideKeyboard, a null view or missing input method service is a no-op.
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    public static Handler getMainHandler() {
        // The volatile field lets this first check skip the lock once the handler exists; the
        // second check inside the lock stops two threads from each creating one.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (AppHelpers.class) {
            if (mainHandler == null) {
                // createAsync builds a handler whose messages are asynchronous, so synchronization
                // barriers on the main looper do not hold them back.
                mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    public static volatile Handler mainHandler;
    public static KoinContext provider;

    public void c() {
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options decodeOptions) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data must be a Resource holding a GifDrawable; any other type throws
        // ClassCastException here.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        try {
            ByteBuffer byteBuffer = drawable.getBuffer();
            // The read-only duplicate has its own position, so writing it out leaves the
            // drawable's buffer unchanged.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            ByteBufferUtil.toFile(readOnlyBuffer, file);
            return true;
        } catch (IOException exception) {
            return false;
        }
    }

    public int f() {
        return 0;
    }

    @Override
    public Object convert(Object data) throws IOException {
        // Reads the entire response body into memory as one string.
        return ((ResponseBody) data).string();
    }

    public Object j() {
        // Returns a new empty map on each call.
        return new com.google.gson.internal.LinkedTreeMap<>();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer start = (Integer) startValue;
        Integer end = (Integer) endValue;
        int startInt = start.intValue();
        // Linear interpolation truncated toward zero; fraction 0.5 from 10 to 15 gives 12.5,
        // returned as 12.
        return Integer.valueOf((int) (fraction * (end.intValue() - startInt) + startInt));
    }

    /**
     * Shows the view when the count is at least one, else removes it from the layout.
     */
    public static final void setVisibleIfAtLeastOne(View view, int count) {
        view.setVisibility(count >= 1 ? View.VISIBLE : View.GONE);
    }
}
