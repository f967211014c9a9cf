/*
 * Checks under Robolectric that the host application is the App whose context serves the
 * context-free delegates, which write to a default file or a named one.
 */
package com.peltafen.util

import com.peltafen.util.application.App
import com.peltafen.util.sharepreferences.SharePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

class Profile {
    var name by SharePreferencesManager("name", "guest")
    var named by SharePreferencesManager("profile", "name", "guest")
}

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun hostCreatesAppWhoseContextServesThePreferences() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.getApplicationContext() as App)
        // Exactly one onCreate entry under tag App shows the host created App once.
        assertEquals(listOf("onCreate"), ShadowLog.getLogsForTag("App").map { it.msg })

        Profile().name = "ann"
        Profile().named = "bob"
        // Fresh Profile instances still read ann and bob, so the values live in preferences, not
        // in the delegates.
        assertEquals(listOf("ann", "bob"), Profile().run { listOf(name, named) })
        assertEquals("ann", app.getSharedPreferences("defaultSharePreferences", 0).getString("name", null))
        assertEquals("bob", app.getSharedPreferences("profile", 0).getString("name", null))
    }
}
