/*
 * A platform VideoView whose only addition is writing each change of size, new and old width and
 * height, to AdsLogger.
 */
package com.dailymotion.player.android.sdk.ads.ima

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import com.dailymotion.player.android.sdk.ads.AdsLogger
import com.dailymotion.player.android.sdk.ads.utils.InternalApi

@InternalApi
class DmImaVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // super runs first, so the base view handles the resize before anything is logged.
        super.onSizeChanged(w, h, oldw, oldh)
        AdsLogger.log("==> DmImaVideoView size changed: {")
        AdsLogger.log("==>\t w=$w")
        AdsLogger.log("==>\t h=$h")
        AdsLogger.log("==>\t oldw=$oldw")
        AdsLogger.log("==>\t oldh=$oldh")
        AdsLogger.log("==> }")
    }

}
