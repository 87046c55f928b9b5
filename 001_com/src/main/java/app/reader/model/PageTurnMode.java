package app.reader.model;

/**
 * 翻页方式
 */
public enum PageTurnMode {
    /**
     * 覆盖
     */
    COVER,
    /**
     * 模拟
     */
    SIMULATION,
    /**
     * 滑动
     */
    SLIDE,
    /**
     * 无
     */
    NONE,
    /**
     * 滚动
     */
    SCROLL,
}
