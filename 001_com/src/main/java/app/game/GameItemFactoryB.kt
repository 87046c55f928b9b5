/*
 * Item callback that passes the model and position to BindingLayoutResolver using the game_item
 * layout.
 */
package app.game

import com.errpbc.bvh.R
import classify.adapters.BindingLayoutResolver

class GameItemFactoryB : Function2<Any, Int, Any> {

    override fun invoke(model: Any, position: Int): Any {
        return BindingLayoutResolver.resolve(position, model, "\$this\$null", R.layout.game_item)
    }
}
