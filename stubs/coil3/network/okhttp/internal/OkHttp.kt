// Stand-in for Coil 3 Network OkHttp (coil3.network.okhttp.internal): the OkHttp network client and its service-loader target.
package coil3.network.okhttp.internal

import okhttp3.OkHttpClient

/** Sends coil's requests through [callFactory]. */
class CallFactoryNetworkClient(callFactory: OkHttpClient)

class OkHttpNetworkFetcherServiceLoaderTarget
