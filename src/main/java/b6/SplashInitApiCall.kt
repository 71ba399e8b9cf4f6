/*
 * Calls the init endpoint with default headers plus the master token, inside safeApiCall.
 */
package b6

suspend fun SplashRepository.getInitApi(ams_master_token: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.initApi(headers = headers)
}
