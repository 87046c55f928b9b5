package com.qw.novel.bean;

/** A reading theme swatch: background, menu text and selected text colours (colour ints). */
public class ReadColorBean {
    private final int bgColor;
    private final int menuFontColor;
    private final int selColor;

    public ReadColorBean(int bgColor, int menuFontColor, int selColor) {
        this.bgColor = bgColor;
        this.menuFontColor = menuFontColor;
        this.selColor = selColor;
    }

    public int getBgColor() { return bgColor; }
    public int getMenuFontColor() { return menuFontColor; }
    public int getSelColor() { return selColor; }
}
