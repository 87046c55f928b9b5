/*
 * Reacts to download state changes and acts only when the state is 8 or 5. It then refreshes each
 * series URL's download icon from the database and calls refreshEnabled on the popup.
 */
package danmu;

import androidx.lifecycle.Observer;

import com.welvivio.vd.bean.PlayBean;
import com.qw.lvd.bean.DBDownLoadBean;
import com.qw.lvd.ui.player.dialog.DownLoadPopup;
import database.DatabaseHelper;

public final class DownLoadStateObserver implements Observer {

    public final DownLoadPopup popup;

    public DownLoadStateObserver(DownLoadPopup popup) {
        this.popup = popup;
    }

    public final void onChanged(Object obj) {
        DownLoadPopup downLoadPopup = popup;
        DBDownLoadBean it = (DBDownLoadBean)obj;
        if (it.getDownState() == 8 || it.getDownState() == 5) {
            for (PlayBean.SourceBean.UrlBean video : downLoadPopup.playBean.getSourceBean().getSeriesUrls()) {
                DatabaseHelper databaseHelper = DatabaseHelper.INSTANCE;
                // A record is looked up by the series id and the episode's series name. A stored
                // state of 5 sets one icon, no record sets -1, and any other state leaves the icon
                // unchanged.
                DBDownLoadBean downloadBean = DatabaseHelper.findDownloadBean(downLoadPopup.seriesViewModel.seriesId, video.getSeriesName());
                if (downloadBean != null) {
                    if (downloadBean.getDownState() == 5) {
                        video.setDownImgId(2131689538);
                    }
                } else {
                    video.setDownImgId(-1);
                }
            }
            downLoadPopup.refreshEnabled();
        }
    }
}
