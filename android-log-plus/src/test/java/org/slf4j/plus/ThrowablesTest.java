/*
 * Tests Throwables.getStackTraceString. With no length it matches printStackTrace. Given a frame
 * length, it keeps that many frames per trace block and counts the rest, and it rejects a length
 * of zero.
 */
package org.slf4j.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class ThrowablesTest {
	private static <T extends Throwable> T withFrames(T throwable, String... methods) {
		StackTraceElement[] frames = new StackTraceElement[methods.length];
		for (int i = 0; i < methods.length; i++) {
			frames[i] = new StackTraceElement("C", methods[i], "C.java", 1);
		}
		throwable.setStackTrace(frames);
		return throwable;
	}

	@Test
	public void wholeTraceIsPrintStackTrace() {
		RuntimeException e = new RuntimeException("boom");
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		assertEquals(writer.toString(), Throwables.getStackTraceString(e));
	}

	@Test
	public void eachBlockKeepsItsFirstFramesAndCountsTheRest() {
		Error root = withFrames(new Error("root"), "q");
		IllegalStateException cause = withFrames(new IllegalStateException("cause", root), "x", "y", "z", "c", "d", "e");
		RuntimeException top = withFrames(new RuntimeException("top", cause), "a", "b", "c", "d", "e");
		// The cause shares c, d and e with top, so printStackTrace writes its "... 3 more" itself;
		// root has fewer frames than kept and no count

		String expected = String.join(System.lineSeparator(),
				"java.lang.RuntimeException: top",
				"\tat C.a(C.java:1)",
				"\tat C.b(C.java:1)",
				"\t... 3 more",
				"Caused by: java.lang.IllegalStateException: cause",
				"\tat C.x(C.java:1)",
				"\tat C.y(C.java:1)",
				"\t... 4 more",
				"Caused by: java.lang.Error: root",
				"\tat C.q(C.java:1)",
				"");
		// The cause keeps x and y; its count of 4 is the dropped z plus the 3 frames already
		// counted as shared.
		assertEquals(expected, Throwables.getStackTraceString(top, 2));
	}

	@Test
	public void frameLengthMustBePositive() {
		// A length of zero fails before any text is built.
		assertThrows(IllegalArgumentException.class, () -> Throwables.getStackTraceString(new Error(), 0));
	}
}
