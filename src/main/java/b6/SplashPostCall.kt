/*
 * Fetches one post by PostId using default headers plus the master token.
 */
package b6

suspend fun SplashRepository.getPost(ams_master_token: String, PostId: String) = safeApiCall {
    val headers = buildHeaders()
    headers["AmsMasterToken"] = ams_master_token
    api.post(headers = headers, PostId = PostId)
}
