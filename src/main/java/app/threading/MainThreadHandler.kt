/*
 * Builds Handlers with async messaging through reflection. On API 28 and up it calls
 * Handler.createAsync. Below that it uses the three-argument constructor with async set to true,
 * falling back to a plain Handler if that constructor does not exist. The init block wraps a
 * main-looper handler in HandlerHolder, and runCatching swallows any failure so loading the object
 * never throws.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates Handlers that are asynchronous (not held back by sync barriers)
 * where the platform allows it.
 */
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            HandlerHolder(createHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val createMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                createMethod.invoke(null, looper) as Handler
            }
            else -> {
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java,
                    )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // The arguments map to the looper, no callback, and async = true.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
