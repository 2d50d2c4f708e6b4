// A small working stand-in for the app's ad-config (Dropbox) and content backend, which can't be had here:
// it serves the files under a root directory and really counts the favourite posts of live wallpapers.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class ContentServer(private val root: File, private var port: Int = 0) {

    private var server: HttpServer? = null
    // Favourite counts posted so far, by live wallpaper id (the others keep the file's value)
    private val favorites = ConcurrentHashMap<Int, Int>()

    lateinit var baseUrl: String
        private set

    // A restart after stop() binds the same port, so baseUrl stays the same
    fun start(): ContentServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        port = http.address.port
        baseUrl = "http://127.0.0.1:$port/"
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun favoriteCount(id: Int): Int = liveWallpaper(liveWallpapers()!!, id)!!.get("favorite").asInt

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val favorite = FAVORITE_PATH.matchEntire(path)
        when {
            exchange.requestMethod == "POST" && favorite != null -> {
                val id = favorite.groupValues[1].toInt()
                val item = liveWallpapers()?.let { liveWallpaper(it, id) }
                if (item == null) return notFound(exchange)
                val count = item.get("favorite").asInt + 1
                favorites[id] = count
                item.addProperty("favorite", count)
                send(exchange, "application/json", item.toString().toByteArray())
            }
            exchange.requestMethod != "GET" -> notFound(exchange)
            path == LIVE_WALLPAPERS -> liveWallpapers()?.let {
                send(exchange, "application/json", it.toString().toByteArray())
            } ?: notFound(exchange)
            else -> {
                val file = File(root, path)
                if (!file.isFile) return notFound(exchange)
                val type = CONTENT_TYPES[file.extension.lowercase()] ?: "application/octet-stream"
                send(exchange, type, if (type == "application/json") text(file).toByteArray() else file.readBytes())
            }
        }
    }

    // The live wallpapers of the data file with the counts posted so far, or null when the file is missing
    private fun liveWallpapers(): JsonArray? {
        val file = File(root, LIVE_WALLPAPERS)
        if (!file.isFile) return null
        val items = JsonParser.parseString(text(file)).asJsonArray
        items.forEach { item ->
            val json = item.asJsonObject
            favorites[json.get("id").asInt]?.let { json.addProperty("favorite", it) }
        }
        return items
    }

    private fun liveWallpaper(items: JsonArray, id: Int): JsonObject? =
        items.map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

    private fun text(file: File) = file.readText().replace("{{BASE_URL}}", baseUrl)

    private fun send(exchange: HttpExchange, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun notFound(exchange: HttpExchange) = exchange.sendResponseHeaders(404, -1)

    companion object {
        private const val LIVE_WALLPAPERS = "content/live_wallpapers.json"
        private val FAVORITE_PATH = Regex("content/live_wallpapers/(\\d+)/favorite")
        private val CONTENT_TYPES = mapOf(
            "json" to "application/json", "txt" to "application/json", "png" to "image/png",
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "mp3" to "audio/mpeg", "wav" to "audio/wav",
            "mp4" to "video/mp4"
        )

        // Runs the server by itself: args = data directory (default stubs/server), port (default 8080)
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ContentServer(File(args.getOrElse(0) { "stubs/server" }), args.getOrElse(1) { "8080" }.toInt())
            println("Serving ${server.root.absolutePath} at ${server.start().baseUrl}")
        }
    }
}
