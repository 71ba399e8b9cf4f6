/*
 * Requests all pages with default headers plus the master token, inside safeApiCall.
 */
package b6

suspend fun SplashRepository.getAllPages(ams_master_token: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.allPages(headers = headers)
}
