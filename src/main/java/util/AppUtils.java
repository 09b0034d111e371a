package util;

import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.fragment.app.l_2;

import buffers.ByteBufferFiles;

import kotlin.collections.CollectionsKt;

import com.google.gson.internal.j_2;
import com.solvedor.com.R;
import com.solvedor.com.data.model.AppPermissions;

import components.ComponentContainer;
import components.ComponentFactory;

import config.Flag;
import config.Flags;
import config.ResourceLookup;
import config.ValueSupplier;

import converters.Converter;

import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import definitions.BeanDefinition;
import definitions.DefinitionCallbacks;
import definitions.DefinitionOptions;
import definitions.DefinitionProperties;

import encoding.EncodeOptions;
import encoding.Encoder;

import engine.FlagRegistry;
import engine.ScriptContext;
import engine.ScriptFunction;
import engine.ScriptObject;
import engine.ScriptString;
import engine.ScriptValue;

import kotlin.ExceptionsKt;

import execution.ExecutionContext;

import app.firelog.FirelogRegistrar;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.ArrayIterator;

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

import names.ClassNames;

import org.joda.time.DateTime;

import org.joda.time.format.PeriodFormatter;

import org.joda.time.format.PeriodFormatterBuilder;
import org.joda.time.format.PeriodParser;
import org.joda.time.format.PeriodPrinter;

import app.permissions2.UserPermissions;

import platform.PlatformInfo;

import org.koin.core.qualifier.Qualifier;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

import kotlin.reflect.KClass;

import resolvers.ViewModelResolver;

import kotlin.jvm.internal.Intrinsics;
import runtime.MessageBuilders;

import scopes.ScopeDefinition;

import shared.SharedState;

import solver.LinearSystem;

import okio.BufferedSink;
import okio.BufferedSource;
import streams.ErrorObserver;
import streams.InputStreamSource;
import streams.OutputStreamSink;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import streams.SocketTimeout;
import okio.Source;
import okio.Timeout;
import streams.TimeoutSink;
import streams.TimeoutSource;

import taskqueue.QueuedTask;
import taskqueue.TaskQueue;
import taskqueue.TaskRunner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import kotlin.text.StringsKt;

import topics.TopicSettings;

import widgets.Anchor;
import widgets.Widget;
import widgets.WidgetContainer;

public class AppUtils implements Encoder, j_2, Converter, ValueSupplier, ComponentFactory, Continuation {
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
    public static SharedState sharedInstance;
    public static final AppUtils instanceFour;
    public static PeriodFormatter periodFormatter;

