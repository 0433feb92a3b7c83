/*
 * Fetches one device location through the fused location provider and reports it to a
 * LocationListener. requestLastLocation first asks for the cached last location, and if one exists
 * and a listener is set, it delivers that location directly. Otherwise it starts live updates on
 * the main looper, and the callback stops them after the first result. A failure of the
 * last-location task goes to onLocationFetchFailed. The caller must hold location permission,
 * since the permission lint checks are suppressed.
 */
package com.pritanor.android.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener
import com.pritanor.android.listener.LocationListener
import com.pritanor.android.logger.SMTLogger

class LocationFetcher(builder: Builder) {
    private val tag = LocationFetcher::class.java.simpleName
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var minDistanceMeters = DEFAULT_MIN_DISTANCE_METERS
    private var intervalMs = DEFAULT_INTERVAL_MS
    private var fastestIntervalMs = DEFAULT_FASTEST_INTERVAL_MS
    private var maxWaitTimeMs = DEFAULT_MAX_WAIT_TIME_MS
    private lateinit var mContext: Context
    private var listener: LocationListener? = null

    /**
     * The other settings have private setters and only setListener changes anything, so every
     * value except the listener keeps its default.
     */
    class Builder(val context: Context) {
        var minDistanceMeters = 0f
            private set
        var listener: LocationListener? = null
            private set
        var intervalMs = 5000L
            private set
        var fastestIntervalMs = 10000L
            private set
        private var maxWaitTimeMs = 5 * 5000L

        fun setListener(listner: LocationListener): Builder {
            this.listener = listner
            return this
        }

        fun build2(): LocationFetcher {
            return LocationFetcher(this)
        }

    }

    // Built once from the default values, before the builder's settings are applied
    private var locationRequest: LocationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY, DEFAULT_INTERVAL_MS
    ).apply {
        // If one setter throws, the error is logged, the remaining setters are skipped, and
        // build() still runs with the priority and interval.
        try {
            setMinUpdateDistanceMeters(minDistanceMeters)
            setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            setWaitForAccurateLocation(true)
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
        }
    }.build()

    /**
     * This runs after locationRequest is initialised, because Kotlin runs property initialisers
     * and init blocks in declaration order. Errors are logged rather than thrown, which leaves any
     * field not yet assigned unset.
     */
    init {
        try {
            this.mContext = builder.context
            this.mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(mContext)
            this.minDistanceMeters = builder.minDistanceMeters
            this.intervalMs = builder.intervalMs
            this.fastestIntervalMs = builder.fastestIntervalMs
            this.listener = builder.listener
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
        }

    }


    /**
     * This is a one-shot callback: it hands the first non-null location to the listener and then
     * unregisters itself.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result whose lastLocation is null is ignored, and the updates keep running.
            locationResult.lastLocation?.let { location ->
                listener?.onLocationFetchSuccess(location)
                stopLocationUpdates()
            }
        }
    }


    /**
     * Results are delivered on the main thread's looper, and a thrown exception, such as a missing
     * permission, is only logged.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        try {
            mFusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (th: Throwable) {
            SMTLogger.printStackTrace(th)
        }
    }

    /**
     * Both listeners attach to the same task, so at most one of success or failure fires for each
     * call.
     */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        val task = mFusedLocationClient.lastLocation

        val lastLocationListener = object : OnSuccessListener<Location?> {
            override fun onSuccess(lastLocation: Location?) {
                // A null cached location, such as on a device with no recent fix, or a missing
                // listener falls back to live updates.
                if (lastLocation != null && listener != null) {
                    listener?.onLocationFetchSuccess(lastLocation)
                } else {
                    startLocationUpdates()
                }
            }
        }

        task.addOnSuccessListener(lastLocationListener)

        task.addOnFailureListener { exception ->
            listener?.onLocationFetchFailed(exception)
        }
    }

    /**
     * The location callback also calls this after it delivers its first location.
     */
    fun stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(locationCallback)
    }

    companion object {
        private const val DEFAULT_MIN_DISTANCE_METERS = 500f // 500 meters
        private const val DEFAULT_INTERVAL_MS = 60_000L        // 1 minute
        private const val DEFAULT_FASTEST_INTERVAL_MS = 30_000L// 30 seconds
        private const val DEFAULT_MAX_WAIT_TIME_MS = 60_000L * 5
    }

}
