/*
 * Checks with ShadowLog that LogUtil sends each level to android.util.Log under its tag, takes the
 * tag from an Activity or Fragment class name, and stays silent while LogConfig.OPEN is false.
 */
package com.peltafen.util

import android.app.Activity
import android.support.v4.app.Fragment
import android.util.Log
import com.peltafen.util.log.LogConfig
import com.peltafen.util.log.LogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

class MainActivity : Activity()
class HomeFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class LogUtilTest {

    /**
     * Pairs each captured priority with its message, so level and order are checked together.
     */
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    @Test
    fun eachLevelReachesLogUnderTheTag() {
        val log = LogUtil("Tagged")
        log.info("i")
        // A non-string message is logged in its toString form, giving [1, 2].
        log.info(listOf(1, 2))
        log.infoMark("m")
        log.debug("d")
        log.warn("w")
        log.erro("e")
        log.fatal("f")
        // erro maps to Log.ERROR and fatal to Log.ASSERT.
        assertEquals(listOf(Log.INFO to "i", Log.INFO to "[1, 2]", Log.INFO to "------>m<------",
                Log.DEBUG to "d", Log.WARN to "w", Log.ERROR to "e", Log.ASSERT to "f"), logged("Tagged"))
    }

    @Test
    fun activityAndFragmentGiveTheirClassNameAsTag() {
        LogUtil(MainActivity()).warn("from activity")
        LogUtil(HomeFragment()).debug("from fragment")
        assertEquals(listOf(Log.WARN to "from activity"), logged("MainActivity"))
        assertEquals(listOf(Log.DEBUG to "from fragment"), logged("HomeFragment"))
    }

    @Test
    fun nothingIsLoggedWhileClosed() {
        LogConfig.OPEN = false
        try {
            val log = LogUtil("Closed")
            log.info("i")
            log.fatal("f")
            assertTrue(logged("Closed").isEmpty())
        } finally {
            // OPEN is shared static state, so it is restored even if the assertion fails.
            LogConfig.OPEN = true
        }
    }
}
