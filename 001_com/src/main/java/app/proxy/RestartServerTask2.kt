package app.proxy

import app.danmu.VideoLog
import java.net.BindException

/**
 * Rebuilds the handler chain and restarts the server before each proxy URL is handed out.
 */
class RestartServerTask2(private val proxyServer: LocalProxyServer) {
    fun invokeSuspend() {
        try {
            // Both are stopped before reconfiguration so the new handlers and port take effect.
            proxyServer.server.stop()
            proxyServer.client.stop()
            proxyServer.server.m = 1000
            proxyServer.server.also {

                val proxyHandler = app.proxy.ProxyHandler()

                val contextHandler = pf.c_2()
                contextHandler.N("/")
                contextHandler.F(proxyHandler)

                val contextHandlers = pf.d()
                contextHandlers.F(arrayOf<nf.j_2>(contextHandler))

                val rootHandlers = pf.g()
                rootHandlers.F(
                    arrayOf<nf.j_2>(
                        contextHandlers,
                        pf.e_2(),
                    )
                )

                proxyServer.server.F(rootHandlers)
            }
            proxyServer.client.also {
                it.v.a = 30000
                it.j = 30000
                it.F(ag.b_2().also {
                    it.i = 5
                    if (it.j > 5)
                        it.j = 5
                })
            }

            // 动态查找可用端口
            LocalProxyServer.port = proxyServer.findFreePort(
                if (LocalProxyServer.port == 0) proxyServer.defaultPort else LocalProxyServer.port
            )

            proxyServer.client.also {
                it.g = LocalProxyServer.port
                it.f = "127.0.0.1"
            }
            // The connector is attached and the server started only when it is not already
            // running.
            if (!proxyServer.server.isStarted()) {
                proxyServer.server.also {
                    it.J(
                        tf.j_2.b(
                            it.j, proxyServer.client,
                            nf.g::class.java
                        )
                    )
                }
                proxyServer.server.start()
            }


        } catch (e: BindException) {
            VideoLog.log("重启服务器失败：端口 ${LocalProxyServer.port} 已被占用")

        } catch (e: Exception) {
            VideoLog.log("重启服务器时出错：$e")

        }
    }
}
