/*
 * Declares the backend's HTTP calls for Retrofit, and create builds the client with a Gson
 * converter. Calls typed JsonElement hand back the raw JSON, while list calls are parsed into the
 * response data classes. Each call takes its headers as a map, so every request carries whatever
 * credentials the caller puts in. Query maps become URL parameters, and path arguments are filled
 * into the URL.
 */
package a6

import app.dalletor.android.network.response.*
import com.google.gson.JsonElement
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

interface SplashApi {
    @POST("tokens")
    suspend fun tokens(@HeaderMap headers: Map<String, String>): JsonElement

    @GET("init")
    suspend fun initApi(@HeaderMap headers: Map<String, String>): JsonElement

    @GET("settings")
    suspend fun settings(@HeaderMap headers: Map<String, String>): JsonElement

    @GET("categories")
    suspend fun allCategories(@HeaderMap headers: Map<String, String>): List<Categories>

    @GET("pages")
    suspend fun allPages(@HeaderMap headers: Map<String, String>): List<GetAllPagesResponseList>

    // Retrofit URL-encodes pageId before putting it in the path, so a value containing "/" stays a
    // single path segment.
    @GET("pages/{pageId}")
    suspend fun pages(@HeaderMap headers: Map<String, String>, @Path("pageId") pageId: String): JsonElement

    @GET("posts/{PostId}")
    suspend fun post(@HeaderMap headers: Map<String, String>, @Path("PostId") PostId: String): JsonElement

    // A non-2xx status makes a suspend Retrofit call throw HttpException, so errors arrive as
    // exceptions and not as a JsonElement.
    @GET("posts")
    suspend fun allPosts(@HeaderMap headers: Map<String, String>, @QueryMap options: Map<String, String>): JsonElement

    /**
     * Retrofit refuses a null @QueryMap, so null options ask for the posts with no filter.
     */
    suspend fun allPostsQuery(headers: Map<String, String>, options: Map<String, String>?) =
        allPosts(headers, options ?: emptyMap())

    @GET("tags")
    suspend fun allTagsQuery(@HeaderMap headers: Map<String, String>, @QueryMap options: Map<String, String>): List<Tags>

    // The path is relative, so it is resolved under the base URL, which must end in "/" if it has
    // a path of its own.
    @GET("tags/search")
    suspend fun allTagsSearch(@HeaderMap headers: Map<String, String>, @QueryMap options: Map<String, String>): List<Tags>

    companion object {
        // Each call builds a separate Retrofit instance with its own HTTP client, so callers
        // should keep the returned object and not call create per request.
        fun create(baseUrl: String): SplashApi = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(SplashApi::class.java)
    }
}
