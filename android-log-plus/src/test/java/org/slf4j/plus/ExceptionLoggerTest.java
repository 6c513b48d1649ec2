/*
 * Tests ExceptionLoggerFactory and ExceptionLogger under Robolectric. The factory names loggers
 * after the caller, a class, a name or a wrapped Logger, and sets how many frames each kept trace
 * block holds. Its chosen logger class and default frame length are static settings, so each test
 * restores them afterward. Every level writes the trimmed trace prefixed "Known exception: ".
 */
package org.slf4j.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RunWith(RobolectricTestRunner.class)
public class ExceptionLoggerTest {
	/**
	 * A subclass with the (Logger, int) constructor, used to check that the factory instantiates
	 * whatever class is set.
	 */
	public static class CustomLogger extends ExceptionLogger {
		protected CustomLogger(Logger delegate, int maxFrameLength) {
			super(delegate, maxFrameLength);
		}
	}

	/**
	 * Resets the factory's static settings to ExceptionLogger and 3 frames so one test's changes
	 * don't reach the next.
	 */
	@After
	public void restoreFactory() {
		ExceptionLoggerFactory.setLoggerClass(ExceptionLogger.class);
		ExceptionLoggerFactory.setDefaultMaxFrameLength(3);
	}

	/**
	 * Logs one new exception and counts its frame lines in the latest entry: splitting on the
	 * frame prefix with limit -1 gives one more piece than there are prefixes.
	 */
	private static int framesLogged(ExceptionLogger logger) {
		logger.error(new RuntimeException("boom"));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(logger.getName());
		return logs.get(logs.size() - 1).msg.split(Throwables.FRAME_LINE_PREFIX, -1).length - 1;
	}

	@Test
	public void factoryNamesLoggersAndSetsTheirFrameLength() {
		String caller = ExceptionLoggerTest.class.getName();
		assertEquals(caller, ExceptionLoggerFactory.getLogger().getName());
		assertEquals(3, framesLogged(ExceptionLoggerFactory.getLogger()));
		assertEquals(caller, ExceptionLoggerFactory.getLogger(5).getName());
		assertEquals(5, framesLogged(ExceptionLoggerFactory.getLogger(5)));
		assertEquals("java.lang.String", ExceptionLoggerFactory.getLogger(String.class).getName());
		assertEquals(2, framesLogged(ExceptionLoggerFactory.getLogger(String.class, 2)));
		assertEquals(1, framesLogged(ExceptionLoggerFactory.getLogger("n", 1)));
		// Wraps an existing slf4j Logger, which keeps its own name.
		assertEquals(4, framesLogged(ExceptionLoggerFactory.getLogger(LoggerFactory.getLogger("n"), 4)));

		// A new default applies to later loggers made without an explicit length.
		ExceptionLoggerFactory.setDefaultMaxFrameLength(2);
		assertEquals(2, framesLogged(ExceptionLoggerFactory.getLogger("n")));
	}

	@Test
	public void factoryMakesTheLoggerClassSet() {
		ExceptionLoggerFactory.setLoggerClass(CustomLogger.class);
		assertTrue(ExceptionLoggerFactory.getLogger("n") instanceof CustomLogger);

		// A null class is rejected, and the earlier CustomLogger setting stays in place.
		assertThrows(NullPointerException.class, () -> ExceptionLoggerFactory.setLoggerClass(null));
		assertTrue(ExceptionLoggerFactory.getLogger("n") instanceof CustomLogger);
	}

	@Test
	public void eachLevelWritesOneCutTraceUnderTheLoggersTag() {
		ExceptionLogger logger = ExceptionLoggerFactory.getLogger("X");
		RuntimeException e = new RuntimeException("boom");
		logger.error(e);
		logger.warn(e);
		logger.info(e);
		logger.debug(e);
		logger.trace(e);

		String expected = "Known exception: " + Throwables.getStackTraceString(e, 3);
		assertTrue(expected.startsWith("Known exception: java.lang.RuntimeException: boom"));
		// With 3 frames kept, the rest of the trace is counted in a single "... N more" line.
		assertTrue(expected.contains(Throwables.OMITTED_LINE_PREFIX + (e.getStackTrace().length - 3) + " more"));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("X");
		// The logger writes at every level, trace included, which maps to VERBOSE.
		int[] priorities = {Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE};
		assertEquals(priorities.length, logs.size());
		for (int i = 0; i < priorities.length; i++) {
			assertEquals(priorities[i], logs.get(i).type);
			assertEquals(expected, logs.get(i).msg);
		}
	}
}
