/*
 * Adds lazy-message overloads to the slf4j Logger for the trace, debug, info, warn and error
 * levels. Each overload checks whether its level is enabled first and calls the message block only
 * then, so no string is built when the level is off. Each level has four forms: plain, with a
 * marker, with a throwable, and with both. Being inline, the block's body is inlined at the call
 * site rather than allocated as a function object.
 */
package org.slf4j

public inline fun Logger.trace(block: () -> String) {
  if (isTraceEnabled)
    trace(block())
}

/**
 * The check goes through isTraceEnabled(marker), which a Logger may answer differently from the
 * plain check. The marker is passed into the block so the message can depend on it.
 */
public inline fun Logger.trace(marker: Marker, block: (Marker) -> String) {
  if (isTraceEnabled(marker))
    trace(marker, block(marker))
}

public inline fun Logger.trace(throwable: Throwable, block: () -> String) {
  if (isTraceEnabled)
    // The throwable parameter comes before the block so the block can be a trailing lambda. It is
    // then passed after the message to match Logger's (String, Throwable) overload.
    trace(block(), throwable)
}

public inline fun Logger.trace(marker: Marker, throwable: Throwable, block: (Marker) -> String) {
  if (isTraceEnabled(marker))
    trace(marker, block(marker), throwable)
}

public inline fun Logger.debug(block: () -> String) {
  if (isDebugEnabled)
    debug(block())
}

public inline fun Logger.debug(marker: Marker, block: (Marker) -> String) {
  if (isDebugEnabled(marker))
    debug(marker, block(marker))
}

public inline fun Logger.debug(throwable: Throwable, block: () -> String) {
  if (isDebugEnabled)
    debug(block(), throwable)
}

public inline fun Logger.debug(marker: Marker, throwable: Throwable, block: (Marker) -> String) {
  if (isDebugEnabled(marker))
    debug(marker, block(marker), throwable)
}

public inline fun Logger.info(block: () -> String) {
  if (isInfoEnabled)
    info(block())
}

public inline fun Logger.info(marker: Marker, block: (Marker) -> String) {
  if (isInfoEnabled(marker))
    info(marker, block(marker))
}

public inline fun Logger.info(throwable: Throwable, block: () -> String) {
  if (isInfoEnabled)
    info(block(), throwable)
}

public inline fun Logger.info(marker: Marker, throwable: Throwable, block: (Marker) -> String) {
  if (isInfoEnabled(marker))
    info(marker, block(marker), throwable)
}

public inline fun Logger.warn(block: () -> String) {
  if (isWarnEnabled)
    warn(block())
}

public inline fun Logger.warn(marker: Marker, block: (Marker) -> String) {
  if (isWarnEnabled(marker))
    warn(marker, block(marker))
}

public inline fun Logger.warn(throwable: Throwable, block: () -> String) {
  if (isWarnEnabled)
    warn(block(), throwable)
}

public inline fun Logger.warn(marker: Marker, throwable: Throwable, block: (Marker) -> String) {
  if (isWarnEnabled(marker))
    warn(marker, block(marker), throwable)
}

public inline fun Logger.error(block: () -> String) {
  if (isErrorEnabled)
    error(block())
}

public inline fun Logger.error(marker: Marker, block: (Marker) -> String) {
  if (isErrorEnabled(marker))
    error(marker, block(marker))
}

public inline fun Logger.error(throwable: Throwable, block: () -> String) {
  if (isErrorEnabled)
    error(block(), throwable)
}

/**
 * The error level follows the same gating as the lower levels; a disabled error level skips the
 * block entirely.
 */
public inline fun Logger.error(marker: Marker, throwable: Throwable, block: (Marker) -> String) {
  if (isErrorEnabled(marker))
    error(marker, block(marker), throwable)
}
