/*
 * Fetches one page by pageId using default headers plus the master token.
 */
package b6

suspend fun SplashRepository.getPages(ams_master_token: String, pageId: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.pages(headers = headers, pageId = pageId)
}
