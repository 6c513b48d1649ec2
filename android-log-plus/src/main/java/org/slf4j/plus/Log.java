package org.slf4j.plus;

/**
 * A log text: a message and the value that goes with it, as {@code Log.of("message").value("value")}.
 */
public class Log {
	private final String message;

	private Log(String message) {
		this.message = message;
	}

	public static Log of(String message) {
		return new Log(message);
	}

	public String value(String value) {
		return message + ": " + value;
	}
}
