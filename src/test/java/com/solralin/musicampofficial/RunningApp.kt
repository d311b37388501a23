package com.solralin.musicampofficial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.SingletonComponentImpl
import com.solralin.musicampofficial.services.PlayerForegroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * The app as Android starts it: the stub server on a free port with the app's base URLs pointed at
 * it, then the manifest's launcher activity in the manifest's Application.
 */
class RunningApp {
    val server = StubServer(0).apply { start() }
    lateinit var controller: ActivityController<out Activity>
    val activity: Activity get() = controller.get()
    /** The system's own work, done at each step while the app runs (such as running the services it starts). */
    var systemWork: () -> Unit = {}
    /** The player service while it lives: it is only bound, so the last unbind destroys it, as on a device. */
    private var playerService: PlayerForegroundService? = null

    init {
        for ((key, path) in listOf("youtubeUrl" to "youtube/", "mediaUrl" to "media/", "y2mateUrl" to "y2mate/", "backendUrl" to "backend/", "imageUrl" to ""))
            System.setProperty("solralin.$key", server.baseUrl() + path)
    }

    fun launch(): RunningApp {
        val context = RuntimeEnvironment.getApplication()
        // The device is online on a validated network, as the download manager requires.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The system's side of binding the player service, as a device does it.
        val serviceIntent = Intent(context, PlayerForegroundService::class.java)
        playerService = Robolectric.buildService(PlayerForegroundService::class.java, serviceIntent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, serviceIntent.component, playerService!!.onBind(serviceIntent))
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        return this
    }

    fun stop() = server.stop()

    /**
     * Runs the main looper while the app's background work (network, database, the player's
     * thread) goes on: the device clock moves on with the wall clock, and the main looper's due
     * tasks run a bounded number at a time (a row's endless spinner keeps posting frames). Behind
     * a view's sync barrier Robolectric runs the next frame however far ahead, moving the clock
     * to it: a step ends once the clock has passed its time, so timed work keeps its length.
     */
    fun idle(millis: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            val stepEnd = SystemClock.uptimeMillis()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200 && SystemClock.uptimeMillis() <= stepEnd) looper.runOneTask()
            systemWork()
            val bindings = shadowOf(RuntimeEnvironment.getApplication())
            if (bindings.boundServiceConnections.isEmpty() && bindings.unboundServiceConnections.isNotEmpty()) {
                playerService?.onDestroy()
                playerService = null
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits for the condition, up to ten seconds unless told otherwise, running the app. */
    fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the screen shows ${texts()}" }
            idle(50)
        }
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** The app's DI component. */
    val component get() = (RuntimeEnvironment.getApplication() as SolralinApp).generatedComponent() as SingletonComponentImpl

    /** The shown view with this text, or the clickable view that holds it. */
    fun clickable(text: String, root: View = activity.window.decorView): View {
        fun search(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().equals(text, ignoreCase = true) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        var view: View = search(root) ?: error("\"$text\" is not shown; the screen shows ${texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    fun tap(view: View) {
        check(view.performClick())
        idle()
    }

    fun tap(text: String, root: View = activity.window.decorView) = tap(clickable(text, root))

    /** The titles of the player's mini and expanded views. */
    fun playerTitles(): List<String> =
        listOf(R.id.tvMiniTitle, R.id.tvTitle).map { view<View>(R.id.musicPlayer).findViewById<TextView>(it)!!.text.toString() }

    /** Lets a search box's debounce run out. */
    fun debounce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idle()
    }

    /** The texts of every shown TextView, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
