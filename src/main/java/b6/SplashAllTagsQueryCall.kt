/*
 * Queries tags with default headers plus the master token, forwarding the options map unchanged to
 * allTagsQuery.
 */
package b6

suspend fun SplashRepository.getAllTagsQuery(
    ams_master_token: String,
    options: Map<String, String>
) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.allTagsQuery(headers = headers, options = options)
}
