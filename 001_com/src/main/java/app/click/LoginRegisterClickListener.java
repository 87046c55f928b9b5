package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welvivio.vd.ui.component.CastView;
import com.qw.lvd.ui.mine.register.LoginActivity;
import com.qw.lvd.ui.mine.register.RegisterActivity;

import java.util.Arrays;

import kotlin.Pair;

import com.drake.serialize.intent.IntentsKt;

public final class LoginRegisterClickListener implements View.OnClickListener {
  public final KeyEvent.Callback target;

  public final int mode;

  public LoginRegisterClickListener(KeyEvent.Callback target, int code) {
    mode = code;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 toggles playback on a CastView target (the same as its play button). Any other mode opens registration from a
    // LoginActivity target, and any other target type throws ClassCastException.
    switch (mode) {
      case 0: ((CastView) this.target).findViewById(com.errpbc.bvh.R.id.cast_play).performClick(); break;
      default: {
        Context context = (LoginActivity) this.target;
        Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
        Intent intent = new Intent(context, RegisterActivity.class);
        if (pairs.length != 0) {
          IntentsKt.putExtras(intent, Arrays.copyOf(pairs, pairs.length));
        }
        // Started from the login activity's own context, so registration opens above the login
        // screen.
        context.startActivity(intent);
      }
    }
  }
}
