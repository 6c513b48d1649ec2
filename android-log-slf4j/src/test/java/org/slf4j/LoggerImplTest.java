/*
 * Tests LoggerImpl through LoggerFactory under Robolectric. Plain messages go under the logger's
 * name at the priority of their level. Overloads with arguments instead use the format string as
 * the tag and put the rendered arguments in the message. getName returns the requested name or
 * class name.
 */
package org.slf4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerImplTest {

    /**
     * Checks that exactly one entry exists under the tag, with the given priority and text.
     */
    private static void assertLog(String tag, int priority, String msg) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(1, logs.size());
        assertEquals(priority, logs.get(0).type);
        assertEquals(msg, logs.get(0).msg);
    }

    @Test
    public void levelsWriteUnderTheLoggersTag() {
        Logger log = LoggerFactory.getLogger("T");
        assertTrue(log instanceof LoggerImpl);

        log.trace("t");
        log.debug("d");
        log.info("i");
        log.warn("w");
        log.error("e");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
        assertEquals(5, logs.size());
        int[] priorities = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        String[] messages = {"t", "d", "i", "w", "e"};
        for (int i = 0; i < logs.size(); i++) {
            assertEquals(priorities[i], logs.get(i).type);
            assertEquals(messages[i], logs.get(i).msg);
        }
        // Trace("t") was still written above, while isTraceEnabled reports false.
        assertFalse(log.isTraceEnabled());
        assertTrue(log.isDebugEnabled() && log.isInfoEnabled() && log.isWarnEnabled() && log.isErrorEnabled());
    }

    @Test
    public void overloadsWithArgumentsUseMsgAsTag() {
        Logger log = LoggerFactory.getLogger("T");

        // Once arguments are given, "one" becomes the tag, and a single null argument is written
        // as "null".
        log.trace("one", (Object) null);
        // Two arguments are rendered with their 1-based positions, giving "1: 5,2:b".
        log.debug("two", 5, "b");
        // An Object array passed as the argument is written in list form as "[1, x]".
        log.info("array", new Object[] {1, "x"});
        // The marker does not show in the entry; only the argument 7 does.
        log.warn(MarkerFactory.getMarker("M"), "marker", 7);
        RuntimeException e = new RuntimeException("boom");
        // A throwable argument yields its full stack trace as the message.
        log.error("throwable", e);

        assertLog("one", Log.VERBOSE, "null");
        assertLog("two", Log.DEBUG, "1: 5,2:b");
        assertLog("array", Log.INFO, "[1, x]");
        assertLog("marker", Log.WARN, "7");
        assertLog("throwable", Log.ERROR, Log.getStackTraceString(e));
        // No entry from the argument overloads lands under the logger's own tag.
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void nameIsTheOneAskedFor() {
        assertEquals("T", LoggerFactory.getLogger("T").getName());
        assertEquals(LoggerImplTest.class.getName(), LoggerFactory.getLogger(LoggerImplTest.class).getName());
    }
}
