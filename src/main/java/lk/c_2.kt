/*
 * Builds Handlers for a Looper, async ones where the platform allows, and uses one on the main
 * looper to create mainDispatcher.
 */
@file:JvmName("c_2")

package lk

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Any Throwable during creation, reflection failures included, leaves it null.
 */
private val mainDispatcher: b_2? = try {
    a_2(a(Looper.getMainLooper(), true), null, false)
} catch (e: Throwable) {
    null
}

fun a(looper: Looper, async: Boolean): Handler {
    if (!async) {
        return Handler(looper)
    }
    // API 28 and up has Handler.createAsync; earlier versions try the hidden three-argument
    // constructor and fall back to a plain Handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val factory = Handler::class.java.getDeclaredMethod(
            "createAsync", Looper::class.java
        )
        return factory.invoke(null, looper) as Handler
    }

    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, Boolean::class.java
        )
    } catch (e: NoSuchMethodException) {
        // Fall back to non-async constructor.
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}

@Volatile
private var choreographer: Choreographer? = null
