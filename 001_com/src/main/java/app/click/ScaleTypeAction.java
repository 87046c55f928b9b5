/*
 * Kotlin function object that takes an Integer scale type, passes it to the TitleView controller's
 * setScreenScaleType, and returns null.
 */
package app.click;

import com.welvivio.vd.ui.component.TitleView;

import kotlin.jvm.functions.Function1;

public final class ScaleTypeAction implements Function1 {

    public final TitleView titleView;

    public ScaleTypeAction(TitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final Object invoke(Object obj) {
        TitleView this$0 = this.titleView;
        Integer scaleType = (Integer) obj;
        this$0.controller.setScreenScaleType(scaleType);
        return null;
    }
}
