/*
 * Wraps SplashApi and builds the shared JSON, device, version and client identity headers that
 * every Splash call extends with its own token.
 */
package b6

import a6.AppConfig
import a6.SplashApi
import x5.BaseRepository

class SplashRepository(val api: SplashApi) :
    BaseRepository() {

    /**
     * Returns a new map on each call, so token headers added by callers never leak between
     * requests.
     */
    fun buildHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["X-App-Device-Type"] = "android"
        try {
            headers["X-App-Ver"] = "1.0.8"
        } catch (e: Exception) {
            headers["X-App-Ver"] = "1.0.0"
        }
        headers["X-App-Code-Ver"] = "1.1.12"
        headers["UDID"] = AppConfig.udid
        headers["AmsClientID"] = AppConfig.clientId
        if (AppConfig.isDemoEnabled) {
            headers["X-App-Demo-Token"] = "YOUR_DEMO_TOKEN"
        }
        return headers
    }
}
