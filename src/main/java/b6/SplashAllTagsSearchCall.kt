/*
 * Searches tags with default headers plus the master token, forwarding the options map unchanged
 * to allTagsSearch.
 */
package b6

suspend fun SplashRepository.getAllTagsSearch(
    ams_master_token: String,
    options: Map<String, String>
) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.allTagsSearch(headers = headers, options = options)
}
