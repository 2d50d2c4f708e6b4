package com.albelio.ringtone.freewallpapers.freeringtone

import com.albelio.ringtone.freewallpapers.freeringtone.repository.RetrofitHelper
import java.io.File
import java.nio.file.Files
import stubserver.ContentServer

// The stub server, once per JVM, over a temp copy of stubs/server; the app's Retrofit points at it.
// A test may stop() it and start() it again: it comes back on the same port.
object TestServer {
    val root: File = Files.createTempDirectory("stub-server").toFile()
    val server = ContentServer(root)
    /**
     * Later start() calls do nothing, so every test shares the one server.
     */
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        // Works on a copy, so a test that edits files under root leaves stubs/server as it was.
        File("stubs/server").copyRecursively(root, overwrite = true)
        server.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.baseUrl)
        started = true
    }
}
