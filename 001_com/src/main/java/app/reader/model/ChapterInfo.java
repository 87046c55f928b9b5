package app.reader.model;

import java.util.ArrayList;

/**
 * 章节信息
 */
public final class ChapterInfo {
    /**
     * 章节名称
     */
    public String title;
    /**
     * 章节网址
     */
    public String url;
    /**
     * 章节字数
     */
    public int wordCount;
    /**
     * 小节列表
     */
    public ArrayList sections;
    /**
     * 章节索引
     */
    public int index;

}
