/*
 * Configures the download list's BindingAdapter by registering the row layout and wiring
 * long-press, checked, toggle and click callbacks. Toggling edit mode shows the check boxes and
 * the bottom delete bar. Checked changes keep each bean's flag, the select-all label and the
 * delete count in step. Outside edit mode, a tap acts on the row's download according to its
 * downState. The handler reads the slide animations and resources from the activity it was built
 * with.
 */
package app.download2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.download.DownLoadUtil
import app.ui.click.NetworkUtils
import app.util.toast.ToastUtils
import bundle.putIntentExtras
import com.drake.brv.BindingAdapter
import com.errpbc.bvh.R
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.databinding.ActivityDownBinding
import com.qw.lvd.ui.mine.download.DownActivity
import com.qw.lvd.ui.mine.download.FullScreenActivity
import com.qw.lvd.ui.player.PlayerActivity
import database.DatabaseHelper

/** BindingAdapter 配置回调 */
class DownSetupHandler(
    val binding: ActivityDownBinding,
    val activity: DownActivity,
) : (BindingAdapter, RecyclerView) -> Unit {
    /**
     * Inside the click lambdas, getModel() and bindingAdapterPosition refer to the row that was
     * pressed.
     */
    override fun invoke(adapter: BindingAdapter, it: RecyclerView) {
        with(adapter) {
            addType<DBDownLoadBean>(R.layout.downloading_item)

            // 长按 → 进入编辑模式 + 勾选
            onLongClick(R.id.item) {
                // From normal mode, this enters editing with the pressed row already selected.
                adapter.toggle()
                adapter.setChecked(bindingAdapterPosition, true)
            }

            // 选中状态变化
            onChecked { position, state, allChecked ->
                val model = adapter.getModel<DBDownLoadBean>(position)
                // Copies the check state onto the bean and notifies, so its data-bound check box
                // redraws.
                model.checked = state
                model.notifyChange()
                // When every row is checked, the button offers cancel-all; otherwise it offers
                // select-all.
                val selString = if (allChecked) {
                    activity.resources.getString(R.string.video_sel_cancel)
                } else {
                    activity.resources.getString(R.string.video_sel_all)
                }
                binding.collectSelectButton.text = selString
                binding.setDeleteCount(adapter.checkedCount)
            }

            // 编辑模式切换 → 显示/隐藏底部删除栏 + 刷新选中数
            onToggle { position, toggleMode, forceToggle ->
                val model = adapter.getModel<DBDownLoadBean>(position)
                // Each row shows or hides its check box to match the new mode.
                model.showCheck = toggleMode
                model.notifyChange()
                // The title, bottom-bar and selection updates run only when forceToggle is true.
                if (forceToggle) {
                    val cancelString = if (toggleMode) {
                        activity.resources.getString(R.string.cancel)
                    } else {
                        activity.resources.getString(R.string.video_edit)
                    }
                    binding.titleBar.rightView.setText(cancelString)
                    // Entering edit mode slides the delete bar in; leaving hides it with the
                    // slide-out animation.
                    if (toggleMode) {
                        binding.downBottomBar.setVisibility(View.VISIBLE)
                        binding.downBottomBar.startAnimation(activity.slideInAnim)
                    } else {
                        binding.downBottomBar.setVisibility(View.GONE)
                        binding.downBottomBar.startAnimation(activity.slideOutAnim)
                    }
                    binding.setDeleteCount(adapter.checkedCount)
                    // Leaving edit mode unchecks every row, so the next edit session starts with
                    // nothing selected.
                    if (!adapter.toggleMode) adapter.checkedAll(false)
                }
            }

            R.id.item.onClick {
                val data = getModel<DBDownLoadBean>()
                // In edit mode, a tap only flips the row's selection and never touches the
                // download.
                if (adapter.toggleMode) {
                    adapter.setChecked(bindingAdapterPosition, !data.checked)
                } else {
                    val list = arrayListOf<DBDownLoadBean>()
                    list.add(data)
                    // downState picks the action: 5 plays, 4 or 6 requeues, and any other value
                    // pauses.
                    when (data.downState) {
                        5 -> {
                            val context: Context = activity
                            // When online, the player opens by vodId and seriesName; when offline,
                            // FullScreenActivity plays the file at localUrl.
                            if (NetworkUtils.isNetworkAvailable()) {
                                val params = arrayOf<Pair<String, Any?>>(
                                    "vodId" to data.videoId,
                                    "seriesName" to data.seriesName,
                                )
                                val intent = Intent(context, PlayerActivity::class.java)
                                if (params.isNotEmpty()) {
                                    intent.putIntentExtras(*params)
                                }
                                if (context !is Activity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            } else {
                                // A null playerType falls back to "0". isShortVideo is true when
                                // videoType is "1", the value AddDownLoadCoroutine writes for
                                // short videos.
                                val type = data.playerType ?: "0"
                                val params = arrayOf<Pair<String, Any?>>(
                                    "title" to data.videoTitle,
                                    "seriesName" to data.seriesName,
                                    "playerUrl" to data.localUrl,
                                    "playerType" to type,
                                    "isShortVideo" to (data.videoType == "1"),
                                )
                                val intent = Intent(context, FullScreenActivity::class.java)
                                if (params.isNotEmpty()) {
                                    intent.putIntentExtras(*params)
                                }
                                if (context !is Activity) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                context.startActivity(intent)
                            }
                        }
                        // 4 is the value the pause branch writes, so a paused row, like one in
                        // state 6, is requeued with addDownloads(list, false) when online. When
                        // offline, only a toast is shown.
                        4, 6 -> {
                            if (NetworkUtils.isNetworkAvailable()) {
                                DownLoadUtil.addDownloads(list, false)
                            } else {
                                ToastUtils.showShortToast("暂无网络，请检测网络")
                            }
                        }
                        else -> {
                            // 暂停下载
                            for (bean in list) {
                                // Pausing cancels the job, drops the bean from runningDownloads,
                                // saves downState 4 and posts the bean's progress.
                                bean.job?.cancel()
                                DownLoadUtil.runningDownloads.remove(bean)
                                bean.downState = 4
                                DatabaseHelper.saveDownload(bean)
                                DownLoadUtil.postProgress(bean)
                            }
                            // After every bean is paused, onDownloadFinished is called once with
                            // null.
                            DownLoadUtil.onDownloadFinished(null)
                        }
                    }
                }
            }
        }
    }
}
