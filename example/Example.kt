import a6.AppConfig
import a6.SplashApi
import app.dalletor.android.ui.fragments.*
import b6.*
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

/**
 * Plays the app against the backend at args[0]: a master token, then every other call with it.
 */
fun main(args: Array<String>) = runBlocking {
    // These go into the shared AppConfig before the first request. A client pair the backend
    // rejects makes getTokens fail, and getOrThrow then stops the run.
    AppConfig.udid = "example-device"
    AppConfig.clientId = "demo-client"
    AppConfig.clientSecret = "demo-secret"
    // args[0] is the base URL for every call.
    SplashRepository(SplashApi.create(args[0])).run {
        // The token is the string in the ams_master_token field of the JSON object that the tokens
        // call returns.
        val token = getTokens().getOrThrow().asJsonObject["ams_master_token"].asString
        // The Result values are printed as they are, so a failed call shows up as Failure and the
        // run goes on.
        println("token: $token\ninit: ${getInitApi(token)}\nsettings: ${getSettings(token)}")
        val categories = getAllCategories(token).getOrThrow()
        val pages = getAllPages(token).getOrThrow()
        println("categories: $categories\npages: $pages")
        println("pages 1, 2: ${getPages(token, "1")} ${getPages(token, "2")}")
        println("posts 1, 2: ${getPost(token, "1")} ${getPost(token, "2")}")
        println("all posts: ${getAllPostsQuery(token, null)}")
        println("category 2: ${getAllPostsQuery(token, mapOf("categories" to "2"))}")
        val tags = getAllTagsQuery(token, mapOf("search" to "town")).getOrThrow()
        println("tags on town: $tags\nsearch foot: ${getAllTagsSearch(token, mapOf("search" to "foot"))}")
        println("search rain: ${getAllPostsQuery(token, mapOf("search" to "rain"))}")
        // As the list screens read them back:
        val gson = Gson()
        // Each typed list is written back to JSON and then read through the type token its screen
        // uses, which checks that the token's element type fits the data.
        println(gson.fromJson(gson.toJson(pages), PageListFragmentCollectionType()))
        println(gson.fromJson(gson.toJson(categories), PostCategoryFragmentCollectionType()))
        println(gson.fromJson(gson.toJson(tags), PostTagsFragmentCollectionType()))
    }
}
