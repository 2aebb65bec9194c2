/*
 * React Native native module that lets JavaScript reach the FanMaker SDK. Each @ReactMethod
 * reports back through a callback or promise, turning thrown exceptions into promise rejections
 * with a fixed error code. Only the web view launch needs an activity in the foreground.
 */
package com.bellevan.reign

import android.content.Intent
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.fanmaker.sdk.FanMakerSDK
import com.fanmaker.sdk.FanMakerSDKWebView

class FanMakerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    // JavaScript looks the module up under this exact string, so renaming it breaks callers.
    return "FanMakerModule"
  }
  @ReactMethod
  fun getString(callback: Callback) {
    callback.invoke("Hello from FanMakerModule")
  }

  @ReactMethod
  fun getFanMakerSDKMethods(promise: Promise) {
    try {
      // getMethods returns public methods, inherited ones included, so overloads repeat names; a
      // missing class rejects with METHODS_ERROR.
      val fanMakerSDKClass = Class.forName("com.fanmaker.sdk.FanMakerSDK")
      val methods = fanMakerSDKClass.methods
      val methodList = Arguments.createArray()

      for (method in methods) {
        methodList.pushString(method.name)
      }
      promise.resolve(methodList)
    } catch (e: Exception) {
      promise.reject("METHODS_ERROR", "Error getting FanMakerSDK methods: ${e.message}")
    }
  }

  @ReactMethod
  fun initializeSDK(sdkKey: String, promise: Promise) {
    try {
      // Any exception thrown here rejects the promise instead of crashing the bridge.
      FanMakerSDK.initialize(sdkKey)
      promise.resolve("FanMakerSDK initialized successfully")
    } catch (e: Exception) {
      promise.reject("INITIALIZATION_ERROR", "Error initializing FanMakerSDK: ${e.message}")
    }
  }

  @ReactMethod
  fun openFanMakerSDKWebView() {
    // No activity attached (e.g. app in background): nothing to launch from
    val context = currentActivity ?: return
    // Launching from an activity context means no new-task flag is needed.
    val intent = Intent(context, FanMakerSDKWebView::class.java)
    context.startActivity(intent)
  }
}
