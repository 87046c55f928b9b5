/*
 * Stops the Jetty server and its connector, rebuilds the handler tree around a fresh ProxyHandler,
 * picks a port, binds the connector to loopback and starts the server again.
 */
package app.proxy

import app.danmu.VideoLog
import java.net.BindException

/**
 * Rebuilds the handler chain and restarts the server before each proxy URL is handed out. A
 * failure is logged and thrown on, so no URL of a stopped server is handed out.
 */
class RestartServerTask2(private val proxyServer: LocalProxyServer) {
    fun invokeSuspend() {
        try {
            proxyServer.server.stop()
            proxyServer.client.stop()
            // One second of graceful shutdown applies to later stop calls.
            proxyServer.server.gracefulShutdown = 1000
            proxyServer.server.also {

                val proxyHandler = proxyServer.ProxyHandler()

                val contextHandler = org.eclipse.jetty.server.handler.ContextHandler()
                contextHandler.contextPath = "/"
                contextHandler.handler = proxyHandler

                val contextHandlers = org.eclipse.jetty.server.handler.ContextHandlerCollection()
                contextHandlers.handlers = arrayOf<org.eclipse.jetty.server.Handler>(contextHandler)

                // DefaultHandler sits after the context collection, so it only acts on requests
                // the proxy context left unhandled.
                val rootHandlers = org.eclipse.jetty.server.handler.HandlerCollection()
                rootHandlers.setHandlers(
                    arrayOf<org.eclipse.jetty.server.Handler>(
                        contextHandlers,
                        org.eclipse.jetty.server.handler.DefaultHandler(),
                    )
                )

                proxyServer.server.handler = rootHandlers
            }
            proxyServer.client.also {
                it.maxIdleTime = 30000
                // Five threads in the connector pool, each held for the whole of a blocking
                // segment download in fetchBytes.
                it.threadPool = org.eclipse.jetty.util.thread.QueuedThreadPool().also {
                    it.maxThreads = 5
                }
            }

            // 动态查找可用端口
            LocalProxyServer.port = proxyServer.findFreePort(
                if (LocalProxyServer.port == 0) proxyServer.defaultPort else LocalProxyServer.port
            )

            proxyServer.client.also {
                it.port = LocalProxyServer.port
                it.host = "127.0.0.1"
            }
            // Only a stopped server gets the connector attached and is started.
            if (!proxyServer.server.isStarted()) {
                proxyServer.server.also {
                    it.addConnector(proxyServer.client)
                }
                proxyServer.server.start()
            }


        } catch (e: BindException) {
            VideoLog.log("重启服务器失败：端口 ${LocalProxyServer.port} 已被占用")
            throw e
        } catch (e: Exception) {
            VideoLog.log("重启服务器时出错：$e")
            throw e
        }
    }
}
