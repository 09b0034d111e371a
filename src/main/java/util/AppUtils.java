/*
 * General-purpose static helpers plus one shared instance type that also serves as a Glide
 * Encoder, a Retrofit Converter and a Play Services task Continuation. The helpers cover several
 * areas: random longs in inclusive ranges, Okio sink and source wrappers, a lazily built Joda
 * period formatter, geometry on RectF and point arrays, AES-CBC encryption, nanosecond duration
 * text, coroutine exception routing, Koin naming and binding, and zigzag decoding. Nearly every
 * helper is independent and stateless. The exceptions are the cached periodFormatter and the
 * public static arrays and instances created once in the static initializer.
 */
package util;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.fragment.app.l_2;

import com.bumptech.glide.util.ByteBufferUtil;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;

import com.solvedor.com.R;
import com.solvedor.com.data.model.AppPermissions;



import retrofit2.Converter;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.dsl.DefinitionBindingKt;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;


import kotlin.ExceptionsKt;

import kotlin.coroutines.CoroutineContext;


import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.koin.ext.KClassExtKt;

import org.joda.time.DateTime;

import org.joda.time.format.PeriodFormatter;

import org.joda.time.format.PeriodFormatterBuilder;
import org.joda.time.format.PeriodParser;
import org.joda.time.format.PeriodPrinter;

import app.permissions2.UserPermissions;


import org.koin.core.qualifier.Qualifier;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

import kotlin.reflect.KClass;


import kotlin.jvm.internal.Intrinsics;


import io.reactivex.disposables.Disposable;


import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import text.StringUtils;
import kotlin.text.StringsKt;



/**
 * The instance methods are the three interface callbacks plus j(); the static fields instanceOne
 * through instanceFour give callers ready-made shared instances.
 */
public class AppUtils implements Encoder, Converter, Continuation {
    public static final int[] IMPLEMENTATION_SCALE_ATTRS;
    public static final AppUtils instanceOne;
    public static final AppUtils instanceTwo;
    public static final AppUtils instanceThree;
    public static boolean[] flags;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final String[] EMPTY_STRINGS;
    public static final byte[][] EMPTY_BYTE_ARRAYS;
    public static final byte[] EMPTY_BYTES;
    public static final int[] COLOR_ALPHA_ATTRS;
    public static final int[] FONT_PROVIDER_ATTRS;
    public static final int[] FONT_ATTRS;
    public static final int[] GRADIENT_ATTRS;
    public static final int[] COLOR_OFFSET_ATTRS;
    public static volatile ScheduledExecutorService scheduledExecutor;
    public static Disposable sharedInstance;
    public static final AppUtils instanceFour;
    public static PeriodFormatter periodFormatter;

