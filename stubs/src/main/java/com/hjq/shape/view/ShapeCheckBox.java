// Stand-in for hjq ShapeView's ShapeCheckBox: a AppCompatCheckBox whose background shape is set through its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeCheckBox extends AppCompatCheckBox {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeCheckBox(Context context) { this(context, null); }
    public ShapeCheckBox(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
