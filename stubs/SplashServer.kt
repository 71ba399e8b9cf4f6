/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 that
 * answers the paths of a6.SplashApi from its own small data set.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

private val client = mapOf("id" to "demo-client", "secret" to "demo-secret", "init" to mapOf("home" to "posts"),
    "settings" to mapOf("site" to "Demo"))
private val categories = listOf(mapOf("id" to 1, "name" to "News"), mapOf("id" to 2, "name" to "Sport"))
private val pages = listOf(mapOf("id" to 1, "title" to "About"), mapOf("id" to 2, "title" to "Contact"))
private val posts = listOf(mapOf("id" to 1, "title" to "Town news", "categories" to 1),
    mapOf("id" to 2, "title" to "Cup final", "categories" to 2))
private val tags = listOf(mapOf("id" to 1, "name" to "football"), mapOf("id" to 2, "name" to "town"))
private val issued = mutableSetOf<String>()

/**
 * The items that match every option: a field equal to its value, or `search` in the title or name.
 */
private fun query(items: List<Map<String, Any>>, options: Map<String, String>) = items.filter { item ->
    options.all { (key, value) ->
        if (key == "search") "${item["title"] ?: item["name"]}".contains(value, true) else "${item[key]}" == value
    }
}

/**
 * Port 0 picks a free one.
 */
fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
    createContext("/") { exchange ->
        val headers = exchange.requestHeaders
        val path = exchange.requestURI.path
        val options = exchange.requestURI.query?.split("&")
            ?.associate { it.substringBefore("=") to it.substringAfter("=") } ?: emptyMap()
        val caller = client.takeIf { it["id"] == headers.getFirst("AmsClientID") }
        val body: Any? = when {
            path == "/tokens" && caller != null && caller["secret"] == headers.getFirst("AmsClientSecret") ->
                mapOf("ams_master_token" to UUID.randomUUID().toString().also { issued += it })
            path == "/tokens" || headers.getFirst("AmsMasterToken") !in issued -> 401
            path == "/init" || path == "/settings" -> caller?.get(path.drop(1))
            path == "/categories" -> categories
            path == "/pages" -> pages
            path == "/posts" -> query(posts, options)
            path == "/tags" -> query(tags, options)
            path == "/tags/search" -> query(tags, options.filterKeys { it == "search" })
            path.startsWith("/pages/") -> pages.find { "/pages/${it["id"]}" == path }
            else -> posts.find { "/posts/${it["id"]}" == path }
        }
        val code = body as? Int ?: if (body == null) 404 else 200
        val json = (if (code == 200) Gson().toJson(body) else "{}").toByteArray()
        exchange.sendResponseHeaders(code, json.size.toLong())
        exchange.responseBody.use { it.write(json) }
    }
    start()
}

fun main(args: Array<String>) = println("Backend on http://127.0.0.1:${start(args[0].toInt()).address.port}/")
