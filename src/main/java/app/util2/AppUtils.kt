package app.util2

import android.text.TextUtils
import android.widget.ImageView
/* Library internals only (Glide Options):
import c3.h_2
*/
import com.solvedor.com.R
import com.solvedor.com.domain.model.Imp
import com.solvedor.com.domain.model.Wld
/* Library internals only (Glide Resource, kotlinx.coroutines, okhttp, ML Kit); ImageDisplayConfig is setup.ImageSetup:
import f3.v_2
import imageloader.ImageDisplayConfig
import kk.e1_2
import kk.g0
import kk.j0_2
import kk.p_2
import kk.s0_2
import kk.v0_2
import kk.y0_2
import kk.y_2
import kk.z_2
import mk.n_2
import ok.h0_2
import tj.g_2
import u5.d9_2
*/
import setup.ImageSetup
import kotlinx.coroutines.launch
import app.ui.LetterTileProvider
/* Auto-encoders of a library's logging events, registered in the dropped m(config) below:
import app.encoding2.a0_2
import app.encoding2.a1_2
import app.encoding2.a2_2
import app.encoding2.a3_2
import app.encoding2.a4_2
import app.encoding2.a5_2
import app.encoding2.b0_2
import app.encoding2.b1_2
import app.encoding2.b2_2
import app.encoding2.b3_2
import app.encoding2.b5_2
import app.encoding2.c0_2
import app.encoding2.c1_2
import app.encoding2.c2_2
import app.encoding2.c3_2
import app.encoding2.c4_2
import app.encoding2.c5_2
import app.encoding2.d0_2
import app.encoding2.d1_2
import app.encoding2.d2_2
import app.encoding2.d3_2
import app.encoding2.d4_2
import app.encoding2.d5_2
import app.encoding2.e0_2
import app.encoding2.e2_2
import app.encoding2.e3_2
import app.encoding2.e5_2
import app.encoding2.f0_2
import app.encoding2.f1_2
import app.encoding2.f2_2
import app.encoding2.f3_2
import app.encoding2.f5_2
import app.encoding2.g1_2
import app.encoding2.g2_2
import app.encoding2.g3_2
import app.encoding2.g4_2
import app.encoding2.g5_2
import app.encoding2.h1_2
import app.encoding2.h2
import app.encoding2.h3_2
import app.encoding2.h4_2
import app.encoding2.h5_2
import app.encoding2.i0_2
import app.encoding2.i1_2
import app.encoding2.i3_2
import app.encoding2.i4_2
import app.encoding2.i5_2
import app.encoding2.j1_2
import app.encoding2.j2_2
import app.encoding2.j3_2
import app.encoding2.j4_2
import app.encoding2.j5_2
import app.encoding2.k0
import app.encoding2.k1_2
import app.encoding2.k2_2
import app.encoding2.k3_2
import app.encoding2.k5_2
import app.encoding2.l0_2
import app.encoding2.l1_2
import app.encoding2.l2_2
import app.encoding2.l3_2
import app.encoding2.l5_2
import app.encoding2.m0_2
import app.encoding2.m1
import app.encoding2.m2_2
import app.encoding2.m3_2
import app.encoding2.m4_2
import app.encoding2.m5_2
import app.encoding2.n0_2
import app.encoding2.n1_2
import app.encoding2.n2_2
import app.encoding2.n3_2
import app.encoding2.n4_2
import app.encoding2.n5_2
import app.encoding2.o0_2
import app.encoding2.o1_2
import app.encoding2.o2_2
import app.encoding2.o3_2
import app.encoding2.o4_2
import app.encoding2.o5_2
import app.encoding2.o_2
import app.encoding2.p0
import app.encoding2.p1_2
import app.encoding2.p2_2
import app.encoding2.p3_2
import app.encoding2.p4_2
import app.encoding2.p5_2
import app.encoding2.q0_2
import app.encoding2.q1_2
import app.encoding2.q2_2
import app.encoding2.q3_2
import app.encoding2.q4_2
import app.encoding2.q5_2
import app.encoding2.q_2
import app.encoding2.r0
import app.encoding2.r1_2
import app.encoding2.r2_2
import app.encoding2.r3_2
import app.encoding2.r4_2
import app.encoding2.r5_2
import app.encoding2.r_2
import app.encoding2.s1
import app.encoding2.s2_2
import app.encoding2.s3_2
import app.encoding2.s4_2
import app.encoding2.s5_2
import app.encoding2.t0_2
import app.encoding2.t1_2
import app.encoding2.t2_2
import app.encoding2.t3_2
import app.encoding2.t4_2
import app.encoding2.t_2
import app.encoding2.u0_2
import app.encoding2.u1
import app.encoding2.u2_2
import app.encoding2.u3_2
import app.encoding2.u5_2
import app.encoding2.v1_2
import app.encoding2.v2_2
import app.encoding2.v3_2
import app.encoding2.v4_2
import app.encoding2.w0_2
import app.encoding2.w1_2
import app.encoding2.w3_2
import app.encoding2.w4_2
import app.encoding2.x0_2
import app.encoding2.x1_2
import app.encoding2.x2_2
import app.encoding2.x3_2
import app.encoding2.x4_2
import app.encoding2.x_2
import app.encoding2.y1_2
import app.encoding2.y2_2
import app.encoding2.y3_2
import app.encoding2.y4_2
import app.encoding2.z0_2
import app.encoding2.z1_2
import app.encoding2.z2_2
import app.encoding2.z3_2
import app.encoding2.z4_2
*/
import java.nio.Buffer
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

