/*
 * Tests the lazyLogger builders for a KClass, a Java class and a name. Each returns a Lazy that is
 * not initialized until first read, whether by delegation or by value. Class forms log under the
 * class's full name, and the name form logs under its string.
 */
package org.slf4j

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LazyLoggerTest {
  class Foo

  @Test
  fun loggersAreMadeOnFirstUseUnderTheClassOrName() {
    val byKClass = lazyLogger(Foo::class)
    val byClass = lazyLogger(Foo::class.java)
    val byName = lazyLogger("name")
    assertFalse(byKClass.isInitialized() || byClass.isInitialized() || byName.isInitialized())

    // Reading kclassLog through the delegate creates the logger on first use.
    val kclassLog by byKClass
    kclassLog.debug { "kclass" }
    byClass.value.info("class")
    byName.value.warn("named")

    // The KClass and Class forms share the tag Foo's Java name, so both messages land in one list.
    assertEquals(listOf("kclass", "class"), ShadowLog.getLogsForTag(Foo::class.java.name).map { it.msg })
    assertEquals("named", ShadowLog.getLogsForTag("name").single().msg)
    assertEquals("name", byName.value.name)
  }
}
