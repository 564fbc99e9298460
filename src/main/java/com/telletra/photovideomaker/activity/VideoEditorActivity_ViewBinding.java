/*
 * Binds the video editor activity's layout to that activity's fields and click handling with
 * Butter Knife. The constructor looks up each view by resource id, stores it in a field of the
 * target activity, and attaches debounced click listeners that all call the activity's single
 * onClick(View). Seven clickable views are also kept in this object's own fields so that unbind()
 * can detach their listeners later. Construct it on the UI thread after the activity's views
 * exist, and call unbind() only once; afterwards every bound field on the activity is null.
 */
package com.telletra.photovideomaker.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telletra.photovideomaker.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class VideoEditorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind(); a null value marks the binding as
     * already released.
     */
    private VideoEditorActivity target;

    /**
     * These fields hold the views that got listeners, kept only so unbind() can clear those
     * listeners; the activity's own fields are cleared separately.
     */
    private View saveButtonView;
    private View themeButtonView;
    private View durationButtonView;
    private View musicButtonView;
    private View effectButtonView;
    private View editorButtonView;
    private View backButtonView;

    @UiThread
    public VideoEditorActivity_ViewBinding(VideoEditorActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be
        // inflated in the activity's window, or the first lookup that misses throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoEditorActivity_ViewBinding(final VideoEditorActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails fast with an exception naming the quoted field if the id is
        // absent or the view is not the given class, instead of leaving the field null.
        target.rootHeader = Utils.findRequiredViewAsType(source, R.id.root_header_video_editor, "field 'rootHeader'", RelativeLayout.class);
        target.rootVideo = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'rootVideo'", FrameLayout.class);
        target.containerToolBar = Utils.findRequiredViewAsType(source, R.id.container_tool_bar, "field 'containerToolBar'", LinearLayout.class);
        target.rootToolBar = Utils.findRequiredViewAsType(source, R.id.root_tool_bar, "field 'rootToolBar'", LinearLayout.class);
        target.containerFragment = Utils.findRequiredViewAsType(source, R.id.toolbox_container_fragment, "field 'containerFragment'", FrameLayout.class);
        target.themeFragment = Utils.findRequiredViewAsType(source, R.id.fragment_theme, "field 'themeFragment'", LinearLayout.class);
        target.musicFragment = Utils.findRequiredViewAsType(source, R.id.fragment_music_container, "field 'musicFragment'", LinearLayout.class);
        target.effectFragment = Utils.findRequiredViewAsType(source, R.id.fragment_effect, "field 'effectFragment'", LinearLayout.class);
        target.buttonBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'buttonBack'", ImageView.class);
        // The save control is fetched as a plain View first so the same instance can be cast into
        // the activity's field and also kept here for listener removal; the description string
        // covers both uses in error messages.
        view = Utils.findRequiredView(source, R.id.linear_button_save, "field 'layoutButtonSave' and method 'onClick'");
        target.layoutButtonSave = Utils.castView(view, R.id.linear_button_save, "field 'layoutButtonSave'", LinearLayout.class);
        saveButtonView = view;
        // The debouncing listener ignores further clicks on any debounced view until its posted
        // re-enable runs, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners delegate to the same onClick, so the activity must tell the
                // sources apart by the clicked view's id.
                target.onClick(clickedView);
            }
        });
        target.iconCheck = Utils.findRequiredViewAsType(source, R.id.image_button_save, "field 'iconCheck'", ImageView.class);
        // The video view and its media controller are bound as two independent fields; nothing
        // here connects one to the other.
        target.videoViewEditor = Utils.findRequiredViewAsType(source, R.id.video_view_editor, "field 'videoViewEditor'", UniversalVideoView.class);
        target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
        // The theme, duration, music, effect and editor buttons repeat the save pattern of find,
        // cast, store and listen; adding another tool needs all four steps plus matching cleanup
        // in unbind().
        view = Utils.findRequiredView(source, R.id.button_tool_theme, "field 'buttonTheme' and method 'onClick'");
        target.buttonTheme = Utils.castView(view, R.id.button_tool_theme, "field 'buttonTheme'", LinearLayout.class);
        themeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_tool_duration, "field 'buttonDuration' and method 'onClick'");
        target.buttonDuration = Utils.castView(view, R.id.button_tool_duration, "field 'buttonDuration'", LinearLayout.class);
        durationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_tool_music, "field 'buttonMusic' and method 'onClick'");
        target.buttonMusic = Utils.castView(view, R.id.button_tool_music, "field 'buttonMusic'", LinearLayout.class);
        musicButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_tool_effect, "field 'buttonEffect' and method 'onClick'");
        target.buttonEffect = Utils.castView(view, R.id.button_tool_effect, "field 'buttonEffect'", LinearLayout.class);
        effectButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_tool_editor, "field 'buttonEditor' and method 'onClick'");
        target.buttonEditor = Utils.castView(view, R.id.button_tool_editor, "field 'buttonEditor'", LinearLayout.class);
        editorButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Dividers use findRequiredView without a class argument, so any View subclass with that
        // id is accepted.
        target.divideTheme = Utils.findRequiredView(source, R.id.view_divide_theme, "field 'divideTheme'");
        target.divideDuration = Utils.findRequiredView(source, R.id.view_divide_duration, "field 'divideDuration'");
        target.divideMusic = Utils.findRequiredView(source, R.id.view_divide_music, "field 'divideMusic'");
        target.divideEffect = Utils.findRequiredView(source, R.id.view_divide_effect, "field 'divideEffect'");
        target.divideEditor = Utils.findRequiredView(source, R.id.view_divide_editor, "field 'divideEditor'");
        // These icons, titles, overlays and the alpha controls get no listener here, so unbind()
        // only has to null their fields.
        target.btnDuration = Utils.findRequiredViewAsType(source, R.id.image_btn_duration, "field 'btnDuration'", ImageView.class);
        target.textDuration = Utils.findRequiredViewAsType(source, R.id.text_title_duration, "field 'textDuration'", TextView.class);
        target.textEditor = Utils.findRequiredViewAsType(source, R.id.text_title_editor, "field 'textEditor'", TextView.class);
        target.textEffect = Utils.findRequiredViewAsType(source, R.id.text_title_effect, "field 'textEffect'", TextView.class);
        target.textMusic = Utils.findRequiredViewAsType(source, R.id.text_title_music, "field 'textMusic'", TextView.class);
        target.textTheme = Utils.findRequiredViewAsType(source, R.id.text_title_theme, "field 'textTheme'", TextView.class);
        target.btnTheme = Utils.findRequiredViewAsType(source, R.id.image_btn_theme, "field 'btnTheme'", ImageView.class);
        target.btnMusic = Utils.findRequiredViewAsType(source, R.id.image_btn_music, "field 'btnMusic'", ImageView.class);
        target.btnEffect = Utils.findRequiredViewAsType(source, R.id.image_btn_effect, "field 'btnEffect'", ImageView.class);
        target.btnEditor = Utils.findRequiredViewAsType(source, R.id.image_btn_editor, "field 'btnEditor'", ImageView.class);
        target.imageOverlayBorder = Utils.findRequiredViewAsType(source, R.id.image_overlay_border, "field 'imageOverlayBorder'", ImageView.class);
        target.imageFilter = Utils.findRequiredViewAsType(source, R.id.image_filter, "field 'imageFilter'", ImageView.class);
        target.layoutSeekBar = Utils.findRequiredViewAsType(source, R.id.layoutSeekBar, "field 'layoutSeekBar'", RelativeLayout.class);
        target.txtAlpha = Utils.findRequiredViewAsType(source, R.id.txtAlpha, "field 'txtAlpha'", TextView.class);
        target.seekBarAlpha = Utils.findRequiredViewAsType(source, R.id.seekBarAlpha, "field 'seekBarAlpha'", SeekBar.class);
        target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", LinearLayout.class);
        // The back container is bound only for its click listener and has no activity field, so
        // backButtonView is the sole reference to it; the buttonBack image above uses a different
        // id and gets no listener.
        view = Utils.findRequiredView(source, R.id.linear_top_video_back, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoEditorActivity target = this.target;
        // A second unbind() throws here; because target is cleared before the views are touched,
        // this check also rejects a repeat call after a first call that failed partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to its views means code that runs after unbind must
        // expect null in every one of these fields.
        target.rootHeader = null;
        target.rootVideo = null;
        target.containerToolBar = null;
        target.rootToolBar = null;
        target.containerFragment = null;
        target.themeFragment = null;
        target.musicFragment = null;
        target.effectFragment = null;
        target.buttonBack = null;
        target.layoutButtonSave = null;
        target.iconCheck = null;
        target.videoViewEditor = null;
        target.mMediaController = null;
        target.buttonTheme = null;
        target.buttonDuration = null;
        target.buttonMusic = null;
        target.buttonEffect = null;
        target.buttonEditor = null;
        target.divideTheme = null;
        target.divideDuration = null;
        target.divideMusic = null;
        target.divideEffect = null;
        target.divideEditor = null;
        target.btnDuration = null;
        target.textDuration = null;
        target.textEditor = null;
        target.textEffect = null;
        target.textMusic = null;
        target.textTheme = null;
        target.btnTheme = null;
        target.btnMusic = null;
        target.btnEffect = null;
        target.btnEditor = null;
        target.imageOverlayBorder = null;
        target.imageFilter = null;
        target.layoutSeekBar = null;
        target.txtAlpha = null;
        target.seekBarAlpha = null;
        target.layoutAd = null;

        // Listeners are removed as well because each anonymous listener captures the activity, so
        // a view that outlives the binding would otherwise keep the activity reachable and keep
        // forwarding clicks to it.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        themeButtonView.setOnClickListener(null);
        themeButtonView = null;
        durationButtonView.setOnClickListener(null);
        durationButtonView = null;
        musicButtonView.setOnClickListener(null);
        musicButtonView = null;
        effectButtonView.setOnClickListener(null);
        effectButtonView = null;
        editorButtonView.setOnClickListener(null);
        editorButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
