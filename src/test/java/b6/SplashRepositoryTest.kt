/*
 * Runs SplashRepository against an HTTP server that stubs.start starts in this JVM on a free port,
 * and checks what each call returns as a Result. Tests that need the server go through calls,
 * which runs a suspend block on the repository inside runBlocking. The token is fetched lazily the
 * first time a test reads it, after init has set the client pair.
 */
package b6

import a6.AppConfig
import a6.SplashApi
import app.dalletor.android.network.response.*
import app.dalletor.android.ui.fragments.*
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class SplashRepositoryTest {
    /**
     * The server is started once, when the class loads. JUnit 4 makes a new instance for every
     * test, so the repository, the init block and the lazy token are set up again for each test.
     */
    companion object {
        private val port = stubs.start(0).address.port
    }

    private val repository = SplashRepository(SplashApi.create("http://127.0.0.1:$port/"))

    /**
     * AppConfig is one global object, so setting the pair again here undoes the wrong secret that
     * failuresComeBackAsValues leaves behind.
     */
    init {
        AppConfig.clientId = "demo-client"
        AppConfig.clientSecret = "demo-secret"
    }

    private val token by lazy { runBlocking { repository.getTokens().getOrThrow().asJsonObject["ams_master_token"].asString } }

    private fun calls(block: suspend SplashRepository.() -> Unit) = runBlocking { repository.block() }

    @Test
    fun failuresComeBackAsValues() = calls {
        // A token the server never issued is refused, and the server has no post 9.
        assertTrue(getAllCategories("never-issued").isFailure)
        assertTrue(getPost(token, "9").isFailure)
        // token was read in the line above, while the secret was still right; if that read came
        // after this change, it would throw and not give a failure value.
        AppConfig.clientSecret = "wrong"
        assertTrue(getTokens().isFailure)
    }

    @Test
    fun demoTokenIsSentOnlyInDemoMode() {
        AppConfig.isDemoEnabled = false
        assertNull(repository.buildHeaders()["X-App-Demo-Token"])
        AppConfig.isDemoEnabled = true
        assertEquals("YOUR_DEMO_TOKEN", repository.buildHeaders()["X-App-Demo-Token"])
    }

    @Test
    fun listsAreReadBackThroughTheirTypeTokens() {
        val gson = Gson()
        // A single array works for both tokens because Tags and Categories both have id and name.
        val named = """[{"id":3,"name":"x"}]"""
        assertEquals(Tags(3, "x"), gson.fromJson(named, PostTagsFragmentCollectionType()).single())
        assertEquals(Categories(3, "x"), gson.fromJson(named, PostCategoryFragmentCollectionType()).single())
        val pages = gson.fromJson("""[{"id":3,"title":"x"}]""", PageListFragmentCollectionType())
        assertEquals(GetAllPagesResponseList(3, "x"), pages.single())
    }

    @Test
    fun clientObjects() = calls {
        assertEquals("""{"home":"posts"}""", getInitApi(token).getOrThrow().toString())
        assertEquals("""{"site":"Demo"}""", getSettings(token).getOrThrow().toString())
    }

    @Test
    fun lists() = calls {
        // Index 1 is the second item, the one with id 2.
        assertEquals(Categories(2, "Sport"), getAllCategories(token).getOrThrow()[1])
        assertEquals(GetAllPagesResponseList(2, "Contact"), getAllPages(token).getOrThrow()[1])
    }

    @Test
    fun pageAndPost() = calls {
        assertEquals("""{"id":2,"title":"Contact"}""", getPages(token, "2").getOrThrow().toString())
        assertEquals(2, getPost(token, "2").getOrThrow().asJsonObject["id"].asInt)
    }

    @Test
    fun postsQuery() = calls {
        // With null options no filter is applied, so both posts come back.
        assertEquals(2, getAllPostsQuery(token, null).getOrThrow().asJsonArray.size())
        val sport = getAllPostsQuery(token, mapOf("categories" to "2")).getOrThrow()
        assertEquals("""[{"id":2,"title":"Cup final","categories":2}]""", sport.toString())
    }

    @Test
    fun tags() = calls {
        // "Town" finds "town" because the server matches search without regard to case.
        assertEquals(listOf(Tags(2, "town")), getAllTagsQuery(token, mapOf("search" to "Town")).getOrThrow())
        // tags/search uses only the search key, so "foot" matches football alone.
        assertEquals(listOf(Tags(1, "football")), getAllTagsSearch(token, mapOf("search" to "foot")).getOrThrow())
    }
}
