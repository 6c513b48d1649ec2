/*
 * Tests the Kotlin lambda logging extensions under Robolectric by reading back ShadowLog entries.
 * A level's block runs only when that level is enabled, and marker forms pass the marker to the
 * block as it. Throwable forms log the stack trace, with the block's text as the tag.
 */
package org.slf4j

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
  private val log = LoggerFactory.getLogger("K")

  @Test
  fun blocksRunOnlyWhereTheLevelIsEnabled() {
    var runs = 0
    val marker = MarkerFactory.getMarker("M")
    // Trace is disabled, so neither trace block runs and runs stays 0 until the debug block makes
    // it 1.
    log.trace { runs++; "never" }
    log.trace(marker) { runs++; "never" }
    log.debug { runs++; "built" }
    assertEquals(1, runs)
    assertEquals("built", ShadowLog.getLogsForTag("K").single().msg)

    log.info(marker) { "from ${it.name}" }
    assertEquals(Log.INFO, ShadowLog.getLogsForTag("K").last().type)
    assertEquals("from M", ShadowLog.getLogsForTag("K").last().msg)
  }

  @Test
  fun throwableFormsLogTheStackTraceUnderTheBlocksText() {
    val e = IllegalStateException("boom")
    // The entry's tag is "failed" and its message is the exception's stack trace.
    log.error(e) { "failed" }
    log.warn(MarkerFactory.getMarker("M"), e) { "marked" }

    assertEquals(Log.getStackTraceString(e), ShadowLog.getLogsForTag("failed").single().msg)
    assertEquals(Log.WARN, ShadowLog.getLogsForTag("marked").single().type)
  }
}
