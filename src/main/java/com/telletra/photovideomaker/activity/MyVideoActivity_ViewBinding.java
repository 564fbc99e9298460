/*
 * Binds MyVideoActivity's title text, video list and back container by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView.
 */
package com.telletra.photovideomaker.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telletra.photovideomaker.R;

public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoActivity_ViewBinding(MyVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.textTitleBar = Utils.findRequiredViewAsType(source, R.id.text_action_bar_title_common, "field 'textTitleBar'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list_video_saved, "field 'mRecyclerView'", RecyclerView.class);
    target.rootBack = Utils.findRequiredViewAsType(source, R.id.linear_root_btn_back, "field 'rootBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleBar = null;
    target.mRecyclerView = null;
    target.rootBack = null;
  }
}
