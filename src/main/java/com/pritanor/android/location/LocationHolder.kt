/*
 * Holds an optional location configuration together with its update listener.
 */
package com.pritanor.android.location

internal class LocationHolder{
    var locationConfig: LocationConfig?=null
    var locationListener: LocationUpdateListener?=null
}
