/*
 * Fetches settings with default headers plus the master token, inside safeApiCall.
 */
package b6

suspend fun SplashRepository.getSettings(ams_master_token: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.settings(headers = headers)
}
