/*
 * Requests all categories using default headers plus the master token, inside safeApiCall.
 */
package b6

suspend fun SplashRepository.getAllCategories(ams_master_token: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.allCategories(headers = headers)
}
