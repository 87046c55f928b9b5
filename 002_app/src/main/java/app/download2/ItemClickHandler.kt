/*
 * Handles a tap on a download row's image. In edit mode the tap only flips that row's check.
 * Otherwise the action depends on downState. States 4 and 6 re-queue the download when the network
 * is up. State 5 opens PlayerActivity online, or FullScreenActivity with the local file when
 * offline. Any other state cancels the job, saves state 4 and checks whether all downloads are
 * finished.
 */
package app.download2

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.download.DownLoadUtil
import app.ui.click.NetworkUtils
import app.util.toast.ToastUtils
import com.drake.serialize.intent.putExtras
import app.dialog.BindingHelper
import com.drake.brv.BindingAdapter
import com.qw.lvd.bean.DBDownLoadBean
import com.qw.lvd.ui.mine.download.DownActivity
import com.qw.lvd.ui.mine.download.FullScreenActivity
import com.qw.lvd.ui.player.PlayerActivity
import database.DatabaseHelper

class ItemClickHandler(
    private val adapter: BindingAdapter,
    private val activity: DownActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = BindingHelper.modelOf(position, holder, "\$this\$onClick") as DBDownLoadBean

        if (adapter.toggleMode) {
            // The holder's current bindingAdapterPosition is used here rather than the position
            // argument, and the download logic below is skipped entirely.
            adapter.setChecked(holder.bindingAdapterPosition, !item.checked)
            return
        }

        // The bean is wrapped in a one-element list because addDownloads, and the loop in the else
        // branch, work on lists.
        val downList = ArrayList<DBDownLoadBean>()
        downList.add(item)

        when (item.downState) {
            4, 6 -> {
                if (NetworkUtils.isNetworkAvailable()) {
                    DownLoadUtil.addDownloads(downList, false)
                } else {
                    ToastUtils.showShortToast("暂无网络，请检测网络")
                }
            }

            5 -> {
                // With a network the player gets just the video id and series name. Without one,
                // the next branch plays the saved localUrl instead.
                if (NetworkUtils.isNetworkAvailable()) {
                    val context: Context = activity
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "vodId" to item.videoId,
                        "seriesName" to item.seriesName
                    )
                    val intent = Intent(context, PlayerActivity::class.java)
                    if (pairs.isNotEmpty()) {
                        intent.putExtras(*pairs)
                    }
                    // FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity,
                    // since starting an activity from such a context requires it.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    // A null playerType falls back to "0". isShortVideo is true only when
                    // videoType is "1", which matches how AddDownLoadCoroutine sets it.
                    val playerType = item.playerType ?: "0"
                    val context: Context = activity
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "title" to item.videoTitle,
                        "seriesName" to item.seriesName,
                        "playerUrl" to item.localUrl,
                        "playerType" to playerType,
                        "isShortVideo" to (item.videoType == "1")
                    )
                    val intent = Intent(context, FullScreenActivity::class.java)
                    if (pairs.isNotEmpty()) {
                        intent.putExtras(*pairs)
                    }
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            else -> {
                for (bean in downList) {
                    // Cancelling the job and removing the bean from waitingDownloads come first,
                    // so neither a running job nor a queued one keeps working on the bean.
                    bean.job?.cancel(null)
                    DownLoadUtil.waitingDownloads.remove(bean)
                    // Saving state 4 means the next tap on this row takes the 4/6 branch and
                    // re-queues the download.
                    bean.downState = 4
                    DatabaseHelper.saveDownload(bean)
                    DownLoadUtil.onDownloadFinished(bean)
                }

                // checkAllDone runs once after the loop, not once per bean.
                DownLoadUtil.checkAllDone()
            }
        }
    }
}
