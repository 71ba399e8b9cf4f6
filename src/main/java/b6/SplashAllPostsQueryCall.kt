/*
 * Queries posts with default headers plus the master token; the nullable options map is passed to
 * the API unchanged.
 */
package b6

suspend fun SplashRepository.getAllPostsQuery(
    ams_master_token: String,
    options: Map<String, String>?
) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.allPostsQuery(headers = headers, options = options)
}
