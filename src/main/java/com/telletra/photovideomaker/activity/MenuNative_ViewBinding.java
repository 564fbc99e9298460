/*
 * Fills and clears the @BindView fields of MenuNative from a given root view.
 * ButterKnife.bind(this, decorView) in MenuNative's constructor reaches this class through its
 * (MenuNative, View) constructor. The constructor looks up twenty-two views, each required and
 * type-checked. unbind nulls the same twenty-two fields so the object stops holding the views.
 */
package com.telletra.photovideomaker.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telletra.photovideomaker.R;

public class MenuNative_ViewBinding implements Unbinder {
  private MenuNative target;

  /**
   * There is no one-argument form here; the caller supplies the root view to search.
   */
  @UiThread
  public MenuNative_ViewBinding(MenuNative target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the requested class,
    // naming the field from the quoted text. layoutPhoto is typed FrameLayout, while MenuNative
    // casts its layout params by its parent's type.
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layoutPhoto, "field 'layoutPhoto'", FrameLayout.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_menu_ads, "field 'layoutAds'", LinearLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.btnPickPhoto = Utils.findRequiredViewAsType(source, R.id.btn_pick_photo, "field 'btnPickPhoto'", ImageView.class);
    target.btnMyVideo = Utils.findRequiredViewAsType(source, R.id.btn_my_video, "field 'btnMyVideo'", ImageView.class);
    target.btnRate = Utils.findRequiredViewAsType(source, R.id.btn_rate, "field 'btnRate'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more_app, "field 'btnMore'", ImageView.class);
    target.btnCatFace = Utils.findRequiredViewAsType(source, R.id.btn_cat_face, "field 'btnCatFace'", ImageView.class);
    target.linearPickPhoto = Utils.findRequiredViewAsType(source, R.id.linear_pick_photo, "field 'linearPickPhoto'", LinearLayout.class);
    target.linearMyVideo = Utils.findRequiredViewAsType(source, R.id.linear_my_video, "field 'linearMyVideo'", LinearLayout.class);
    target.linearRate = Utils.findRequiredViewAsType(source, R.id.linear_rate_app, "field 'linearRate'", LinearLayout.class);
    target.linearMore = Utils.findRequiredViewAsType(source, R.id.linear_more_app, "field 'linearMore'", LinearLayout.class);
    target.linearCatFace = Utils.findRequiredViewAsType(source, R.id.linear_cat_face, "field 'linearCatFace'", LinearLayout.class);
    target.rootButton = Utils.findRequiredViewAsType(source, R.id.root_button, "field 'rootButton'", LinearLayout.class);
    target.bottomShare = Utils.findRequiredViewAsType(source, R.id.linear_bottom_share, "field 'bottomShare'", LinearLayout.class);
    // linear_support_us is stored in bottomRate, which MenuNative sends to the same action as the
    // rate button.
    target.bottomRate = Utils.findRequiredViewAsType(source, R.id.linear_support_us, "field 'bottomRate'", LinearLayout.class);
    target.bottomAppHot = Utils.findRequiredViewAsType(source, R.id.linear_app_hot, "field 'bottomAppHot'", LinearLayout.class);
    target.bottomExit = Utils.findRequiredViewAsType(source, R.id.linear_exit_app, "field 'bottomExit'", LinearLayout.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.image_icon_share, "field 'iconShare'", ImageView.class);
    target.iconAppHot = Utils.findRequiredViewAsType(source, R.id.image_icon_app_hot, "field 'iconAppHot'", ImageView.class);
    target.iconExit = Utils.findRequiredViewAsType(source, R.id.image_icon_exit, "field 'iconExit'", ImageView.class);
    target.iconSupport = Utils.findRequiredViewAsType(source, R.id.image_icon_support, "field 'iconSupport'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuNative target = this.target;
    // unbind succeeds only once: the first call sets target to null, and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops MenuNative's references to the views. After this, MenuNative
    // methods that touch these fields would throw NullPointerException.
    target.layoutPhoto = null;
    target.layoutAds = null;
    target.imageTop = null;
    target.btnPickPhoto = null;
    target.btnMyVideo = null;
    target.btnRate = null;
    target.btnMore = null;
    target.btnCatFace = null;
    target.linearPickPhoto = null;
    target.linearMyVideo = null;
    target.linearRate = null;
    target.linearMore = null;
    target.linearCatFace = null;
    target.rootButton = null;
    target.bottomShare = null;
    target.bottomRate = null;
    target.bottomAppHot = null;
    target.bottomExit = null;
    target.iconShare = null;
    target.iconAppHot = null;
    target.iconExit = null;
    target.iconSupport = null;
  }
}
