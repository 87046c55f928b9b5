/*
 * No-op request configurer matching the requestCallback parameter of AppKeys.initialize.
 */
package net.lorralin

object EmptyRequestConfigurer : (com.drake.net.request.BaseRequest) -> Unit {

    override fun invoke(request: com.drake.net.request.BaseRequest) {}
}
