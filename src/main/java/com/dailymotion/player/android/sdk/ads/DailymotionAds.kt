package com.dailymotion.player.android.sdk.ads

import android.content.Context
import com.dailymotion.player.android.sdk.ads.gms.AdvertisingIdFetcher
import com.dailymotion.player.android.sdk.ads.utils.InternalApi
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.iab.omid.library.dailymotion3.Omid

@InternalApi
object DailymotionAds {

    /**
     * Both values stay null until the internal setters run; null means unknown, which differs from
     * false.
     */
    private var advertisingId: String? = null

    private var isLimitAdTrackingEnabled: Boolean? = null

    fun advertisingId(): String? = advertisingId

    fun isLimitAdTrackingEnabled(): Boolean? = isLimitAdTrackingEnabled

    internal fun setAdvertisingId(advertisingId: String?) {
        this.advertisingId = advertisingId
    }

    internal fun setIsLimitAdTrackingEnabled(isLimitAdTrackingEnabled: Boolean?) {
        this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled
    }

    fun version(): String = "1.2.7 (43)"

    fun imaVersion(): String = "3.29.0"

    val isAvailable: Boolean
        get() = true

    /**
     * Probed again on every read; the result is not cached.
     */
    val isImaAvailable: Boolean
        get() = try {
            ImaSdkFactory.getInstance()
            // Accessing `ImaSdkFactory.getInstance()` will ultimately initialize some IMA classes
            // and throw a NoClassDefFoundError
            true
        } catch (e: NoClassDefFoundError) {
            // Consumer doesn't have IMA dependency in the classpath, so return false
            false
        }

    val isOmidAvailable: Boolean
        get() = try {
            Omid.getVersion()
            // Accessing `Omid.getVersion()` will ultimately initialize some OMID classes
            // and throw a NoClassDefFoundError
            true
        } catch (e: NoClassDefFoundError) {
            // Consumer doesn't have OMID dependency in the classpath, so return false
            false
        }

    /**
     * Replaces the whole set rather than adding to it. Duplicate levels collapse into one, and a
     * call with no arguments clears every level.
     */
    fun setLogLevel(vararg levelArgs: LogLevel) {
        val logLevelSet = levelArgs.toSet()

        AdsLogger.logLevels.apply {
            clear()
            addAll(logLevelSet)
        }
    }

    /**
     * Only the application context is handed on, so no Activity context reaches the fetcher.
     */
    suspend fun fetchAdvertisingInfo(context: Context) {
        AdvertisingIdFetcher().fetch(context.applicationContext)
    }
}
