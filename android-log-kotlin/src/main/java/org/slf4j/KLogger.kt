package org.slf4j

/**
 * Kotlin Wrapper class in Logger.
 */
public open class KLogger(delegate: Logger) : Logger by delegate
