/*
 * Requests tokens by sending the client secret header instead of a master token.
 */
package b6

import a6.AppConfig

suspend fun SplashRepository.getTokens() = safeApiCall {
    val headers = buildHeaders()
    headers["AmsClientSecret"] = AppConfig.clientSecret
    api.tokens(headers = headers)
}