open class AppUtils() {
/* R8 merged lambdas of Glide, Gson, Retrofit, Firebase and ML Kit internals into this class;
   the real libraries carry their own, so they are left out of the build:
open class AppUtils() : r3.c_2<q3.c_2, ByteArray>, com.google.gson.internal.j_2<Any>, dm.f_2, h6.d_2, h6.i2_2,
    v7.f_2<Any>, n8.a_2 {

    constructor(constructorConstructor: com.google.gson.internal.c_2) : this()

    override fun b(
        resource: v_2<q3.c_2>,
        options: h_2
    ): v_2<ByteArray> {
        // The source buffer is taken as a read-only view, so the byte array below is filled by the
        // copy branch rather than taken from the buffer's backing array.
        val buffer = resource.get().q.a.a.a().asReadOnlyBuffer()
        val safeArray: z3.a_2.b_2?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            safeArray = z3.a_2.b_2(array, arrayOffset, limit)
        } else {
            safeArray = null
        }
        val byteArray: ByteArray
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.size) {
            byteArray = buffer.array()
        } else {
            // copy the readable bytes into a fresh array
            val copy = buffer.asReadOnlyBuffer()
            // Sized by limit and read from position 0, so the result holds bytes 0 until limit.
            // For example, a limit of 10 gives a 10-byte array, whatever the position was.
            byteArray = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(byteArray)
        }
        return n3.b_2(byteArray)
    }

    override fun f(container: v7.c_2): Any {
        val instances = container.c(k9.c_2.a_2::class.java)
        return k9.c_2(instances)
    }

    override fun g(value: Any?): Any {
        return (value as h0_2).e()
    }

    override fun j(): Any {
        return ArrayList<Any>()
    }

    /**
     * Each line registers one model class together with the shared instance of its encoder.
     */
    override fun m(config: n8.b_2) {
        config.a(m4_2::class.java, d2_2.a)
        config.a(q5_2::class.java, h3_2.a)
        config.a(n4_2::class.java, e2_2.a)
        config.a(q4_2::class.java, g2_2.a)
        config.a(o4_2::class.java, f2_2.a)
        config.a(p4_2::class.java, h2.a)
        config.a(x3_2::class.java, s1.a)
        config.a(w3_2::class.java, r1_2.a)
        config.a(d4_2::class.java, y1_2.a)
        config.a(o5_2::class.java, f3_2.a)
        config.a(v3_2::class.java, q1_2.a)
        config.a(u3_2::class.java, p1_2.a)
        config.a(t4_2::class.java, k2_2.a)
        config.a(u5_2::class.java, w1_2.a)
        config.a(c4_2::class.java, x1_2.a)
        config.a(a4_2::class.java, v1_2.a)
        config.a(m5_2::class.java, d3_2.a)
        config.a(s4_2::class.java, j2_2.a)
        config.a(s5_2::class.java, d1_2.a)
        config.a(v4_2::class.java, l2_2.a)
        config.a(y4_2::class.java, o2_2.a)
        config.a(x4_2::class.java, n2_2.a)
        config.a(w4_2::class.java, m2_2.a)
        config.a(d5_2::class.java, t2_2.a)
        config.a(e5_2::class.java, u2_2.a)
        config.a(g5_2::class.java, x2_2.a)
        config.a(f5_2::class.java, v2_2.a)
        config.a(r4_2::class.java, y5.i2_2.a)
        config.a(h5_2::class.java, y2_2.a)
        config.a(i5_2::class.java, z2_2.a)
        config.a(j5_2::class.java, a3_2.a)
        config.a(l5_2::class.java, b3_2.a)
        config.a(k5_2::class.java, c3_2.a)
        config.a(c5_2::class.java, p2_2.a)
        config.a(i4_2::class.java, b2_2.a)
        config.a(a5_2::class.java, r2_2.a)
        config.a(z4_2::class.java, q2_2.a)
        config.a(b5_2::class.java, s2_2.a)
        config.a(n5_2::class.java, e3_2.a)
        config.a(r5_2::class.java, i3_2.a)
        config.a(m3_2::class.java, h1_2.a)
        config.a(k3_2::class.java, f1_2.a)
        config.a(j3_2::class.java, y5.e1_2.a)
        config.a(l3_2::class.java, g1_2.a)
        config.a(o3_2::class.java, j1_2.a)
        config.a(n3_2::class.java, i1_2.a)
        config.a(p3_2::class.java, k1_2.a)
        config.a(q3_2::class.java, l1_2.a)
        config.a(r3_2::class.java, m1.a)
        config.a(s3_2::class.java, n1_2.a)
        config.a(t3_2::class.java, o1_2.a)
        config.a(f0_2::class.java, a1_2.a)
        config.a(y5.h0_2::class.java, c1_2.a)
        config.a(y5.g0::class.java, b1_2.a)
        config.a(h4_2::class.java, a2_2.a)
        config.a(y3_2::class.java, t1_2.a)
        config.a(o_2::class.java, i0_2.a)
        config.a(y5.n_2::class.java, y5.j0_2.a)
        config.a(z3_2::class.java, u1.a)
        config.a(q_2::class.java, k0.a)
        config.a(y5.p_2::class.java, l0_2.a)
        config.a(y5.u_2::class.java, o0_2.a)
        config.a(t_2::class.java, p0.a)
        config.a(y5.s_2::class.java, m0_2.a)
        config.a(r_2::class.java, n0_2.a)
        config.a(y5.w_2::class.java, q0_2.a)
        config.a(y5.v_2::class.java, r0.a)
        config.a(y5.y_2::class.java, y5.s0_2.a)
        config.a(x_2::class.java, t0_2.a)
        config.a(e0_2::class.java, y5.y0_2.a)
        config.a(d0_2::class.java, z0_2.a)
        config.a(a0_2::class.java, u0_2.a)
        config.a(y5.z_2::class.java, y5.v0_2.a)
        config.a(c0_2::class.java, w0_2.a)
        config.a(b0_2::class.java, x0_2.a)
        config.a(p5_2::class.java, g3_2.a)
        config.a(g4_2::class.java, z1_2.a)
        config.a(j4_2::class.java, c2_2.a)
    }