    static {
        IMPLEMENTATION_SCALE_ATTRS = new int[]{R.attr.implementationMode, R.attr.scaleType};
        instanceOne = new AppUtils();
        instanceTwo = new AppUtils();
        instanceThree = new AppUtils();
        // Three independent boolean slots, all false at start; the class itself never reads or
        // writes them after this.
        AppUtils.flags = new boolean[3];
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_STRINGS = new String[0];
        EMPTY_BYTE_ARRAYS = new byte[0][];
        EMPTY_BYTES = new byte[0];
        COLOR_ALPHA_ATTRS = new int[]{16843173, 16843551, R.attr.alpha};
        FONT_PROVIDER_ATTRS = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
        FONT_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
        GRADIENT_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16843927, 16843928, 16843929, 16843930};
        COLOR_OFFSET_ATTRS = new int[]{16843173, 16844052};
        instanceFour = new AppUtils();
    }

    public AppUtils(com.google.gson.internal.ConstructorConstructor helper) {

    }

    public AppUtils() {

    }

    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed",
     * matched case-sensitively. A null message or a null cause gives false.
     */
    public static final boolean isGetsockNameFailure(AssertionError e) {
        if (e.getCause() != null) {
            String message = e.getMessage();
            if (!(message != null ? StringsKt.contains(message, "getsockname failed", false) : false)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public static final boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Accepts both Java whitespace and Unicode space characters. A no-break space is a space
     * character but not Java whitespace, so it still counts here.
     */
    public static final boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Treats the range as inclusive at both ends, while Random.nextLong(from, until) excludes
     * until. For 3..5 the call becomes nextLong(3, 6). When last is Long.MAX_VALUE, last + 1 would
     * overflow, so the window is shifted down by one and one is added back. When the range spans
     * every long, plain nextLong() is used. An empty range throws IllegalArgumentException.
     */
    public static final long randomInRange(Random random, LongRange range) {
        if (!range.isEmpty()) {
            long last = range.getLast();
            if (last < Long.MAX_VALUE) {
                return random.nextLong(range.getFirst(), last + 1);
            }
            long first = range.getFirst();
            if (first > Long.MIN_VALUE) {
                return random.nextLong(first - 1, last) + 1;
            }
            return random.nextLong();
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Cannot get random in empty range: ", range));
    }

    public static final long nextLongInRange(Random random, LongRange range) {
        return randomInRange(random, range);
    }

    // Rounds up to the next power of two
    public static int nextPowerOfTwo(int value) {
        // Takes the bit length of value - 1 and shifts 1 by that much. For 5: 4 has 29 leading
        // zeros, 32 - 29 = 3, giving 8. For 8: 7 gives 8 as well, so exact powers map to
        // themselves. For 1 and for 0 the shift count is 0 and 32, and Java reduces shifts mod 32,
        // so both return 1.
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Writes a value through reflection and silently drops IllegalAccessException. The caller
     * cannot tell whether the write happened; other reflection exceptions still propagate.
     */
    public static final void setFieldQuietly(Field field, Object target, Object value) {
        Intrinsics.checkNotNullParameter(field, "receiver$0");
        try {
            field.set(target, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    public static final Sink sink(OutputStream outputStream) {
        return Okio.sink(outputStream);
    }

    /**
     * Bit 0 of defaultsMask overrides append to false, so the file is truncated. Any failure,
     * including a checked FileNotFoundException, is rethrown unchanged through rethrow without
     * being declared.
     */
    public static Sink fileSink(File file, boolean append, int defaultsMask, Object extra) {
        try {
            return sink(new FileOutputStream(file, (defaultsMask & 1) != 0 ? false : append));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final Sink socketSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    /**
     * Builds the formatter on first call and caches it in the static field; later calls return the
     * same instance. The pattern is ISO-8601 period text such as P1Y2M3W4DT5H6M7.5S.
     */
    public static PeriodFormatter getPeriodFormatter() {
        if (periodFormatter == null) {
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
            builder.appendLiteral("P");
            builder.appendYears();
            builder.appendSuffix("Y");
            builder.appendMonths();
            builder.appendSuffix("M");
            builder.appendWeeks();
            builder.appendSuffix("W");
            builder.appendDays();
            builder.appendSuffix("D");
            // The "T" is emitted only when an hour, minute or second field follows. So a one-day
            // period prints as P1D, and one day two hours prints as P1DT2H.
            builder.appendSeparatorIfFieldsAfter("T");
            builder.appendHours();
            builder.appendSuffix("H");
            builder.appendMinutes();
            builder.appendSuffix("M");
            builder.appendSecondsWithOptionalMillis();
            builder.appendSuffix("S");
            PeriodFormatter formatter = builder.toFormatter();
            periodFormatter = formatter;
        }
        return periodFormatter;
    }

    /**
     * Despite the name, this compares only the calendar day, through year and day-of-year, in each
     * DateTime's own chronology; the time of day is ignored. A null on either side gives false.
     */
    public static final boolean isSameDateTime(DateTime dateTime, DateTime dateTime2) {
        return dateTime != null &&
                dateTime2 != null &&
                dateTime.getYear() == dateTime2.getYear() &&
                dateTime.getDayOfYear() == dateTime2.getDayOfYear();
    }


    /**
     * Each nullable Boolean permission maps to false when absent, so an empty AppPermissions
     * yields a UserPermissions with all five flags off.
     */
    public static final UserPermissions toPermissionState(AppPermissions appPermissions) {
        Boolean installer;
        Boolean showControlButton;
        Boolean limitedInstaller;
        Boolean installerIsDefaultPage;
        Boolean canDeleteDevices;
        return new UserPermissions(
                (installer = appPermissions.getInstaller()) == null ? false : installer.booleanValue(),
                (showControlButton = appPermissions.getShowSftyControlButton()) == null ? false : showControlButton.booleanValue(),
                (limitedInstaller = appPermissions.getIsLimitedInstaller()) == null ? false : limitedInstaller.booleanValue(),
                (installerIsDefaultPage = appPermissions.getInstallerIsDefaultPage()) == null ? false : installerIsDefaultPage.booleanValue(),
                (canDeleteDevices = appPermissions.getCanDeleteDevices()) == null ? false : canDeleteDevices.booleanValue()
        );
    }

    /**
     * Reads the array as x,y pairs; an odd trailing element is ignored. Each coordinate is rounded
     * to one decimal first, so 1.26 becomes 1.3. The rectangle starts inverted at infinities so
     * that the first point sets every edge.
     */
    public static RectF computeBounds(float[] floats) {
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        for (int i = 1; i < floats.length; i += 2) {
            float x = Math.round(floats[i - 1] * 10) / 10.0f;
            float y = Math.round(floats[i] * 10) / 10.0f;
            rectF.left = x < rectF.left ? x : rectF.left;
            rectF.top = y < rectF.top ? y : rectF.top;
            rectF.right = x > rectF.right ? x : rectF.right;
            rectF.bottom = y > rectF.bottom ? y : rectF.bottom;
        }
        // For an empty or one-element array the edges stay +inf/-inf. sort() then swaps them,
        // giving a rectangle that spans everything.
        rectF.sort();
        return rectF;
    }

    /**
     * Looks up key in parallel arrays bounded by the shorter one. The first match wins, a null key
     * matches a null entry, and no match returns null.
     */
    public static String mapValue(String key, String[] keys, String[] values) {
        int length = Math.min(keys.length, values.length);
        for (int i = 0; i < length; i++) {
            String k = keys[i];
            if ((key == null && k == null) || (key != null && key.equals(k))) {
                return values[i];
            }
        }

        return null;
    }

    public static String readGoogleAppId(Context context, String value, String packageName) {
        Objects.requireNonNull(context, "null reference");
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        // getIdentifier returns 0 when the package has no string resource named google_app_id,
        // which gives null; otherwise that string is returned. An empty packageName falls back to
        // the context's own package.
        return context.getResources().getIdentifier("google_app_id", "string", packageName) == 0 ? null : context.getResources().getString(context.getResources().getIdentifier("google_app_id", "string", packageName));
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared. The
     * method never returns normally, and the RuntimeException return type exists only so callers
     * can write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Logs at FINE a line of the form "queueName message: taskName", with message left-aligned and
     * padded to 22 characters so that task names line up across log lines.
     */
    public static final void logTaskEvent(okhttp3.internal.concurrent.Task task, TaskQueue queue, String message) {
        Logger logger = TaskRunner.Companion.getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append(queue.getName$okhttp());
        sb.append(" ");
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        sb.append(format);
        sb.append(": ");
        sb.append(task.getName());
        logger.fine(sb.toString());
    }

    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }

        return a.equals(b);
    }

    /**
     * Delegates to Koin's bind, adding the type `to` as an extra binding on the definition.
     */
    public static final BeanDefinition<?> rebindDefinition(BeanDefinition<?> rebind, KClass<?> to) {
        return DefinitionBindingKt.bind(rebind, to);
    }

    public static final String randomRangeEmptyMessage(Object from, Object until) {
        Intrinsics.checkParameterIsNotNull(from, "from");
        Intrinsics.checkParameterIsNotNull(until, "until");
        StringBuilder sb = new StringBuilder();
        sb.append("Random range is empty: [");
        sb.append(from);
        sb.append(", ");
        sb.append(until);
        sb.append(").");
        return sb.toString();
    }

    public static final BufferedSink buffer(Sink sink) {
        Intrinsics.checkParameterIsNotNull(sink, "$this$buffer");
        return new RealBufferedSink(sink);
    }

    public static final BufferedSource buffer(Source source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$buffer");
        return new RealBufferedSource(source);
    }


    /**
     * Accepts radixes 2 through 36 inclusive and returns the radix unchanged; anything else throws
     * with the valid IntRange in the message.
     */
    public static final int checkRadix(int radix) {
        if (!(2 <= radix && radix < 37)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
        return radix;
    }

    public static final int sizeOrZero(Collection<?> collection) {
        if (isNullOrEmpty(collection)) {
            return 0;
        }
        Intrinsics.checkNotNull(collection);
        return collection.size();
    }


    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Measures from (x1,y1) to (x2,y2), (x3,y2), (x3,y3) and (x2,y3) and returns the largest of
     * the four. The comparisons are strict, so on ties a later distance is returned.
     */
    public static float maxPairwiseDistance(float x1, float y1, float x2, float y2, float x3, float y3) {
        float d12 = distance(x1, y1, x2, y2);
        float d13 = distance(x1, y1, x3, y2);
        float d14 = distance(x1, y1, x3, y3);
        float d15 = distance(x1, y1, x2, y3);
        if (d12 > d13 && d12 > d14 && d12 > d15) {
            return d12;
        } else if (d13 > d14 && d13 > d15) {
            return d13;
        } else {
            return d14 > d15 ? d14 : d15;
        }
    }

    /**
     * The key must be 16, 24 or 32 bytes and iv exactly 16 bytes, or init throws. PKCS5 padding
     * always adds 1 to 16 bytes, so a 16-byte plaintext yields 32 bytes of ciphertext.
     */
    public static byte[] aesCbcEncrypt(byte[] key, byte[] iv, byte[] plainText)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        return cipher.doFinal(plainText);
    }

    /**
     * A single uppercase comparison misses some characters whose upper forms differ but whose
     * lower forms agree, so when the upper forms differ, their lowercase forms are compared too.
     */
    public static final boolean charsEqualIgnoreCase(char char1, char char2, boolean ignoreCase) {
        boolean equal;
        if (char1 == char2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperChar1 = Character.toUpperCase(char1);
        char upperChar2 = Character.toUpperCase(char2);
        if (upperChar1 != upperChar2) {
            char lowerChar1 = Character.toLowerCase(upperChar1);
            char lowerChar2 = Character.toLowerCase(upperChar2);
            equal = lowerChar1 == lowerChar2;

        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * Gives the index of the highest set bit, for example 10 → 31 - 28 = 3. An input of 0 gives
     * -1, and any negative input gives 31.
     */
    public static final int floorLog2(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    /**
     * Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero. The
     * result string and the "%6s" format are then handed to l_2.j.
     */
    public static final String formatNanosDuration(long nanos) {
        StringBuilder sb;
        long amount;
        String unit = " ms";
        // For negative inputs, half a unit is subtracted before the division, because Java
        // division truncates toward zero. For example, -1,500,000 becomes (-2,000,000)/1,000,000 =
        // -2 ms.
        if (nanos <= -999500000) {
            amount = (nanos - 500000000) / 1000000000;
            unit = " s ";
            sb = new StringBuilder();
        } else if (nanos <= -999500) {
            amount = (nanos - 500000) / 1000000;
            sb = new StringBuilder();
        } else {
            if (nanos <= 0) {
                amount = (nanos - 500) / 1000;
                sb = new StringBuilder();
                sb.append(amount);
                sb.append(" µs");
                return l_2.j(new Object[]{sb.toString()}, 1, "%6s", "java.lang.String.format(format, *args)");
            }
            // The thresholds sit at 999.5 of the smaller unit, so values that would round up to
            // 1000 move to the next unit. For example, 999,600 ns gives
            // (999,600+500,000)/1,000,000 = 1 ms rather than 1000 µs.
            if (nanos < 999500) {
                amount = (nanos + 500) / 1000;
                sb = new StringBuilder();
                sb.append(amount);
                sb.append(" µs");
                return l_2.j(new Object[]{sb.toString()}, 1, "%6s", "java.lang.String.format(format, *args)");
            }
            if (nanos < 999500000) {
                amount = (nanos + 500000) / 1000000;
                sb = new StringBuilder();
            } else {
                amount = (nanos + 500000000) / 1000000000;
                unit = " s ";
                sb = new StringBuilder();
            }
        }
        sb.append(amount);
        sb.append(unit);
        return l_2.j(new Object[]{sb.toString()}, 1, "%6s", "java.lang.String.format(format, *args)");
    }

    public static float[] centerPoint(RectF rectF) {
        return new float[]{rectF.centerX(), rectF.centerY()};
    }

    /**
     * Returns the corners clockwise from top-left as x,y pairs: top-left, top-right, bottom-right,
     * bottom-left. This is the same pair layout that computeBounds reads.
     */
    public static float[] rectToPoints(RectF rectF) {
        float[] points = new float[8];
        points[0] = rectF.left;
        points[1] = rectF.top;
        points[2] = rectF.right;
        points[3] = rectF.top;
        points[4] = rectF.right;
        points[5] = rectF.bottom;
        points[6] = rectF.left;
        points[7] = rectF.bottom;
        return points;
    }

    /**
     * Sends the exception to the context's CoroutineExceptionHandler if one is present, and
     * otherwise to the global uncaught handler.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable e) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, e);
                return;
            }
        } catch (Throwable th) {
            // If the handler itself throws something other than e, the original exception is kept
            // as a suppressed exception on a wrapper, so neither failure is lost.
            if (e != th) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                ExceptionsKt.addSuppressed(runtimeException, e);
                e = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, e);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, e);
    }

    /**
     * Gives "fully.qualified.Name::value" when the qualifier has a value, and just the full class
     * name when the qualifier or its value is null.
     */
    public static final String qualifiedClassName(KClass clazz, Qualifier qualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        String sb;
        if ((qualifier != null ? qualifier.getValue() : null) != null) {
            StringBuilder sb2 = new StringBuilder();
            String name = KClassExtKt.getFullName(clazz);
            sb2.append(name);
            sb2.append("::");
            sb2.append(qualifier.getValue());
            sb = sb2.toString();
        } else {
            sb = KClassExtKt.getFullName(clazz);
        }
        return sb;
    }

    /**
     * Expects data to be a ByteBuffer, so any other type throws ClassCastException. An IOException
     * during the write is reported as false instead of being thrown.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    public Object j() {
        return new LinkedHashMap();
    }

    @Override
    public Object convert(Object data) throws IOException {
        return Short.valueOf(((ResponseBody) data).string());
    }

    @Override
    public Object then(Task task) {
        return -1;
    }

    // Linear interpolation between start and end
    public static float lerp(float start, float end, float fraction) {
        // With fraction 0 this gives start and with 1 it gives end; values outside 0..1
        // extrapolate. For example, 0.25 between 0 and 8 gives 2.
        return fraction * end + (1.0F - fraction) * start;
    }

    // Zigzag decoding of a 32-bit value
    public static int decodeZigZag32(int value) {
        // The low bit carries the sign. -(value & 1) is either all ones or zero, and XOR with
        // value shifted right by one restores the number. For example, 4 → 2 and 3 → -2.
        return -(value & 1) ^ value >>> 1;
    }

    // Zigzag decoding of a 64-bit value
    public static long decodeZigZag64(long value) {
        return -(value & 1L) ^ value >>> 1;
    }

    /**
     * True only when every bit of mask is set in value, so a mask of 0 always gives true.
     */
    public static final boolean hasFlags(int value, int mask) {
        return (value & mask) == mask;
    }
}
