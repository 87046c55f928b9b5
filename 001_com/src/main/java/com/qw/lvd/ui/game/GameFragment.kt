/*
 * Single page of game items for one rule, with a row of tag tabs above a pull-to-refresh list. The
 * rule comes from the fragment arguments. tags supplies both the tab count and each tab's label,
 * and each tab's click listener receives its index and this fragment. Loading happens in
 * GameListLoader, which is launched with the loading dialog whenever gameRefresh refreshes,
 * including once right after setup.
 */
package com.qw.lvd.ui.game

import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.base.LazyBaseFragment
import com.welvivio.core.weight.kdtablelayout.widget.KDTab
import com.welvivio.core.weight.kdtablelayout.widget.tab.KDColorClipTextTab
import com.qw.lvd.bean.GameBean
import com.qw.lvd.bean.GameTagBean
import com.qw.lvd.bean.RuleData
import com.qw.lvd.databinding.FragmentGameBinding
import com.errpbc.bvh.R
import app.game.GameItemFactoryH
import app.game.GameItemFactoryI
import app.game.GameTagClickListener
import app.tabs.TabIndicatorRenderer
import app.ui.widget.TabHost
import bubble.LoadingBubbleDialog
import com.drake.serialize.delegate.LazyField
import scope.launch
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class GameFragment : LazyBaseFragment<FragmentGameBinding>(R.layout.fragment_game) {

    /**
     * Read on first access from the arguments under the key "rule", which is the property name and
     * matches what GameActivity stores; missing arguments throw.
     */
    val rule: RuleData.Rule by LazyField(RuleExtraResolver())

    @JvmField var category: String = ""
    @JvmField var nextPage: String = ""

    /**
     * getTabCount and getTab read this list directly, so the tab row reflects whatever the list
     * holds when the tab layout asks.
     */
    @JvmField val tags = ArrayList<GameTagBean>()

    /**
     * Loading dialog handed to launch together with each GameListLoader.
     */
    private val adapter by lazy {
        LoadingBubbleDialog(requireContext())
    }

    override fun initView() {
        with(binding) {
            //列表
            gameList.linear().setup {
                if (Modifier.isInterface(GameBean::class.java.modifiers)) {
                    interfacePool[typeOf<GameBean>()] = GameItemFactoryH()
                } else {
                    typePool[typeOf<GameBean>()] = GameItemFactoryI()
                }
                // Taps on game_item go to GameOpenWebClick with this adapter and fragment.
                onClick(R.id.game_item, block = GameOpenWebClick(this@setup, this@GameFragment))
            }
            // tab
            tabLayout.setContentAdapter(object : TabHost() {
                override fun getTab(position: Int): KDTab {
                    // position indexes tags, so it must stay below tags.size.
                    val tab = KDColorClipTextTab(requireContext(), tags[position].tag)
                    tab.setHorizontalPadding(6f)
                    tab.setNormalTextSize(12f)
                    tab.setResizeWithFontSize(true)
                    tab.setSelectedTextColor(
                        ContextCompat.getColor(this@GameFragment.requireContext(), R.color.them_green)
                    )
                    tab.setNormalTextColor(
                        ContextCompat.getColor(this@GameFragment.requireContext(), R.color.textColor6)
                    )
                    // Each tab gets its own listener carrying its position.
                    tab.setOnClickListener(GameTagClickListener(binding, position, this@GameFragment))
                    return tab
                }

                override fun getTabCount(): Int {
                    return tags.size
                }

                // No indicator renderer is supplied.
                override fun getAdapter(): TabIndicatorRenderer? {
                    return null
                }

            })
            // refresh
            gameRefresh.apply {
                // Calling refresh() right after registering the handler starts the first load as
                // soon as the view is set up.
                onRefresh {
                    this@GameFragment.launch(
                        this@GameFragment.adapter,
                        GameListLoader(
                            this@GameFragment,
                            this@apply,
                            binding
                        )
                    )
                }.refresh()
            }
        }
    }

}