    override fun zza(): Any {
        return d9_2.r.zza().B().toInt()
    }

    override fun a(first: String?, second: String?): String? {
        return null
    }
*/

    companion object {
        @JvmField
        val MAP_ATTRS = intArrayOf(
            R.attr.ambientEnabled, R.attr.backgroundColor,
            R.attr.cameraBearing, R.attr.cameraMaxZoomPreference,
            R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat,
            R.attr.cameraTargetLng, R.attr.cameraTilt,
            R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude,
            R.attr.latLngBoundsNorthEastLongitude,
            R.attr.latLngBoundsSouthWestLatitude,
            R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode,
            R.attr.mapId, R.attr.mapType, R.attr.uiCompass,
            R.attr.uiMapToolbar, R.attr.uiRotateGestures,
            R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom,
            R.attr.uiTiltGestures, R.attr.uiZoomControls,
            R.attr.uiZoomGestures, R.attr.useViewLifecycle,
            R.attr.zOrderOnTop
        )

        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val SHARED_INSTANCE = AppUtils()

        @JvmField
        val DEFAULT_INSTANCE = AppUtils()

        @JvmField
        val COMMON_INSTANCE = AppUtils()

/* kotlinx.coroutines, Firebase encoders: library internals, left out of the build:
        @JvmField
        val COMPLETING_ALREADY = v.b_2("COMPLETING_ALREADY", 2)

        @JvmField
        val COMPLETING_WAITING_CHILDREN = v.b_2("COMPLETING_WAITING_CHILDREN", 2)

        @JvmField
        val COMPLETING_RETRY = v.b_2("COMPLETING_RETRY", 2)

        @JvmField
        val TOO_LATE_TO_CANCEL = v.b_2("TOO_LATE_TO_CANCEL", 2)

        @JvmField
        val SEALED = v.b_2("SEALED", 2)

        @JvmField
        val EMPTY_NEW = j0_2(false)

        @JvmField
        val EMPTY_ACTIVE = j0_2(true)

        @JvmField
        val ENCODER_CONFIG: n8.a_2 = AppUtils()

        @JvmStatic
        fun createJob(parent: s0_2?, mask: Int, unused: Any?): p_2 {
            return v0_2(null)
        }
*/

        /**
         * Adds n to the requested count, retrying until no other thread changed it in between, and
         * returns the value from before the add. Long.MAX_VALUE means unbounded and is never
         * changed. For example, 5 plus 3 stores 8 and returns 5.
         */
        @JvmStatic
        fun addRequested(requested: AtomicLong, n: Long): Long {
            var current: Long
            do {
                current = requested.get()
                // Returning here keeps the unbounded marker from being replaced by a capped sum.
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, addCap(current, n)))
            return current
        }

/* kotlin stdlib internal, left out of the build:
        @JvmStatic
        fun addSuppressed(receiver: Throwable, exception: Throwable) {
            // A throwable is never attached to itself.
            if (receiver !== exception) {
                wj.b_2.a.a(receiver, exception)
            }
        }
*/

