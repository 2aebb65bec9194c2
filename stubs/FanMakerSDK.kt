// Stand-in for the FanMaker SDK.
package com.fanmaker.sdk

import android.app.Activity

object FanMakerSDK {
  var sdkKey = ""

  fun initialize(sdkKey: String) {
    require(sdkKey.isNotBlank())
    this.sdkKey = sdkKey
  }
}

class FanMakerSDKWebView : Activity()
