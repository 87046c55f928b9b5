/*
 * Watches download records. When a record reaches state 8 or 5, it recomputes every episode's
 * download icon for the popup's current play source from the database, then refreshes the series
 * list. A saved record in state 5 gets the finished icon, a saved record in any other state keeps
 * its icon, and an episode with no record gets -1.
 */
package danmu;

import androidx.lifecycle.Observer;

import com.errpbc.bvh.R;
import com.welvivio.vd.bean.PlayBean;
import com.qw.lvd.bean.DBDownLoadBean;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;

import database.DatabaseHelper;

/**
 * 下载状态变更：状态为 8 或 5 时刷新各集的下载标记。
 */
public final class DownLoadStateObserver implements Observer {
    public final DownLoadPopup popup;

    public DownLoadStateObserver(DownLoadPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged(Object value) {
        // Every observed value must be a DBDownLoadBean, or the cast throws.
        DBDownLoadBean bean = (DBDownLoadBean) value;
        if (bean.getDownState() == 8 || bean.getDownState() == 5) {
            for (PlayBean.SourceBean.UrlBean urlBean : popup.getPlayBean().getSourceBean().getSeriesUrls()) {
                // The index comes from the series view model and does not change inside the loop;
                // each episode is looked up by that index plus its series name.
                int id = popup.getSeriesViewModel().getIndex();
                String seriesName = urlBean.getSeriesName();
                DBDownLoadBean saved = DatabaseHelper.INSTANCE.findDownloadBean(id, seriesName);
                if (saved != null) {
                    // Example: a saved record in state 2 skips both assignments through continue,
                    // so its current icon stays.
                    if (saved.getDownState() == 5) {
                        urlBean.setDownImgId(R.mipmap.down_finish);
                    }
                    continue;
                }
                // -1 is the value written for episodes with no saved record.
                urlBean.setDownImgId(-1);
            }
            // The series list is refreshed once, after every episode has been updated.
            popup.refreshSeries();
        }
    }
}