        @JvmStatic
        fun countStates(
            activeCount: AtomicInteger,
            flaggedCount: AtomicInteger,
            inactiveCount: AtomicInteger,
            imps: Collection<Imp>?,
            wlds: List<Wld>?
        ) {
            // The counters are reset first, so afterwards they hold only this call's totals. A
            // null collection adds nothing.
            activeCount.set(0)
            flaggedCount.set(0)
            inactiveCount.set(0)
            if (imps != null) {
                for (imp in imps) {
                    // Flagged takes precedence, so an imp that is both flagged and inactive counts
                    // only as flagged. A null flag counts as not flagged. Each imp adds to exactly
                    // one counter.
                    if (imp.flagged == true) {
                        flaggedCount.getAndIncrement()
                        continue
                    }
                    if (!imp.isActive) {
                        inactiveCount.getAndIncrement()
                        continue
                    }
                    activeCount.getAndIncrement()
                }
            }
            if (wlds != null) {
                for (wld in wlds) {
                    // a missing state counts as active
                    val active = wld.active
                    if (active ?: true) {
                        activeCount.getAndIncrement()
                        continue
                    }
                    // Only an explicit false lands here.
                    inactiveCount.getAndIncrement()
                }
            }
        }

/* kotlinx.coroutines internal, left out of the build:
        @JvmStatic
        fun cancelJob(context: tj.f_2, cause: CancellationException?, mask: Int, unused: Any?) {
            // Does nothing when the context holds no job.
            val job = context.get(s0_2.b_2.q)
            if (job != null) {
                job.v(null)
            }
        }
*/

