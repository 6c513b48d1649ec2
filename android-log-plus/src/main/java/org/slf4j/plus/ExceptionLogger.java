/*
 * Wraps an SLF4J logger so that each level method takes a Throwable and logs it as one message
 * holding its stack trace, cut to maxFrameLength frames per cause block.
 */
package org.slf4j.plus;

import lombok.NonNull;

import org.slf4j.Logger;

public class ExceptionLogger {
	private Logger delegate;
	private int maxFrameLength;
	
	protected ExceptionLogger(@NonNull Logger delegate, int maxFrameLength) {
		this.delegate = delegate;
		this.maxFrameLength = maxFrameLength;
	}

	public String getName() {
		return delegate.getName();
	}

	public void error(Throwable cause) {
		delegate.error(convert(cause));
	}

	public void warn(Throwable cause) {
		delegate.warn(convert(cause));
	}

	public void info(Throwable cause) {
		delegate.info(convert(cause));
	}

	public void debug(Throwable cause) {
		delegate.debug(convert(cause));
	}

	public void trace(Throwable cause) {
		delegate.trace(convert(cause));
	}

	/**
	 * Throwables.getStackTraceString rejects a maxFrameLength of zero or less with
	 * IllegalArgumentException, so a bad value given at construction only fails here, on the first
	 * logged exception.
	 */
	protected String convert(Throwable cause) {
		return Log.of("Known exception").value(Throwables.getStackTraceString(cause, maxFrameLength));
	}
}
