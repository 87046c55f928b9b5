package app.details;

import android.view.View;

import com.qw.lvd.databinding.ActivityPlayerBinding;

// 点击监听器：页面切换
public final class PageSwitchClickListener implements View.OnClickListener {

    /**
     * 绑定
     */
    public final ActivityPlayerBinding binding;
    /**
     * 位置
     */
    public final int position;

    public PageSwitchClickListener(final ActivityPlayerBinding binding, final int position) {
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ActivityPlayerBinding binding = this.binding;
        int position = this.position;
        {
            binding.playerPager.setCurrentItem(position);
        }
    }
}