        /**
         * Rejects an empty range before looking at the value. For example, coerceIn(15, 0, 10) is
         * 10, and coerceIn(-1, 0, 10) is 0.
         */
        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

/* kotlin.coroutines internal, left out of the build:
        @JvmStatic
        fun createContinuation(
            block: ak.p_2<Any?, Any?, Any?>,
            receiver: Any?,
            completion: tj.d_2<Any?>
        ): tj.d_2<Any?> {
            val continuation: tj.d_2<Any?>
            // A vj.a_2 block builds its own continuation. Any other block is wrapped, and the
            // context is carried along only when it is not g_2.q.
            if (block is vj.a_2) {
                continuation = block.a(receiver, completion)
            } else {
                val context = completion.d()
                continuation = if (context === g_2.q) {
                    uj.b_2(completion, block, receiver)
                } else {
                    uj.c_2(completion, context, block, receiver)
                }
            }
            return continuation
        }
*/

        @JvmStatic
        fun loadAvatar(hasPhoto: Boolean?, url: String?, view: ImageView, name: String?) {
            // hasPhoto must not be null. Without a photo, a letter tile built from the name is
            // shown, with "-" used when the name is null.
            if (!hasPhoto!!) {
                val context = view.context
                val dimensionPixelSize = context.resources
                    .getDimensionPixelSize(R.dimen.letter_tile_size)
                val letterTileProvider = LetterTileProvider(context)
                val displayName = name ?: "-"
                view.setImageBitmap(
                    letterTileProvider.getLetterTile(displayName, displayName, dimensionPixelSize, dimensionPixelSize)
                )
            } else {
                com.bumptech.glide.Glide.with(view).load(url)
                    .placeholder(R.drawable.user_pic_empty).into(view)
            }
        }

        @JvmStatic
        fun loadImage(url: String?, view: ImageView, name: String?) {
            // Both a null URL and an empty URL fall back to a square letter tile of
            // letter_tile_size, built from the name.
            if (TextUtils.isEmpty(url)) {
                val context = view.context
                val dimensionPixelSize = context.resources
                    .getDimensionPixelSize(R.dimen.letter_tile_size)
                view.setImageBitmap(
                    LetterTileProvider(context).getLetterTile(name, name, dimensionPixelSize, dimensionPixelSize)
                )
            } else {
                val imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                val options = ImageSetup.defaultOptions
                // The shared display options must already be set, or this throws.
                imageLoader.displayImage(url, view, options!!)
            }
        }

/* kotlin ranges, kotlin.coroutines and kotlinx.coroutines internals (callers use launchCoroutine below):
        /**
         * Step -1, so downTo(5, 1) runs 5, 4, 3, 2, 1.
         */
        @JvmStatic
        fun downTo(from: Int, to: Int): fk.d_2 {
            return fk.d_2(from, to, -1)
        }

        /**
         * The intercepted form is worked out once and cached in impl.s, so later calls return the
         * same object. Continuations that are not vj.c_2 come back unchanged. impl.r must be set
         * the first time this runs.
         */
        @JvmStatic
        fun intercepted(continuation: tj.d_2<Any?>): tj.d_2<Any?> {
            val impl = continuation as? vj.c_2 ?: return continuation
            var result = impl.s
            if (result == null) {
                val context = impl.r!!
                val interceptor = context.get(tj.e.a_2.q)
                // Without an interceptor, the continuation itself is cached as its own intercepted
                // form.
                result = if (interceptor == null) {
                    impl
                } else {
                    interceptor.m(impl)
                }
                impl.s = result
            }
            return result
        }

