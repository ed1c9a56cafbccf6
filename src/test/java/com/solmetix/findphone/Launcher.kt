package com.solmetix.findphone

import android.app.Activity
import android.content.Intent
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The host's part of a start, as Android does it: the application from the manifest, the launcher
 * intent, every activity the app starts, and time passing.
 */
object Host {
    /** Starts the launcher activity, lets [millis] pass and returns the activity then in front. */
    fun start(millis: Long = 3500): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        var front = open(launch.setClassName(info.packageName, info.name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            front = open(next)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }
        return front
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
