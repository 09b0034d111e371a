/*
 * Collects unrelated static helpers and small interface adapters used across the app: coroutine
 * scope creation and continuation resumption, JSON parsing from readers and strings, clamped
 * rounding, a binary search over a segmented byte directory, conversions between entities, plain
 * Java values and Value trees, a phone-dial launcher and a three-state boolean/byte encoding.
 * Instances carry no fields of their own and act as adapters for byte copying, mapping, flag
 * supply, image-loading callbacks and Play services task continuation. Several shared instances
 * are kept in static fields.
 */
package camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.solvedor.com.R;

import measurement.Flag;
import measurement.FlagSupplier;
import measurement.Flags;

import image.loader.ImageLoadingListener;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import bytes.ByteRangeCopier;
import bytes.ByteSource;
import bytestrings.SegmentedBytes;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import coroutinecore.EventLoopHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import coroutinecore.SupervisingJob;
import kotlinx.coroutines.UndispatchedCoroutine;
import coroutinecore.UndispatchedSupport;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.ResultKt;
import coroutineinternal.ThreadContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import di.KoinContext;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import jobs.JobFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import mappers.Mapper;
import markers.Marker;
import parsing.ParseSupport;
import org.koin.core.qualifier.Qualifier;
import state.FloatHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.gson.stream.JsonToken;
import kotlin.reflect.KClass;
import utils.AppHelpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.nostra13.universalimageloader.core.assist.FailReason;

import values.ArrayValue;
import values.BooleanValue;
import values.CallValue;
import values.Entity;
import values.MeasurementFlags;
import values.NumberValue;
import values.ObjectValue;
import values.StringValue;
import values.Value;