        @JvmStatic
        fun launch(
            scope: y_2,
            context: tj.f_2,
            start: z_2?,
            block: ak.p_2<Any?, Any?, Any?>,
            mask: Int,
            unused: Any?
        ): s0_2 {
            // bit 1 selects the empty context, bit 2 the default start
            var coroutineContext = context
            if ((mask and 1) != 0) {
                coroutineContext = g_2.q
            }
            val coroutineStart: z_2? = if ((mask and 2) != 0) {
                z_2.DEFAULT
            } else {
                null
            }
            // The scope's context is combined with the passed one, so elements in the passed
            // context replace those of the scope.
            var newContext = scope.g().plus(coroutineContext)
            val defaultDispatcher = g0.b
            // The default dispatcher g0.b is added only when no interceptor is present, so an
            // interceptor that was supplied explicitly is kept.
            if (newContext !== defaultDispatcher && newContext.get(tj.e.a_2.q) == null) {
                newContext = newContext.plus(defaultDispatcher)
            }
            Objects.requireNonNull(coroutineStart)
            // A lazy start gets y0_2, which holds the block. Every other start gets e1_2.
            val coroutine = if (coroutineStart == z_2.LAZY) {
                y0_2(newContext, block)
            } else {
                e1_2(newContext, true)
            }
            when (coroutineStart!!.ordinal) {
                0 -> {
                    try {
                        x.d_2.o(intercepted(createContinuation(block, coroutine, coroutine)), qj.n_2.a, null)
                    } catch (e: Throwable) {
                        coroutine.h(a5.c_2.t(e))
                    }
                }
                1 -> {
                }
                2 -> {
                    intercepted(createContinuation(block, coroutine, coroutine)).h(qj.n_2.a)
                }
                3 -> {
                    // runs the block right here in the coroutine's context
                    val result = try {
                        val coroutineContextValue = coroutine.r
                        // The previous state is restored in finally, so it comes back even when
                        // the block throws.
                        val previousState = n_2.b(coroutineContextValue, null)
                        try {
                            block.g(coroutine, coroutine)
                        } finally {
                            n_2.a(coroutineContextValue, previousState)
                        }
                    } catch (e: Throwable) {
                        // A failure completes the coroutine with the wrapped exception and returns
                        // at once, skipping the result check below.
                        coroutine.h(a5.c_2.t(e))
                        return coroutine
                    }
                    // A suspended block completes the coroutine later. Any other result completes
                    // it right away.
                    if (result !== uj.a_2.COROUTINE_SUSPENDED) {
                        coroutine.h(result)
                    }
                }
                else -> throw e6.i()
            }
            return coroutine
        }
*/

        @JvmStatic
        fun stringQualifier(value: String): org.koin.core.qualifier.StringQualifier {
            return org.koin.core.qualifier.StringQualifier(value)
        }

/* RxJava, Koin and kotlin ranges internals, left out of the build:
        /**
         * Subtracts n from the requested count and returns the new value, unlike addRequested,
         * which returns the old one. The unbounded marker Long.MAX_VALUE is left as it is.
         */
        @JvmStatic
        fun produced(requested: AtomicLong, n: Long): Long {
            var current: Long
            var update: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                update = current - n
                // Producing more than was requested is reported and the count is clamped to 0. For
                // example, 5 minus 7 gives -2, which is reported, and 0 is stored.
                if (update < 0L) {
                    jj.a_2.b(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!requested.compareAndSet(current, update))
            return update
        }

        @JvmStatic
        fun markViewModel(definition: rl.a_2) {
            // The flag is written into the definition's property map under the key "isViewModel".
            val properties = definition.h
            properties.a.put("isViewModel", true)
        }

        /**
         * The step argument gives only the size of the step. The direction comes from the original
         * progression. For example, downTo(10, 1) with step 3 gets step -3.
         */
        @JvmStatic
        fun step(progression: fk.d_2, step: Int): fk.d_2 {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val first = progression.q
            val last = progression.r
            val newStep = if (progression.s <= 0) -step else step
            return fk.d_2(first, last, newStep)
        }
*/

        /**
         * Keeps only the first entry the iterator yields and drops any others. An empty map throws
         * NoSuchElementException. The returned singleton map cannot be modified.
         */
        @JvmStatic
        fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val entry = map.entries.iterator().next()
            val singletonMap = Collections.singletonMap(entry.key, entry.value)
            return singletonMap
        }

