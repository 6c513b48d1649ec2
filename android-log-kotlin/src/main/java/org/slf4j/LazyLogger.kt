package org.slf4j

import kotlin.reflect.KClass

/** Creates a lazily-initialized [KLogger] using the given class [clazz] to be used as a tag. */
fun lazyLogger(clazz: KClass<*>): Lazy<KLogger> = lazyLogger(clazz.java)

/** Creates a lazily-initialized [KLogger] using the given class [clazz] to be used as a tag. */
fun lazyLogger(clazz: Class<*>): Lazy<KLogger> = lazy {
  KLogger(LoggerFactory.getLogger(clazz))
}

/** Creates a lazily-initialized [KLogger] using the given [name] to be used as a tag. */
fun lazyLogger(name: String): Lazy<KLogger> = lazy {
  KLogger(LoggerFactory.getLogger(name))
}
