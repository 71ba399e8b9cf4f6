package a6

/**
 * The device and client that every request names; the caller sets them before the first call.
 */
object AppConfig {
    var udid = ""
    var clientId = ""
    var clientSecret = ""
    var isDemoEnabled = false
}
