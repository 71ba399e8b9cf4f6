package x5

open class BaseRepository {
    /**
     * A failed request (an HTTP error, no connection) comes back as a failure value, not a throw.
     */
    suspend fun <T> safeApiCall(call: suspend () -> T) = runCatching { call() }
}
