/*
 * Configures a parse POST. It copies every header from the map, then adds the parse address, the
 * source's seriesUrl and the player entry's matching key as request parameters.
 */
package app.download

import app.request.HttpPostRequest
import com.qw.lvd.bean.ConfigBean
import com.qw.lvd.bean.DBSource

class PostParamsConfig(val headers: HashMap<String, String>, val parseUrl: String, val source: DBSource, val playerInfo: ConfigBean.Playerinfo) : (HttpPostRequest) -> Unit {
    override fun invoke(request: HttpPostRequest) {
        headers.forEach {
            request.addHeader(it.key, it.value)
        }
        request.addParam("parse", parseUrl)
        request.addParam("url", source.seriesUrl)
        request.addParam("matching", playerInfo.matching)
    }
}
