/*
 * Wraps one embedded Jetty server that sends every request path to VideoResourceServlet. Start and
 * stop are synchronized and check the server's state first, so a repeated call does nothing.
 * Startup and shutdown failures are logged and rethrown as RuntimeException.
 */
package com.welvivio.vd.ui.weight.upnp.jetty

import java.util.logging.Logger
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler
import org.eclipse.jetty.servlet.ServletHolder

/**
 * 投屏
 */
class JettyResourceServer {

    /**
     * Fixed port 57008. Because init reads this property, the server is built when the object is
     * constructed.
     */
    private val mServer by lazy {
        Server(57008)
    }

    //服务状态
    val serverState: String
        get() = mServer.state

    @Synchronized
    fun startIfNotRunning() {
        if (!mServer.isStarted && !mServer.isStarting) {
            log.info("Starting JettyResourceServer")
            val context = ServletContextHandler().apply {
                contextPath = "/"
                // Turns off gzip for Jetty's default servlet.
                setInitParameter("org.eclipse.jetty.servlet.Default.gzip", "false")
            }
            mServer.handler = context
            // 注册视频资源Servlet
            context.servletHandler.apply {
                val servletName = VideoResourceServlet::class.java.name
                val holder = ServletHolder()
                holder.className = servletName
                // Gives the holder a registration name, made unique from the class name and its
                // hash code.
                if (holder.name == null) {
                    holder.name = servletName + "-" + Integer.toHexString(holder.hashCode())
                }
                addServletWithMapping(holder, "/*")
            }
            try {
                mServer.start()
            } catch (e: Exception) {
                log.severe("Couldn't start Jetty server: $e")
                throw RuntimeException(e)
            }
        }
    }

    @Synchronized
    fun stopIfRunning() {
        if (!mServer.isStopped && !mServer.isStopping) {
            log.info("Stopping JettyResourceServer")
            try {
                mServer.stop()
            } catch (e: Exception) {
                log.severe("Couldn't stop Jetty server: $e")
                throw RuntimeException(e)
            }
        }
    }

    companion object {
        private val log = Logger.getLogger(JettyResourceServer::class.java.name)
    }

    init {
        // Allows in-flight requests up to 1000 ms to finish when stop is called.
        mServer.gracefulShutdown = 1000
    }
}
