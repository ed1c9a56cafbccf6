package com.solmetix.findphone

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.solmetix.whistlelibrary.WhistleService
import com.solmetix.whistlelibrary.newProcess
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * The host's part of a start, as Android does it: the application from the manifest, the launcher
 * intent, every activity the app starts, and time passing.
 */
object Host {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<WhistleService>
    private lateinit var front: ActivityController<out Activity>
    private var process: Application? = null

    /** Starts the launcher activity, lets [millis] pass and returns the activity then in front. */
    fun start(millis: Long = 3500): ActivityController<out Activity> {
        if (process !== app) newProcess().also { process = app }
        prepareService()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        front = open(launch.setClassName(info.packageName, info.name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            front = open(next)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }
        return front
    }

    /**
     * The system ends the app while it is in the background and the user comes back: the front
     * activity is made anew from its saved state, without the view models it had.
     */
    @Suppress("UNCHECKED_CAST")
    fun reopen(): Activity {
        val state = Bundle()
        front.pause().saveInstanceState(state).stop().destroy()
        front = Robolectric.buildActivity(front.get().javaClass as Class<Activity>, front.get().intent).setup(state)
        idle()
        return front.get()
    }

    /** The app's service, ready to be bound as the system would bind it. */
    private fun prepareService() {
        service = Robolectric.buildService(WhistleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WhistleService::class.java),
            service.get().WhistleBinder())
    }

    /** Runs the main looper, creating, starting and destroying the service as the app asks. */
    fun idle() {
        shadowOf(app).nextStartedService?.let { service.withIntent(it).create().startCommand(0, 1).bind() }
        shadowOf(app).nextStoppedService?.let { service.destroy(); prepareService() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user answers the app's last permission request on the system's screen for it. */
    fun answerPermissions(activity: Activity, grant: Boolean) {
        shadowOf(app).nextStartedActivity
        val request = shadowOf(activity).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchActivityResult",
            ClassParameter.from(String::class.java, "@android:requestPermissions:"),
            ClassParameter.from(Int::class.java, request.requestCode), ClassParameter.from(Int::class.java, Activity.RESULT_OK),
            ClassParameter.from(Intent::class.java, answer), ClassParameter.from(String::class.java, "permissions"))
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** The texts a user sees: the activity's views, then any dialog's. */
    fun screen(activity: Activity): String {
        val lines = mutableListOf("[${activity.javaClass.simpleName}]")
        texts(activity.window.decorView, lines)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            lines.add("[dialog]")
            texts(dialog.window!!.decorView, lines)
        }
        return lines.joinToString("\n")
    }

    private fun texts(view: View, lines: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) lines.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), lines)
    }
}

/** The README's start command runs this: it starts the app and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val activity = Host.start().get()
        println(Host.screen(activity))
    }
}
