/*
 * The first call gets a free port by briefly binding port 0, then stores it in the
 * figure.test.port property. Later calls in the same JVM read that property back and reuse the
 * same port. A non-numeric value in the property makes toInt throw.
 */
package support

import com.project.dslnetlibrary.RetrofitBaseApi
import standin.StandInServer

/**
 * Starts the stand-in server for the figure tests, always on one port for the whole run (Qiniu's
 * upload manager keeps the address it first saw), and points the app at it.
 */
fun startFigureServer(): StandInServer {
    val port = System.getProperty("figure.test.port")?.toInt() ?: java.net.ServerSocket(0).use { it.localPort }.also { System.setProperty("figure.test.port", "$it") }
    return StandInServer.start(port).also { System.setProperty(RetrofitBaseApi.SERVER, it.url()) }
}