    static {
        IMPLEMENTATION_SCALE_ATTRS = new int[]{R.attr.implementationMode, R.attr.scaleType};
        instanceOne = new AppUtils();
        instanceTwo = new AppUtils();
        instanceThree = new AppUtils();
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

    public AppUtils(com.google.gson.internal.c_2 helper) {

    }

    public AppUtils() {

    }

    public static final boolean isGetsockNameFailure(AssertionError e) {
        Logger logger = ErrorObserver.logger;
        if (e.getCause() != null) {
            String message = e.getMessage();
            // True only when the error has a cause and its message contains "getsockname failed";
            // a null message gives false.
            if (!(message != null ? StringsKt.contains(message, "getsockname failed", false, 2) : false)) {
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

    public static final boolean isWhitespace(char ch) {
        // Character.isWhitespace excludes no-break spaces such as U+00A0, which isSpaceChar
        // includes, so either test counts.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
        return new ArrayIterator<>(array);
    }

    public static final long randomInRange(Random random, LongRange range) {
        if (!range.isEmpty()) {
            long last = range.last;
            if (last < Long.MAX_VALUE) {
                // nextLong takes an exclusive upper bound, so last + 1 includes last; e.g. range
                // 1..6 draws from [1, 7).
                return random.nextLong(range.first, last + 1);
            }
            long first = range.first;
            if (first > Long.MIN_VALUE) {
                // When last is Long.MAX_VALUE, last + 1 would overflow, so the range is shifted
                // down by one and back up, still covering first..last.
                return random.nextLong(first - 1, last) + 1;
            }
            // Only the full long range reaches here, and every long lies in it.
            return random.nextLong();
        }
        throw new IllegalArgumentException(Intrinsics.concat("Cannot get random in empty range: ", range));
    }

    // Rounds up to the next power of two
    public static int nextPowerOfTwo(int value) {
        // Example: 5 gives 1 << (32 - 29) = 8, and 8 stays 8. The result fits an int only for
        // inputs 1 through 2^30.
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    public static final void setFieldQuietly(Field field, Object target, Object value) {
        Intrinsics.checkArgumentNotNull(field, "receiver$0");
        try {
            // Only IllegalAccessException is swallowed; others, such as IllegalArgumentException
            // for a wrong value type, still propagate.
            field.set(target, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    public static final Sink sink(OutputStream outputStream) {
        Logger logger = ErrorObserver.logger;
        return new OutputStreamSink(outputStream, new Timeout());
    }

    public static Sink fileSink(File file, boolean append, int defaultsMask, Object extra) {
        try {
            Logger logger = ErrorObserver.logger;
            // Bit 1 of defaultsMask forces append to false, so the file is truncated whatever the
            // append argument says.
            return sink(new FileOutputStream(file, (defaultsMask & 1) != 0 ? false : append));
        } catch (Throwable e) {
            // rethrow never returns; the throw only satisfies the compiler, and a checked
            // exception from the stream leaves unchanged without being declared.
            throw rethrow(e);
        }
    }

    public static final Sink socketSink(Socket socket) throws IOException {
        Logger logger = ErrorObserver.logger;
        SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkExpressionValueNotNull(outputStream, "getOutputStream()");
        // The same SocketTimeout is given to both the inner sink and the wrapper.
        return new TimeoutSink(timeout, new OutputStreamSink(outputStream, timeout));
    }

    public static final Source socketSource(Socket socket) throws IOException {
        Logger logger = ErrorObserver.logger;
        SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkExpressionValueNotNull(inputStream, "getInputStream()");
        return new TimeoutSource(timeout, new InputStreamSource(inputStream, timeout));
    }

    /**
     * Built on first call and cached. The pattern is P, years Y, months M, weeks W, days D, then
     * T, hours H, minutes M, and field 9 with suffix S.
     */
    public static PeriodFormatter getPeriodFormatter() {
        if (periodFormatter == null) {
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder();
            builder.clearPrefix();
            PeriodFormatterBuilder.Literal prefix = new PeriodFormatterBuilder.Literal("P");
            builder.append(prefix, prefix);
            builder.appendField(0);
            builder.appendSuffix("Y");
            builder.appendField(1);
            builder.appendSuffix("M");
            builder.appendField(2);
            builder.appendSuffix("W");
            builder.appendField(3);
            builder.appendSuffix("D");
            builder.clearPrefix();
            List<Object> pairs = builder.elementPairs;
            if (pairs.size() == 0) {
                PeriodFormatterBuilder.Literal empty = PeriodFormatterBuilder.Literal.EMPTY;
                PeriodFormatterBuilder.Separator separator = new PeriodFormatterBuilder.Separator("T", "T", null, empty, empty, false, true);
                builder.append(separator, separator);
            } else {
                PeriodFormatterBuilder.Separator lastSeparator = null;
                int index = pairs.size();
                // elementPairs holds printer and parser entries alternately, so the walk checks
                // only the second entry of each pair, from the end, for the most recent separator.
                while (--index >= 0) {
                    if (pairs.get(index) instanceof PeriodFormatterBuilder.Separator) {
                        lastSeparator = (PeriodFormatterBuilder.Separator) pairs.get(index);
                        // subList is a view backed by the builder's list, so the clear and the two
                        // adds below rewrite the builder's own elements after that separator.
                        pairs = pairs.subList(index + 1, pairs.size());
                        break;
                    }
                    // step back over the whole pair
                    index--;
                }
                if (lastSeparator != null && pairs.size() == 0) {
                    throw new IllegalStateException("Cannot have two adjacent separators");
                }
                // Everything after the last separator, here the whole date part, is folded into
                // one composite and wrapped by the "T" separator. With nothing appended yet, the
                // separator wraps an empty literal instead.
                Object[] composite = PeriodFormatterBuilder.createComposite(pairs);
                pairs.clear();
                PeriodFormatterBuilder.Separator separator = new PeriodFormatterBuilder.Separator("T", "T", null,
                        (PeriodPrinter) composite[0], (PeriodParser) composite[1], false, true);
                pairs.add(separator);
                pairs.add(separator);
            }
            builder.appendField(4);
            builder.appendSuffix("H");
            builder.appendField(5);
            builder.appendSuffix("M");
            builder.appendField(9);
            builder.appendSuffix("S");
            PeriodFormatter formatter = PeriodFormatterBuilder.toFormatter(builder.elementPairs, builder.notPrinter, builder.notParser);
            PeriodFormatterBuilder.FieldFormatter[] formatters = builder.fieldFormatters;
            // Each field's prefix and suffix is finished against the affixes of all other fields.
            // Months and minutes share the suffix "M", so this pass runs only after every field is
            // appended.
            for (PeriodFormatterBuilder.FieldFormatter fieldFormatter : formatters) {
                if (fieldFormatter != null) {
                    PeriodFormatterBuilder.FieldFormatter[] others = builder.fieldFormatters;
                    HashSet<PeriodFormatterBuilder.Affix> prefixes = new HashSet<>();
                    HashSet<PeriodFormatterBuilder.Affix> suffixes = new HashSet<>();
                    for (PeriodFormatterBuilder.FieldFormatter other : others) {
                        if (other != null) {
                            if (!fieldFormatter.equals(other)) {
                                prefixes.add(other.prefix);
                                suffixes.add(other.suffix);
                            }
                        }
                    }
                    PeriodFormatterBuilder.Affix prefixAffix = fieldFormatter.prefix;
                    if (prefixAffix != null) {
                        prefixAffix.finish(prefixes);
                    }
                    PeriodFormatterBuilder.Affix suffixAffix = fieldFormatter.suffix;
                    if (suffixAffix != null) {
                        suffixAffix.finish(suffixes);
                    }
                }
            }
            PeriodFormatterBuilder.FieldFormatter[] current = builder.fieldFormatters;
            PeriodFormatterBuilder.FieldFormatter copy[] = new PeriodFormatterBuilder.FieldFormatter[current.length];
            System.arraycopy(current, 0, copy, 0, current.length);
            builder.fieldFormatters = copy;
            periodFormatter = formatter;
        }
        return periodFormatter;
    }

    public static final boolean isSameDateTime(DateTime dateTime, DateTime dateTime2) {
        return dateTime != null &&
                dateTime2 != null &&
                dateTime.n() == dateTime2.n() &&
                dateTime.r.j().b(dateTime.getMillis()) == dateTime2.r.j().b(dateTime2.getMillis());
    }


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

    public static RectF computeBounds(float[] floats) {
        // Starts inside out at the infinities so the first point sets all four edges. Values are
        // read as x,y pairs, and a trailing odd value is ignored.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        for (int i = 1; i < floats.length; i += 2) {
            // Coordinates are rounded to one decimal before comparing; e.g. 1.26 becomes 1.3.
            float x = Math.round(floats[i - 1] * 10) / 10.0f;
            float y = Math.round(floats[i] * 10) / 10.0f;
            rectF.left = x < rectF.left ? x : rectF.left;
            rectF.top = y < rectF.top ? y : rectF.top;
            rectF.right = x > rectF.right ? x : rectF.right;
            rectF.bottom = y > rectF.bottom ? y : rectF.bottom;
        }
        // With fewer than two values the edges stay infinite, and sort() swaps them into a
        // rectangle spanning negative to positive infinity.
        rectF.sort();
        return rectF;
    }

    public static ScriptValue invokeFunction(ScriptObject object, ScriptValue value, ScriptContext context, List<ScriptValue> args) {
        ScriptString functionName = (ScriptString) value;
        // A member of the object takes precedence over the built-in hasOwnProperty. value must be
        // a ScriptString or the cast fails.
        if (object.has(functionName.value)) {
            ScriptValue member = object.get(functionName.value);
            if (member instanceof ScriptFunction) {
                return ((ScriptFunction) member).call(context, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function",
                    functionName.value));
        } else if ("hasOwnProperty".equals(functionName.value)) {
            ViewModelResolver.checkArgumentCount("hasOwnProperty", 1, args);
            // The single argument is evaluated in context and its string form looked up as a key.
            return object.has(context.evaluate(args.get(0)).asString()) ? ScriptValue.TRUE : ScriptValue.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s",
                    functionName.value));
        }
    }

    public static String mapValue(String key, String[] keys, String[] values) {
        int length = Math.min(keys.length, values.length);
        for (int i = 0; i < length; i++) {
            String k = keys[i];
            // A null key matches a null entry and the first match wins. Entries beyond the shorter
            // array are ignored, and null means no match.
            if ((key == null && k == null) || (key != null && key.equals(k))) {
                return values[i];
            }
        }

        return null;
    }

    public static String readGoogleAppId(Context context, String value, String packageName) {
        Objects.requireNonNull(context, "null reference");
        // An empty or null packageName falls back to the package resolved from context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = ResourceLookup.resolvePackage(context);
        }

        return ResourceLookup.getString("google_app_id", context.getResources(), packageName);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final void logTaskEvent(QueuedTask task, TaskQueue queue, String message) {
        TaskRunner.Backend backend = TaskRunner.backend;
        Logger logger = TaskRunner.logger;
        StringBuilder sb = new StringBuilder();
        sb.append(queue.name);
        sb.append(" ");
        // The message is left-aligned and padded to 22 characters so task names line up, and the
        // line is logged at FINE level.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Intrinsics.checkExpressionValueNotNull(format, "java.lang.String.format(format, *args)");
        sb.append(format);
        sb.append(": ");
        sb.append(task.name);
        logger.fine(sb.toString());
    }

    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }

        return a.equals(b);
    }

    public static final BeanDefinition<?> rebindDefinition(BeanDefinition<?> rebind, KClass<?> to) {
        List types = CollectionsKt.plus(rebind.secondaryTypes, to);
        ScopeDefinition scopeDefinition = rebind.scopeDefinition;
        KClass primaryType = rebind.primaryType;
        Qualifier qualifier = rebind.qualifier;
        Function2 definition = rebind.definition;
        int kind = rebind.kind;
        DefinitionOptions options = rebind.options;
        DefinitionProperties properties = rebind.properties;
        DefinitionCallbacks callbacks = rebind.callbacks;
        Intrinsics.checkArgumentNotNull(scopeDefinition, "scopeDefinition");
        Intrinsics.checkArgumentNotNull(primaryType, "primaryType");
        Intrinsics.checkArgumentNotNull(definition, "definition");
        Intrinsics.checkParameter(kind, "kind");
        Intrinsics.checkArgumentNotNull(options, "options");
        Intrinsics.checkArgumentNotNull(properties, "properties");
        Intrinsics.checkArgumentNotNull(callbacks, "callbacks");
        // The copy keeps every field of the old definition and only adds to to the secondary
        // types. It is built before the old one is removed from its scope, then saved into that
        // same scope.
        BeanDefinition<?> rebound = new BeanDefinition<>(scopeDefinition, primaryType, qualifier,
                definition, kind, types, options, properties, callbacks);
        ScopeDefinition oldScope = rebind.scopeDefinition;
        Objects.requireNonNull(oldScope);
        oldScope.definitions.remove(rebind);
        ScopeDefinition.save(rebind.scopeDefinition, rebound, false, 2);
        return rebound;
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

    public static void resolveMatchConstraints(WidgetContainer container, LinearSystem system, Widget widget) {
        // Both resolutions reset to -1, so an axis not resolved below stays marked that way.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviour[0] != 2
                && widget.dimensionBehaviour[0] == 4) {
            // Pins both anchors at the container edges minus margins; e.g. width 100 with margins
            // 10 and 20 gives x 10 and width 70, raised to minWidth if smaller.
            int left = widget.leftAnchor.margin;
            int right = container.getWidth() - widget.rightAnchor.margin;
            Anchor leftAnchor = widget.leftAnchor;
            leftAnchor.solverVariable = system.createObjectVariable(leftAnchor);
            Anchor rightAnchor = widget.rightAnchor;
            rightAnchor.solverVariable = system.createObjectVariable(rightAnchor);
            system.addEquality(widget.leftAnchor.solverVariable, left);
            system.addEquality(widget.rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            widget.width = right - left;
            int width = widget.width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (container.dimensionBehaviour[1] != 2
                && widget.dimensionBehaviour[1] == 4) {
            int top = widget.topAnchor.margin;
            int bottom = container.getHeight() - widget.bottomAnchor.margin;
            Anchor topAnchor = widget.topAnchor;
            topAnchor.solverVariable = system.createObjectVariable(topAnchor);
            Anchor bottomAnchor = widget.bottomAnchor;
            bottomAnchor.solverVariable = system.createObjectVariable(bottomAnchor);
            system.addEquality(widget.topAnchor.solverVariable, top);
            system.addEquality(widget.bottomAnchor.solverVariable, bottom);
            // The baseline is pinned baselineDistance below the top only when that distance is
            // positive or visibility is 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                Anchor baselineAnchor = widget.baselineAnchor;
                baselineAnchor.solverVariable = system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.baselineAnchor.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            widget.height = bottom - top;
            int height = widget.height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }


    public static final int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; 37 fails.
        if (!(2 <= radix && radix < 37)) {
            throw new IllegalArgumentException(MessageBuilders.of("radix ", radix, " was not in valid range ")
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

    public static byte[] aesCbcEncrypt(byte[] key, byte[] iv, byte[] plainText)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        // PKCS5 padding always adds at least one byte, so output is the input length rounded up to
        // the next multiple of 16; e.g. 20 bytes give 32, and 16 bytes also give 32.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        return cipher.doFinal(plainText);
    }

    /**
     * Some characters match only after both conversions, so when the uppercase forms differ their
     * lowercase forms are compared.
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

    public static final int floorLog2(int value) {
        // Example: 8 and 9 both give 3; 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final String formatNanosDuration(long nanos) {
        StringBuilder sb;
        long amount;
        String unit = " ms";
        // Integer division truncates toward zero, so negative amounts subtract half a unit and
        // positive ones add it, rounding to nearest; e.g. -1,500,000 ns gives -2 ms.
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
            // Thresholds sit at 999,500 so a value that would round to 1000 µs shows as 1 ms
            // instead; e.g. 999,499 ns gives 999 µs and 999,500 ns gives 1 ms.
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
                // Seconds carry a trailing space so every unit is three characters wide; e.g.
                // 2,400,000,000 ns gives "2 s ". Each result is passed with the %6s pattern.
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

    public static float[] rectToPoints(RectF rectF) {
        float[] points = new float[8];
        // Corners run top-left, top-right, bottom-right, bottom-left as x,y pairs.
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

    public static final void handleCoroutineException(ExecutionContext context, Throwable e) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.a_2.q);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, e);
                return;
            }
        } catch (Throwable th) {
            // If the handler rethrows the very exception it was given, that exception passes on
            // unchanged. Any other failure is wrapped, with the original attached as suppressed.
            if (e != th) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                ExceptionsKt.addSuppressedSafely(runtimeException, e);
                e = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handle(context, e);
            return;
        }
        // Reached when the context has no CoroutineExceptionHandler, so the exception still goes
        // to the default handler.
        CoroutineExceptionHandlerImpl_commonKt.handle(context, e);
    }

    public static final String qualifiedClassName(KClass clazz, Qualifier qualifier) {
        Intrinsics.checkArgumentNotNull(clazz, "clazz");
        String sb;
        // A qualifier with a non-null value is appended after "::", e.g. Foo::main; otherwise only
        // the full class name is returned.
        if ((qualifier != null ? qualifier.getValue() : null) != null) {
            StringBuilder sb2 = new StringBuilder();
            String name = ClassNames.fullName(clazz);
            sb2.append(name);
            sb2.append("::");
            sb2.append(qualifier.getValue());
            sb = sb2.toString();
        } else {
            sb = ClassNames.fullName(clazz);
        }
        return sb;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    @Override
    public Object j() {
        return new LinkedHashMap();
    }

    @Override
    public Object convert(Object data) {
        // Throws NumberFormatException when the body is not a whole number within -32768..32767.
        return Short.valueOf(((ResponseBody) data).string());
    }

    @Override
    public Object supply() {
        Flag<Long> flag = Flags.longFlag;
        return FlagRegistry
                .instance
                .get()
                .value();
    }

    @Override
    public Object then(Task task) {
        Object defaults = TopicSettings.DEFAULT;
        return -1;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new FirelogRegistrar(
                container.get(PlatformInfo.class));
    }

    // Linear interpolation between start and end
    public static float lerp(float start, float end, float fraction) {
        // Written as two products so a fraction of 1 yields end exactly and 0 yields start; e.g.
        // lerp(10, 20, 0.25) is 12.5.
        return fraction * end + (1.0F - fraction) * start;
    }

    // Zigzag decoding of a 32-bit value
    public static int decodeZigZag32(int value) {
        // >>> binds tighter than ^, and the unsigned shift keeps the sign bit from spreading; 0,
        // 1, 2, 3 decode to 0, -1, 1, -2.
        return -(value & 1) ^ value >>> 1;
    }

    // Zigzag decoding of a 64-bit value
    public static long decodeZigZag64(long value) {
        // Same mapping for 64 bits; e.g. 4 decodes to 2 and 5 to -3.
        return -(value & 1L) ^ value >>> 1;
    }

    public static final boolean hasFlags(int value, int mask) {
        // True only when every bit of mask is set in value; a mask of 0 always gives true.
        return (value & mask) == mask;
    }
}
