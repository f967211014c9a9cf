/*
 * Runs the context-taking SharePreferencesManager delegate on Robolectric's application, where
 * properties start at their defaults, persist across instances, refuse an Int and clear by key or
 * by file.
 */
package com.peltafen.util

import android.content.Context
import com.peltafen.util.sharepreferences.SharePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each default value also fixes the stored type: Long, Boolean, String, Float or Int.
 */
class Settings(context: Context) {
    var launches by SharePreferencesManager(context, "launches", 0L)
    var sound by SharePreferencesManager(context, "sound", true)
    var user by SharePreferencesManager(context, "user", "guest")
    var volume by SharePreferencesManager(context, "volume", 0.5f)
    var count by SharePreferencesManager(context, "count", 0)
}

@RunWith(RobolectricTestRunner::class)
class SharePreferencesManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun readsDefaultThenWhatWasSet() {
        val first = Settings(context)
        assertEquals(listOf(0L, true, "guest", 0.5f), listOf(first.launches, first.sound, first.user, first.volume))
        first.launches = 7L
        first.sound = false
        first.user = "ann"
        first.volume = 0.8f
        // A second Settings sees the written values, so they were stored, not held in the first
        // instance.
        val second = Settings(context)
        assertEquals(listOf(7L, false, "ann", 0.8f), listOf(second.launches, second.sound, second.user, second.volume))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAnInt() {
        // Assigning an Int throws IllegalArgumentException.
        Settings(context).count = 3
    }

    @Test
    fun clearsOneKeyOrTheWholeFile() {
        val settings = Settings(context)
        settings.launches = 7L
        settings.user = "ann"
        // This separate manager shares the file, so clearing user resets settings.user to guest
        // while launches keeps 7.
        val manager = SharePreferencesManager(context, "user", "guest")
        manager.clearPreference("user")
        assertEquals(listOf(7L, "guest"), listOf(settings.launches, settings.user))
        manager.clearPreference()
        // The no-argument clear leaves no entries in the file.
        assertEquals(0, manager.preferences.all.size)
    }
}
