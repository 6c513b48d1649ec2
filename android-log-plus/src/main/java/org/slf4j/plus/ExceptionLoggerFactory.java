/*
 * Builds ExceptionLogger instances around SLF4J loggers named by class, by string or by the
 * calling class. Every overload ends in getLogger(Logger, int), which reflectively calls the
 * (Logger, int) constructor of the class set by setLoggerClass. The class and the default frame
 * count are static and shared, so set them before any logger is made.
 */
package org.slf4j.plus;

import java.lang.reflect.Constructor;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExceptionLoggerFactory {
	@NonNull
	private static Class<? extends ExceptionLogger> loggerClass = ExceptionLogger.class;
	private static int defaultMaxFrameLength = 3;

	public static ExceptionLogger getLogger() {
		// Element 0 of a new Throwable's trace is this method, so element 1 is the caller, whose
		// class names the logger.
		return getLogger(new Throwable().getStackTrace()[1].getClassName());
	}

	public static ExceptionLogger getLogger(int maxFrameLength) {
		return getLogger(new Throwable().getStackTrace()[1].getClassName(), maxFrameLength);
	}

	public static ExceptionLogger getLogger(Class<?> clazz) {
		return getLogger(LoggerFactory.getLogger(clazz), defaultMaxFrameLength);
	}

	public static ExceptionLogger getLogger(Class<?> clazz, int maxFrameLength) {
		return getLogger(LoggerFactory.getLogger(clazz), maxFrameLength);
	}

	public static ExceptionLogger getLogger(String name) {
		return getLogger(LoggerFactory.getLogger(name), defaultMaxFrameLength);
	}

	public static ExceptionLogger getLogger(String name, int maxFrameLength) {
		return getLogger(LoggerFactory.getLogger(name), maxFrameLength);
	}

	public static ExceptionLogger getLogger(Logger delegate, int maxFrameLength) {
		try {
			// A chosen subclass must declare exactly this (Logger, int) constructor; setAccessible
			// lets it be protected or private.
			Constructor<? extends ExceptionLogger> constructor = loggerClass.getDeclaredConstructor(Logger.class, int.class);
			constructor.setAccessible(true);

			return constructor.newInstance(delegate, maxFrameLength);

		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create logger", e);
		}
	}

	protected ExceptionLoggerFactory() {
	}

	public static void setLoggerClass(@NonNull final Class<? extends ExceptionLogger> loggerClass) {
		ExceptionLoggerFactory.loggerClass = loggerClass;
	}

	public static void setDefaultMaxFrameLength(final int defaultMaxFrameLength) {
		ExceptionLoggerFactory.defaultMaxFrameLength = defaultMaxFrameLength;
	}
}
