/*
 * Lets the user drag a LinearLayout along one axis with a finger and springs it back on release.
 * ACTION_DOWN records the touch point and the view's position. ACTION_MOVE offsets the view by the
 * finger's travel, ignoring travel against the chosen direction. ACTION_UP animates the view back
 * over 300 ms.
 */
package com.qw.lvd.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeForExitLayout extends LinearLayout {

  /**
   * Raw screen coordinates of the touch-down point. View-relative coordinates would shift as the
   * view itself moves.
   */
  public int downRawX;
  public int downRawY;
  public int startX;
  public int startY;
  /**
   * Vertical dragging toward the bottom unless setDirection changes it.
   */
  public Direction direction =
      SwipeForExitLayout.Direction.TOP_BOTTOM;
  public enum Direction {
    TOP_BOTTOM, BOTTOM_TOP, LEFT_RIGHT, RIGHT_LEFT,
  }

  public SwipeForExitLayout(@NonNull Context context) {
    super(context);
  }

  public SwipeForExitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SwipeForExitLayout(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int moveCurrentY = (int) event.getRawY();
    int moveCurrentX = (int) event.getRawX();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downRawX = moveCurrentX;
      downRawY = moveCurrentY;
      startY = (int) getY();
      startX = (int) getX();
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      //获取偏移量
      int yOffset = moveCurrentY - downRawY;
      int xOffset = moveCurrentX - downRawX;
      // Travel against the allowed direction leaves the view where it is. Example: TOP_BOTTOM with
      // a touch-down at raw y 500; moving to 450 gives yOffset -50 and no move, while moving to
      // 560 gives +60 and setY(startY + 60).
      if (direction == Direction.TOP_BOTTOM && yOffset < 0){
        return false;

      }else if (direction == Direction.BOTTOM_TOP && yOffset > 0){
        return false;
      }else if (direction==Direction.LEFT_RIGHT && xOffset < 0){
        return false;
      }else if (direction==Direction.RIGHT_LEFT && xOffset > 0){
        return false;
      }
      if (direction == Direction.LEFT_RIGHT || direction == Direction.RIGHT_LEFT){
        setX(startX+ xOffset);
        requestLayout();
      }else{
        setY(startY+ yOffset);
        requestLayout();
      }
      return false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      //松手后回弹到原位置
      if (direction == Direction.LEFT_RIGHT || direction == Direction.RIGHT_LEFT){
        // On release the view animates back to coordinate 0 on the drag axis, with the current
        // position as the start value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this,"x",getX(),0f);
        animator.setDuration(300).start();
      }else{
        ObjectAnimator animator = ObjectAnimator.ofFloat(this,"y",getY(),0f);
        animator.setDuration(300).start();
      }
    }

    // Returning true, notably for ACTION_DOWN, keeps the rest of the gesture coming to this view.
    return true;
  }


  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  public void setOnLayoutCloseListener(OnLayoutCloseListener2 listener) {
  }

  public interface OnLayoutCloseListener2 {
    void onLayoutClose();
  }

}
