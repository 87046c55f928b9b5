/*
 * Lists the reader's color themes, five numbered backgrounds plus NIGHT. Each constant bundles six
 * color resource ids: body text, menu text, page background, menu background, tip text and
 * selected text. The constructor copies them into public fields.
 */
package app.reader.model;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.qw.novel.R;

/**
 * 颜色主题
 */
public enum ReadTheme {

    /**
     * Arguments follow the constructor order: font, menu font, background, menu background, tip
     * font, selected font. Tip comes before selected here, while the fields are declared the other
     * way round.
     */
    BG_0(R.color.read_font_1, R.color.read_menu_font_1, R.color.read_bg_1, R.color.read_menu_bg_1, R.color.read_tip_font_1,
            R.color.read_sel_font_1),

    BG_1(R.color.read_font_2, R.color.read_menu_font_2, R.color.read_bg_2, R.color.read_menu_bg_2, R.color.read_tip_font_2,
            R.color.read_sel_font_2),

    BG_2(R.color.read_font_3, R.color.read_menu_font_3, R.color.read_bg_3, R.color.read_menu_bg_3, R.color.read_tip_font_3,
            R.color.read_sel_font_3),

    BG_3(R.color.read_font_4, R.color.read_menu_font_4, R.color.read_bg_4, R.color.read_menu_bg_4, R.color.read_tip_font_4,
            R.color.read_sel_font_4),

    BG_4(R.color.read_font_5, R.color.read_menu_font_5, R.color.read_bg_5, R.color.read_menu_bg_5, R.color.read_tip_font_5,
            R.color.read_sel_font_5),

    NIGHT(R.color.read_font_night, R.color.read_menu_font_night, R.color.read_bg_night, R.color.read_menu_bg_night,
            R.color.read_tip_font_night, R.color.read_sel_font_night),
    ;
    /**
     * 字体颜色
     */
    public int fontColor;
    /**
     * 菜单字体颜色
     */
    public int menuFontColor;
    /**
     * 背景颜色
     */
    public int backgroundColor;
    /**
     * 菜单背景颜色
     */
    public @ColorInt
    int menuBackgroundColor;
    /**
     * 选择的字体颜色
     */
    public int selectedFontColor;
    /**
     * 提示文字颜色
     */
    public int tipFontColor;

    /**
     * @param fontColor           字体颜色
     * @param menuFontColor       菜单字体颜色
     * @param backgroundColor     背景颜色
     * @param menuBackgroundColor 菜单背景颜色
     * @param tipFontColor        提示字体颜色
     * @param selectedFontColor   选择的字体颜色
     */
    ReadTheme(@ColorRes int fontColor, @ColorRes int menuFontColor, @ColorRes int backgroundColor, @ColorRes int menuBackgroundColor, int tipFontColor, int selectedFontColor) {
        // The stored values are R.color resource ids, not resolved colors, so they must be
        // resolved through resources before they are drawn.
        this.fontColor = fontColor;
        this.menuFontColor = menuFontColor;
        this.backgroundColor = backgroundColor;
        this.menuBackgroundColor = menuBackgroundColor;
        this.tipFontColor = tipFontColor;
        this.selectedFontColor = selectedFontColor;
    }
}
