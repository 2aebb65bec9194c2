// Stand-in for React Native's bridge.
package com.facebook.react.bridge

import android.app.Activity

/**
 * Unlike React Native's, it needs no Android Context, and currentActivity is settable.
 */
class ReactApplicationContext { var currentActivity: Activity? = null }

abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) {
  val currentActivity by reactContext::currentActivity
  abstract fun getName(): String
}

annotation class ReactMethod

fun interface Callback { fun invoke(vararg args: Any?) }

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String)
}

object Arguments { fun createArray() = WritableArray() }

class WritableArray : ArrayList<String>() { fun pushString(value: String) = add(value) }
