/*
 * Screen that lists game categories as tabs over a ViewPager2, with a search mode shown in
 * stateGameHome. initView reads the rules from DatabaseHelper and keeps those with type 3. It sets
 * aside the search rule and builds a GameFragment for each other rule, passing the rule as the
 * "rule" argument. Their titles go to searchResults for the tab adapter. initData sets up the
 * result list and a text watcher. The back callback and that watcher together leave search mode:
 * clearing the text hides the results and shows the tabs again.
 */
package com.qw.lvd.ui.game

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.welvivio.core.base.BaseActivity
import com.welvivio.core.base.LFragmentAdapter
import com.qw.lvd.bean.GameBean
import com.qw.lvd.bean.RuleData
import com.qw.lvd.databinding.ActivityGameBinding
import com.errpbc.bvh.R
import app.game.GameTabAdapter
import app.game.GameItemFactoryB
import app.game.ClassSelectorInvoker2
import app.game.SearchClickListener
import app.dialog.ProxyOrFinishClickListener
import app.ui.click.ViewStyles.bindClick
import bubble.LoadingBubbleDialog
import bundle.setFragmentArguments
import database.DatabaseHelper
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class GameActivity : BaseActivity<ActivityGameBinding>(R.layout.activity_game) {

    companion object { @JvmField val defaultPosition = 0 }

    /**
     * Tab titles, kept in the same order as gameFragments, so index i in both refers to the same
     * rule.
     */
    val searchResults = ArrayList<String>()


    private val gameFragments = ArrayList<Fragment>()

    /**
     * Starts as an empty Rule and is replaced only if a type 3 rule carries the search title.
     */
    var searchRule: RuleData.Rule = RuleData.Rule()

    /**
     * Loading dialog, created lazily on the first access of value.
     */
    @JvmField val gameAdapter = lazy {
        LoadingBubbleDialog(this)
    }

    private val pagerAdapter by lazy {
        LFragmentAdapter(this)
    }

    override fun initView() = with(binding) {
        applyTitleBarStyle(this@GameActivity, llGame)
        bindClick(ProxyOrFinishClickListener(1, this@GameActivity), ivBack)
        bindClick(SearchClickListener(binding, this@GameActivity), tvSearchGame)
        val ruleData = DatabaseHelper.loadRuleData().rules
        val games = ruleData.filter { it.type == 3 }

        // With no type 3 rules nothing below runs, so no tabs, no pager adapter and no back
        // callback are installed.
        if (games.isEmpty()) return@with
        // The rule with the search title becomes searchRule and gets no tab. Each other rule adds
        // its title and a fragment at the same index.
        games.forEachIndexed { _, rule ->
            if (rule.title == "搜索") {
                searchRule = rule
            } else {
                searchResults.add(rule.title)
                gameFragments.add(GameFragment().apply {
                    setFragmentArguments("rule" to rule)
                })
            }
        }

        tabGame.setContentAdapter(
            GameTabAdapter(
                this@with, this@GameActivity
            )
        )
        pagerAdapter.fragments = gameFragments
        pagerGame.apply {
            // Keeps every page alive off screen. If the only type 3 rule was the search rule,
            // there are 0 fragments, and coerceAtLeast turns that into a limit of 1 because
            // ViewPager2 rejects 0.
            offscreenPageLimit = gameFragments.size.coerceAtLeast(1)
            adapter = pagerAdapter
        }
        tabGame.setViewPager2(pagerGame)

        onBackPressedDispatcher.addCallback(onBackPress)
    }

    override fun initData() {
        with(binding) {
            recyclerGameHome.linear().setup {
                // Registers the GameBean item factory in interfacePool when GameBean is an
                // interface, and in typePool otherwise.
                if (Modifier.isInterface(GameBean::class.java.modifiers)) {
                    interfacePool[typeOf<GameBean>()] = GameItemFactoryB()
                } else {
                    typePool[typeOf<GameBean>()] = ClassSelectorInvoker2()
                }
                // Taps on game_item open the tapped GameBean in GameWebActivity.
                onClick(R.id.game_item, block = GameItemClickHandler(this, this@GameActivity))
            }

            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Only emptied text resets the view; typing does not show results here.
                    if (editable.isNullOrEmpty()) {
                        stateGameHome.visibility = View.GONE
                        tabGame.visibility = View.VISIBLE
                        pagerGame.visibility = View.VISIBLE
                    }
                }
            })
        }
    }


    private val onBackPress = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // In search mode, back clears the text, and the watcher then hides the results and
                // restores the tabs; otherwise the screen closes.
                binding.stateGameHome.visibility == View.VISIBLE -> {
                    binding.editSearch.setText("")
                }

                else -> {
                    finish()
                }
            }
        }
    }
}
