package org.slf4j.plus;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.NonNull;

public class Throwables {
	private static final String SEPARATOR_CHARACTER = System.lineSeparator();
	private static final String TAB_CHARACTER = "\t";
	public static final String FRAME_LINE_PREFIX = TAB_CHARACTER + "at ";
	public static final String OMITTED_LINE_PREFIX = TAB_CHARACTER + "... ";
	public static final String OMITTED_LINE_SUFFIX = " more";

	public static String getStackTraceString(@NonNull Throwable throwable) {
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * Returns the stack trace represented as String such as:
	 * <pre>{@code
	 * com.example.app.SampleException: sample message
	 * 	at com.example.app.Service.run(Service.java:44)
	 * 	at com.example.app.Worker.process(Worker.java:214)
	 * 	at com.example.app.Worker.execute(Worker.java:171)
	 * 	... 12 more
	 * }</pre>
	 *
	 * @param throwable  the throwable
	 * @param maxFrameLength the maximum length of frames to print
	 * @return the stack trace string
	 */
	public static String getStackTraceString(Throwable throwable, int maxFrameLength) {
		if (maxFrameLength <= 0) {
			throw new IllegalArgumentException("'maxFrameLength' must be positive");
		}
		final List<String> lines = new ArrayList<>();
		int frameCount = 0;
		int omittedCount = 0;

		for (String line : generateStackTraceLines(throwable)) {
			if (line.startsWith(TAB_CHARACTER)) {
				if (line.startsWith(FRAME_LINE_PREFIX)) {
					frameCount++;
					if (frameCount <= maxFrameLength) {
						lines.add(line);
					}
				} else if (line.startsWith(OMITTED_LINE_PREFIX)) {
					final Matcher matcher = Pattern.compile(
							"^" + Pattern.quote(OMITTED_LINE_PREFIX)
									+ "([0-9]+)"
					).matcher(line);
					if (matcher.find()) {
						omittedCount = Integer.parseInt(matcher.group(1));
					}
				}

			} else {
				// A new header line closes the previous block: report frames cut off there
				if (frameCount > maxFrameLength) {
					omittedCount += frameCount - maxFrameLength;
				}
				if (omittedCount > 0) {
					lines.add(
							OMITTED_LINE_PREFIX
									+ omittedCount
									+ OMITTED_LINE_SUFFIX
					);
				}
				frameCount = 0;
				omittedCount = 0;

				lines.add(line);
			}
		}

		return String.join(SEPARATOR_CHARACTER, lines);
	}

	private static List<String> generateStackTraceLines(Throwable throwable) {
		final List<String> lines = new ArrayList<>();
		for (String line : getStackTraceString(throwable).split(SEPARATOR_CHARACTER)) {
			lines.add(line);
		}
		// Trailing empty line so the last block gets closed
		lines.add("");
		return lines;
	}

	private Throwables() {
	}
}
