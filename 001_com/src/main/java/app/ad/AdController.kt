package app.ad

/**
 * 广告控制器接口，定义广告控制器操作规范
 */
interface AdController {
    /**
     * 显示广告
     */
    fun showAd()

    /**
     * 加载广告
     */
    fun loadAd()
    
    /**
     * 隐藏广告
     */
    fun hideAd()
    
    /**
     * 关闭广告
     */
    fun closeAd()
    
    /**
     * 刷新广告
     */
    fun reloadAd()
    
    /**
     * 暂停广告
     */
    fun pauseAd()
    
    /**
     * 恢复广告
     */
    fun resumeAd()
    
    /**
     * 设置广告位置
     */
    fun setAdPosition(position: Int)
    
    /**
     * 设置广告可见性
     */
    fun setAdVisible(visible: Boolean)
    
    /**
     * 页面暂停
     */
    fun onPause()
}
