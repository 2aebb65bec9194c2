/*
 * Robolectric tests of FanMakerModule in which the test class is itself the Promise, so every
 * resolved value and rejection code lands in settled in call order. Each test then compares that
 * list against the expected sequence.
 */
package com.bellevan.reign

import com.facebook.react.bridge.*
import com.fanmaker.sdk.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class FanMakerModuleTest : Promise {
  val context = ReactApplicationContext()
  val module = FanMakerModule(context)
  val settled = ArrayList<Any?>()

  override fun resolve(value: Any?) { settled += value }
  // Only the rejection code is kept, so assertions match codes such as INITIALIZATION_ERROR rather
  // than messages.
  override fun reject(code: String, message: String) { settled += code }

  @Test
  fun greetsUnderItsName() {
    module.getString { settled += it[0] }
    // getName is appended after the callback output, so one assertion checks both.
    Assert.assertEquals(listOf("Hello from FanMakerModule", "FanMakerModule"), settled + module.getName())
  }

  @Test
  fun listsSDKMethods() {
    module.getFanMakerSDKMethods(this)
    Assert.assertEquals(true, "initialize" in settled[0] as List<*>)
  }

  @Test
  fun initializesWithKeyOnly() {
    module.initializeSDK("key", this)
    module.initializeSDK(" ", this)
    // The blank key must be rejected, and the stub's require fails before storing, so sdkKey keeps
    // "key".
    Assert.assertEquals(listOf("FanMakerSDK initialized successfully", "INITIALIZATION_ERROR", "key"), settled + FanMakerSDK.sdkKey)
  }

  @Test
  fun opensWebView() {
    // No activity is set yet, so the final assertion holds only if this call starts nothing.
    module.openFanMakerSDKWebView()
    val activity = Robolectric.buildActivity(FanMakerSDKWebView::class.java).get()
    context.currentActivity = activity
    module.openFanMakerSDKWebView()
    Assert.assertEquals(activity.componentName, Shadows.shadowOf(activity).nextStartedActivity.component)
  }
}
