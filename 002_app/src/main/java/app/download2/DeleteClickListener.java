/*
 * Deletes the downloads checked in the download list. Each selected record's attached source rows
 * are removed from the ObjectBox store, then the records themselves, then DownLoadUtil is told to
 * delete them, and the list is reloaded from the database. With nothing checked it only shows a
 * short toast and changes nothing.
 */
package app.download2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.download.DownLoadUtil;
import app.util.toast.ToastUtils;

import com.drake.brv.BindingAdapter;
import com.qw.lvd.bean.DBDownLoadBean;
import com.qw.lvd.bean.DBSource;
import com.qw.lvd.databinding.ActivityDownBinding;

import database.DatabaseHelper;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.drake.brv.utils.RecyclerUtilsKt;

public final class DeleteClickListener implements View.OnClickListener {

    public final ActivityDownBinding binding;

    public DeleteClickListener(ActivityDownBinding activityDownBinding) {
        this.binding = activityDownBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityDownBinding downBinding = this.binding;
        RecyclerView recyclerView = downBinding.downRecycler;
        BindingAdapter delete = RecyclerUtilsKt.getBindingAdapter(recyclerView);
        if (delete.getCheckedCount() == 0) {
            ToastUtils.showShortToast("亲~,请先选择要删除的下载");
        } else {
            // The checked models are read before toggle() is called, so the list used below is the
            // selection as it stood when the button was pressed.
            List checkedList = delete.getCheckedModels();
            delete.toggle();
            List downloads = checkedList;
            // Remove the sources attached to each selected download first
            Iterator iterator = downloads.iterator();
            while (iterator.hasNext()) {
                DBDownLoadBean downLoadBean = (DBDownLoadBean) iterator.next();
                BoxStore boxStore = DatabaseHelper.INSTANCE.getBoxStore();
                // Throws a NullPointerException if the store has not been set up, and it does so
                // before any row is removed.
                Objects.requireNonNull(boxStore);
                Box localBox = boxStore.boxFor(DBSource.class);
                localBox.remove(downLoadBean.dbSourceList);
            }
            // The download records are removed only after the source rows they point to have been
            // removed.
            DatabaseHelper.INSTANCE.downloadBox().remove(downloads);
            DownLoadUtil.INSTANCE.deleteDownLoad((List) checkedList);
            RecyclerView downRecycler = downBinding.downRecycler;
            List allDownloads = DatabaseHelper.INSTANCE.getAllDownloads();
            // The models come from a fresh database read, not from the old list, so the view shows
            // only the records left after the removals.
            RecyclerUtilsKt.getBindingAdapter(downRecycler).setModels(allDownloads);
        }
    }
}