public class CoreUtils implements ByteRangeCopier, Mapper, FlagSupplier, ImageLoadingListener, com.google.android.gms.tasks.Continuation {
    public static final CoreUtils defaultInstance = new CoreUtils();
    public static CoreUtils instance = null;
    public static CoreUtils lazyInstance = null;
    public static final CoreUtils alternateInstance = new CoreUtils();
    public static final Marker undefinedMarker = new Marker("UNDEFINED", 2);
    public static final Marker reusableClaimedMarker = new Marker("REUSABLE_CLAIMED", 2);
    public static final int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd};

    public CoreUtils() {}

    /**
     * Keeps the given context if it already carries a Job; otherwise adds one from JobFactory, so
     * the returned scope has a Job either way.
     */
    public static final CoroutineScope coroutineScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobFactory.createJob(null, 1, null)));
    }

    /**
     * Pairs a SupervisingJob with the main dispatcher, so work in this scope runs on the main
     * thread unless a caller picks another dispatcher.
     */
    public static final CoroutineScope createDefaultScope() {
        SupervisingJob job = new SupervisingJob(null);
        // touches the dispatcher registry so that it is initialized
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getMain());
        return new ContextScope(context);
    }

    public static void checkArgument(boolean b, String string) {
        if (!b) {
            throw new IllegalArgumentException(string);
        }
    }

    /**
     * Created on the first call and the same instance returned from then on.
     */
    public static CoreUtils getInstance() {
        if (lazyInstance == null) {
            lazyInstance = new CoreUtils();
        }
        return lazyInstance;
    }

    /**
     * Resolves the view model through Koin against the fragment's host activity; requireActivity
     * throws IllegalStateException when the fragment is not attached to one.
     */
    public static final ViewModel getSharedViewModel(Fragment fragment, KClass clazz, Qualifier qualifier, Function0 ownerProducer) {
        Intrinsics.checkNotNullParameter(fragment, "$this$getSharedViewModel");
        return AppHelpers.resolveViewModel(ComponentCallbackExtKt.getKoin(fragment), fragment.requireActivity(), clazz, qualifier, ownerProducer);
    }

    public static JsonElement parseJsonReader(JsonReader jsonReader) {
        // The reader is forced lenient for the parse, and its earlier leniency is put back in
        // finally whether parsing succeeds or throws.
        boolean _leniency = jsonReader.isLenient();
        jsonReader.setLenient(true);
        try {
            return ParseSupport.readElement(jsonReader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
        } catch (OutOfMemoryError e2) {
            throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e2);
        } finally {
            jsonReader.setLenient(_leniency);
        }
    }

    /**
     * Parses a complete JSON text: after one element is read, anything but the end of the document
     * left over is rejected unless the element is JsonNull. Example: "[1] 2" reads the array, then
     * finds the trailing number and throws JsonSyntaxException.
     */
    public static JsonElement parseJsonString(String jsonString) {
        StringReader stringReader = new StringReader(jsonString);
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            JsonElement element = parseJsonReader(jsonReader);
            Objects.requireNonNull(element);
            // 10 is the end-of-document token
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e3) {
            throw new JsonSyntaxException(e3);
        } catch (IOException e4) {
            throw new JsonIOException(e4);
        } catch (NumberFormatException e5) {
            throw new JsonSyntaxException(e5);
        }
    }

    /**
     * Resumes a continuation with a value. A plain continuation is resumed directly; a
     * DispatchedContinuation gets a state built from the value and block and then takes one of
     * three paths: hand off to its dispatcher when that asks for dispatch, queue on this thread's
     * unconfined event loop when one is active, or resume inline on this thread inside that loop.
     */
    public static final void resumeWithValue(Continuation cont, Object _value, Function1 block) {
        if (cont instanceof DispatchedContinuation) {
            DispatchedContinuation _cont = (DispatchedContinuation) cont;
            Object v = KoinContext.toState(_value, block);
            if (_cont.dispatcher.isDispatchNeeded(_cont.getContext())) {
                // State and resume mode are written onto the continuation before it is handed off,
                // so they travel with it to the dispatcher.
                _cont._state = v;
                _cont.resumeMode = 1;
                _cont.dispatcher.dispatch(_cont.getContext(), _cont);
            } else {
                EventLoopHolder holder = EventLoopHolder.INSTANCE;
                EventLoop eventLoop = EventLoopHolder.getEventLoop();
                // An active unconfined loop already runs on this thread, so the continuation is
                // queued onto it instead of resuming in a nested call on the stack.
                if (eventLoop.isUnconfinedLoopActive()) {
                    _cont._state = v;
                    _cont.resumeMode = 1;
                    eventLoop.dispatchUnconfined(_cont);
                } else {
                    // resume directly on the current thread inside the event loop
                    eventLoop.incrementUseCount(true);
                    // The use count raised above is lowered on every exit: after normal
                    // completion, after a handled fatal exception, and just before rethrowing when
                    // the handler itself throws.
                    try {
                        Job job = _cont.getContext().get(Job.Key);
                        boolean cancelled;
                        // A Job that is no longer active means the coroutine was cancelled: any
                        // cancellation callback carried by the state receives the job's exception,
                        // and the continuation is resumed with that failure instead of the value.
                        if (job != null && !job.isActive()) {
                            CancellationException cancellationException = job.getCancellationException();
                            if (v instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) v).onCancellation.invoke(cancellationException);
                            }
                            _cont.resumeWith(ResultKt.createFailure(cancellationException));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }

                        if (!cancelled) {
                            Continuation c = _cont.continuation;
                            Object countOrElement = _cont.countOrElement;
                            CoroutineContext context = c.getContext();
                            // The coroutine's thread context is installed for the resume and
                            // restored in finally; when an undispatched coroutine is found, its
                            // clearThreadContext result decides whether the restore happens here.
                            Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
                                undispatched = UndispatchedSupport.updateUndispatchedCompletion(c, context, oldValue);
                            } else {
                                undispatched = null;
                            }

                            try {
                                _cont.continuation.resumeWith(_value);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContext.restoreThreadContext(context, oldValue);
                                }
                            }
                        }

                        // Drains every resumption queued onto the loop during the inline resume
                        // before leaving it.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (Throwable e1) {
                        // Any throwable from the inline work goes to the continuation's
                        // fatal-exception handler rather than straight to the caller.
                        try {
                            _cont.handleFatalException$kotlinx_coroutines_core(e1, null);
                        } catch (Throwable e) {
                            eventLoop.decrementUseCount(true);
                            throw e;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            cont.resumeWith(_value);
        }
    }

    public static void resumeWithValueDefault(Continuation cont, Object _value, Function1 block, int mask) {
        resumeWithValue(cont, _value, null);
    }

    /**
     * Rounds half up through Math.round and clamps out-of-range values instead of wrapping: 3.0E9
     * gives Integer.MAX_VALUE, -3.0E9 gives Integer.MIN_VALUE, 2.5 gives 3 and -2.5 gives -2; NaN
     * is rejected.
     */
    public static final int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (value > 2.147483647E9D) {
            return Integer.MAX_VALUE;
        } else {
            return value < -2.147483648E9D ? Integer.MIN_VALUE : (int) Math.round(value);
        }
    }

    /**
     * Math.round on a float already saturates at the int limits, so only NaN needs a check; 1.5f
     * gives 2.
     */
    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(value);
        }
    }

    /**
     * Searches the first segments.length entries of the sorted directory for element + 1,
     * returning its index on an exact hit and otherwise the insertion point. Example: directory
     * {3, 7, 10} and element 6 finds 7 at index 1; element 4 looks for 5, ends with low = 1 and
     * returns 1.
     */
    public static final int binarySearchIndex(SegmentedBytes $this$binarySearch, int element) {
        int[] array = $this$binarySearch.directory;
        int indexComp = element + 1;
        int fromIndex = 0;
        int toIndex = $this$binarySearch.segments.length;
        Intrinsics.checkParameterIsNotNull(array, "$this$binarySearch");
        int low = fromIndex;
        int high = toIndex - 1;

        int mid;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            mid = low + high >>> 1;
            int value = array[mid];
            if (value < indexComp) {
                low = mid + 1;
            } else {
                if (value <= indexComp) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        // low is never negative, so -low - 1 is negative and the ternary returns ~mid, which
        // equals low.
        mid = -low - 1;

        return mid < 0 ? ~mid : mid;
    }

    /**
     * Returns an immutable one-element set; a null element is allowed and gives a set holding
     * null.
     */
    public static final Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        return set;
    }

    /**
     * Encodes a nullable Boolean in one byte: true is 1, false is 0 and null is -1; byteToBoolean
     * reverses this.
     */
    public static byte booleanToByte(Boolean value) {
        byte result;
        if (value != null) {
            if (value) {
                result = 1;
            } else {
                result = 0;
            }
        } else {
            result = -1;
        }

        return result;
    }

    /**
     * Maps an entity by its type code minus one: code 2 gives a string, 3 a number, 4 a boolean
     * and 5 a call built from the entity's name and its converted list items. A missing string
     * yields Value.EMPTY_STRING, a missing number or boolean a value holding null and a null
     * entity Value.UNDEFINED; code 1 and any other code throw.
     */
    public static Value convertEntity(Entity entity) {
        if (entity == null) {
            return Value.UNDEFINED;
        }
        switch (entity.getTypeCode() - 1) {
            case 1:
                if (entity.hasString()) {
                    return new StringValue(entity.getString());
                }
                break;
            case 2:
                if (entity.hasNumber()) {
                    return new NumberValue(entity.getNumber());
                }

                return new NumberValue(null);
            case 3:
                if (entity.hasBoolean() == true) {
                    return new BooleanValue(entity.getBoolean());
                }

                return new BooleanValue(null);
            case 4:
                List<Entity> list = entity.getListItems();
                ArrayList<Value> items = new ArrayList<>();
                // Each item is converted recursively, so nested entities keep their order inside
                // the call value.
                for (Entity next : list) {
                    items.add(convertEntity(next));
                }
                String transactionId = entity.getName();
                return new CallValue(transactionId, items);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
        return Value.EMPTY_STRING;
    }

    /**
     * False on any thread without a Looper, since myLooper then returns null.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Every byte other than 0 and 1, including -1, decodes to null.
     */
    public static Boolean byteToBoolean(byte value) {
        switch (value) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

    /**
     * Builds a Value tree from plain Java values: Integer and Long become doubles, maps become
     * objects keyed by each key's string form, lists become arrays in their original order. Any
     * other type, such as Float, throws IllegalArgumentException, also when nested inside a map or
     * list.
     */
    public static Value toJsonElement(Object value) {
        if (value == null) {
            return Value.NULL;
        } else if (value instanceof String) {
            return new StringValue((String) value);
        } else if (value instanceof Double) {
            return new NumberValue((Double) value);
        } else if (value instanceof Long) {
            return new NumberValue(((Long) value).doubleValue());
        } else if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        } else if (value instanceof Map) {
            ObjectValue jsonObject = new ObjectValue();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                Object entryValue = map.get(key);
                Value jsonElement = toJsonElement(entryValue);
                // Entries with a null key are dropped, but their value has already been converted,
                // so an unsupported value under a null key still throws.
                if (key != null) {
                    jsonObject.put(key instanceof String ? (String) key : key.toString(), jsonElement);
                }
            }
            return jsonObject;
        } else if (value instanceof List) {
            ArrayValue jsonArray = new ArrayValue();
            for (Object item : (List) value) {
                Value jsonItem = toJsonElement(item);
                // Setting at the current length appends, so list order is kept.
                jsonArray.set(jsonArray.length(), jsonItem);
            }
            return jsonArray;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    @Override
    public Object apply(Object value) {
        return Float.valueOf(((FloatHolder) value).floatValue());
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            task.getResult();
        }
        return null;
    }

    /**
     * Returns 2 when the device lacks telephony, has no TelephonyManager or has no SIM, 4 when the
     * number is empty or starting the activity throws, and 1 once the intent has been started. The
     * number string goes to Uri.parse unchanged, so any scheme has to be part of it.
     */
    public int dialPhoneNumber(Activity activity, String phoneNumber, String phoneDialAction) {
        boolean phoneSimStateValid = false;
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        boolean phoneInterfaceAvailable = (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) && (tm != null && tm.getSimState() != TelephonyManager.SIM_STATE_ABSENT);
        if (phoneInterfaceAvailable) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(phoneDialAction);
                try {
                    intent.setData(Uri.parse(phoneNumber));
                    activity.startActivity(intent);
                    phoneSimStateValid = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return 4;
                }
                return phoneSimStateValid ? 1 : 4;
            } else {
                return 4;
            }
        } else {
            return 2;
        }
    }

    @Override
    public Object get() {
        Flag<Long> flag = Flags.LONG_FLAG;
        return MeasurementFlags.INSTANCE.get().value();
    }

    public CoreUtils(ByteSource source) {}

    /**
     * Image-loading callbacks are accepted and ignored.
     */
    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason reason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {

    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
