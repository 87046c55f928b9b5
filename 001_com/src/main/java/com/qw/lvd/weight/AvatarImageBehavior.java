/*
 * Moves and shrinks a circular avatar as an android.widget.Toolbar sibling moves.
 * CoordinatorLayout calls layoutDependsOn to pair the avatar with the Toolbar, then calls
 * onDependentViewChanged whenever the Toolbar changes. The first such call captures start
 * positions and sizes into the fields. Each call then turns the Toolbar's current y into a
 * fraction, and uses it to place and size the avatar between its start and end values.
 */
package com.qw.lvd.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.errpbc.bvh.R;
import com.welvivio.core.weight.CircleImageView;

/**
 * 描述：头像的行为，随着Toolbar位置的变化，头像的位置和大小随之变化
 *
 */

public class AvatarImageBehavior extends CoordinatorLayout.Behavior {
  /**
   * Kept so that dimension resources can be read on every layout change.
   */
  public final Context context;

  /**
   * CoordinatorLayout uses this two-argument constructor when the behavior is named in a
   * layout_behavior attribute; the attributes are not read.
   */
  public AvatarImageBehavior(Context context, AttributeSet attrs) {
    this.context = context;
  }

  /**
   * Only an android.widget.Toolbar counts as a dependency; the cast below throws
   * ClassCastException if the child is not a CircleImageView.
   */
  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    //child必须是头像
    CircleImageView avatarImageView = (CircleImageView) child;
    return dependency instanceof Toolbar;
  }

  //头像起始的中心坐标x
  public int startCenterX;
  //头像起始的中心坐标y
  public int startCenterY;
  //头像最终的中心坐标x
  public int endCenterX;
  //头像的起始高度
  public int startHeight;
  //头像的最终高度
  public int endHeight;
  //toolbar高度的二分之一
  public int toolbarHalfHeight;

  //toolbar中线Y
  public float toolbarCenterY;

  //layoutDependsOn通过了之后才会调用
  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    //获取到头像view
    final CircleImageView avatarImageView = (CircleImageView) child;
    //初始化下，因为只需要初始化一次
    if (startCenterX == 0) {
      // Zero means "not captured yet", so each start value comes from the first call; a value that
      // really computes to zero is captured again on later calls.
      startCenterX = (int) (avatarImageView.getX() + avatarImageView.getWidth() / 2);
    }
    if (endCenterX == 0) {
      int systemHeight = context.getResources()
          .getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material);
      endCenterX = endHeight / 2 + systemHeight;
    }
    if (startCenterY == 0) {
      startCenterY = (int) (avatarImageView.getY() + avatarImageView.getHeight() / 2);
    }
    if (toolbarHalfHeight == 0) {
      toolbarHalfHeight = dependency.getHeight() / 2;
    }
    if (startHeight == 0) {
      startHeight = avatarImageView.getHeight();
    }
    if (endHeight == 0) {
      endHeight = 64;
    }
    if (toolbarCenterY == 0) {
      toolbarCenterY = dependency.getY() + dependency.getHeight() / 2;
    }
    //2、获取当前y坐标和toolbar的中线
    float y = dependency.getY();
    int statusBarHeight = 0;

    // If no status_bar_height dimen is found, the lookup returns 0 and the height stays 0.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
    }

    // The fraction is 1 when the Toolbar's y equals deltaY and 0 when it reaches 0. At 1 every
    // offset is zero and the avatar stays at its start. At 0 its center moves to (endCenterX,
    // toolbarHalfHeight).
    int deltaY = (int) (toolbarCenterY - statusBarHeight);
    //3、Y的百分比
    float deltaPercentY = y / deltaY;
    //4、Y轴的变化
    float avatarY = startCenterY - toolbarHalfHeight;
    float deltaAvatarY = avatarY * (1 - deltaPercentY);
    //5、X轴的变化
    float avatarX = startCenterX - endCenterX;
    float deltaAvatarX = avatarX * (1 - deltaPercentY);
    //6、中心点Y的实际坐标
    float lastCenterY = avatarImageView.getHeight() / 2 + deltaAvatarY;
    //7、中心点X的实际坐标
    float lastCenterX = avatarImageView.getWidth() / 2 + deltaAvatarX;
    //8、头像大小的变化
    float heightChange = startHeight - endHeight;
    //9、真实头像大小的变化
    float realHeightChange = heightChange * (1 - deltaPercentY);
    //10、设置头像的坐标
    avatarImageView.setY(startCenterY - lastCenterY);
    avatarImageView.setX(startCenterX - lastCenterX);
    //11、设置头像大小
    final CoordinatorLayout.LayoutParams params =
        (CoordinatorLayout.LayoutParams) avatarImageView.getLayoutParams();
    // Example: with startHeight 200, endHeight 64 and a fraction of 0.5, this gives 200 - 136 *
    // 0.5 = 132 px for both sides; a fraction of 0 gives 64.
    params.width = params.height = (int) (startHeight - realHeightChange);
    avatarImageView.setLayoutParams(params);
    // True tells CoordinatorLayout that the child's position or size changed.
    return true;
  }
}