        /**
         * Half-open range, so until(0, 5) covers 0 to 4. If end is Int.MIN_VALUE, end - 1 would
         * wrap to Int.MAX_VALUE, so the preset fk.f_2.u is returned instead.
         */
        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        /**
         * A sum that wraps to negative becomes Long.MAX_VALUE. For example, Long.MAX_VALUE plus 1
         * gives Long.MAX_VALUE. Any negative sum gets the same result, so inputs are expected to
         * be non-negative.
         */
        @JvmStatic
        fun addCap(a: Long, b: Long): Long {
            val sum = a + b
            return if (sum < 0L) Long.MAX_VALUE else sum
        }

        // capacity for a hash map that holds the expected size without resizing
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            // Negative sizes are returned unchanged. Sizes of 2^30 or more give Int.MAX_VALUE.
            var capacity = expectedSize
            if (capacity >= 0) {
                if (capacity < 3) {
                    capacity++
                } else if (capacity < 1073741824) {
                    // Divides by the 0.75 load factor and adds one. For example, 3 gives 5 and 12
                    // gives 17. Sizes 0 to 2 just add one, giving 1 to 3.
                    capacity = (capacity / 0.75f + 1.0f).toInt()
                } else {
                    capacity = Int.MAX_VALUE
                }
            }
            return capacity
        }

        /**
         * The name the adapters and bindings call: a photo URL when hasPhoto is true, else the
         * letter tile of the name (see loadAvatar).
         */
        @JvmStatic
        fun loadProfileImage(hasPhoto: Boolean?, url: String?, view: ImageView, name: String?) {
            loadAvatar(hasPhoto, url, view, name)
        }

        // The image at url, or the letter tile of name when url is null or empty (see loadImage).
        @JvmStatic
        fun loadAvatar(url: String?, view: ImageView, name: String?) {
            loadImage(url, view, name)
        }

        @JvmStatic
        fun loadImageOrLetterTile(url: String?, view: ImageView, name: String?) {
            loadImage(url, view, name)
        }

        @JvmStatic
        fun createIntRangeUntil(start: Int, end: Int): IntRange {
            return until(start, end)
        }

        @JvmStatic
        fun createTagKey(value: String): org.koin.core.qualifier.StringQualifier {
            return stringQualifier(value)
        }

        // Counts the devices as online, warning and offline (see countStates).
        @JvmStatic
        fun countItems(
            onlineCount: AtomicInteger,
            warningCount: AtomicInteger,
            offlineCount: AtomicInteger,
            imps: Collection<Imp>?,
            wlds: List<Wld>?
        ) {
            countStates(onlineCount, warningCount, offlineCount, imps, wlds)
        }

        /**
         * Launches block in scope like kotlinx.coroutines' launch with default arguments: bit 1 of
         * mask selects the empty context, bit 2 the default start.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launchCoroutine(
            scope: kotlinx.coroutines.CoroutineScope,
            context: kotlin.coroutines.CoroutineContext?,
            start: kotlinx.coroutines.CoroutineStart?,
            block: Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
            mask: Int,
            unused: Any?
        ): kotlinx.coroutines.Job {
            val coroutineContext = if ((mask and 1) != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
            val coroutineStart = if ((mask and 2) != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start
            return scope.launch(
                coroutineContext, coroutineStart,
                block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        fun `launchCoroutine$default`(
            scope: kotlinx.coroutines.CoroutineScope,
            context: kotlin.coroutines.CoroutineContext?,
            start: kotlinx.coroutines.CoroutineStart?,
            block: Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
            mask: Int,
            unused: Any?
        ): kotlinx.coroutines.Job {
            return launchCoroutine(scope, context, start, block, mask, unused)
        }
    }
}

// What countStates reads: an imp still reporting by heartbeat is flagged, a connected imp is
// active, and a water leak detector whose connection state is unknown counts as active.
private val Imp.flagged: Boolean?
    get() = heartbeat

private val Imp.isActive: Boolean
    get() = isConnected

private val Wld.active: Boolean?
    get() = isConnected
