/*
 * Builds a slideshow video from the photo URIs that MenuActivity passes in, plays it, and saves a
 * copy. onCreate reads the URIs, sets up the opacity seek bar and the ad, shows the theme tool and
 * starts the first render; each choice in the duration dialog starts another. Every render runs on
 * its own thread, which first joins the render thread before it, so renders write the single temp
 * file one after another. renderThread is the shared handle, and saveVideo joins it before copying
 * that file. A render decodes each URI, centres it in an RGB frame and encodes the frames with
 * jcodec; any failure to read or encode ends in the toast from showFailed.
 */
package com.telletra.photovideomaker.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.CustomLayoutAdvanced;
import com.telletra.photovideomaker.KeyAds;
import com.telletra.photovideomaker.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Rational;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lib.bazookastudio.admanager.AdManager;
import lib.bazookastudio.admanager.KeyManagerAd;

import mylibsutil.AdSizeAdvanced;

/**
 * Renders the picked photos into a slideshow video, plays it, and saves it into the video folder.
 */
public class VideoEditorActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.root_header_video_editor)
    RelativeLayout rootHeader;
    @BindView(R.id.video_layout)
    FrameLayout rootVideo;
    @BindView(R.id.container_tool_bar)
    LinearLayout containerToolBar;
    @BindView(R.id.root_tool_bar)
    LinearLayout rootToolBar;
    @BindView(R.id.toolbox_container_fragment)
    FrameLayout containerFragment;
    @BindView(R.id.fragment_theme)
    LinearLayout themeFragment;
    @BindView(R.id.fragment_music_container)
    LinearLayout musicFragment;
    @BindView(R.id.fragment_effect)
    LinearLayout effectFragment;
    @BindView(R.id.button_back)
    ImageView buttonBack;
    @BindView(R.id.linear_button_save)
    LinearLayout layoutButtonSave;
    @BindView(R.id.image_button_save)
    ImageView iconCheck;
    @BindView(R.id.video_view_editor)
    UniversalVideoView videoViewEditor;
    @BindView(R.id.media_controller)
    UniversalMediaController mMediaController;
    @BindView(R.id.button_tool_theme)
    LinearLayout buttonTheme;
    @BindView(R.id.button_tool_duration)
    LinearLayout buttonDuration;
    @BindView(R.id.button_tool_music)
    LinearLayout buttonMusic;
    @BindView(R.id.button_tool_effect)
    LinearLayout buttonEffect;
    @BindView(R.id.button_tool_editor)
    LinearLayout buttonEditor;
    @BindView(R.id.view_divide_theme)
    View divideTheme;
    @BindView(R.id.view_divide_duration)
    View divideDuration;
    @BindView(R.id.view_divide_music)
    View divideMusic;
    @BindView(R.id.view_divide_effect)
    View divideEffect;
    @BindView(R.id.view_divide_editor)
    View divideEditor;
    @BindView(R.id.image_btn_duration)
    ImageView btnDuration;
    @BindView(R.id.text_title_duration)
    TextView textDuration;
    @BindView(R.id.text_title_editor)
    TextView textEditor;
    @BindView(R.id.text_title_effect)
    TextView textEffect;
    @BindView(R.id.text_title_music)
    TextView textMusic;
    @BindView(R.id.text_title_theme)
    TextView textTheme;
    @BindView(R.id.image_btn_theme)
    ImageView btnTheme;
    @BindView(R.id.image_btn_music)
    ImageView btnMusic;
    @BindView(R.id.image_btn_effect)
    ImageView btnEffect;
    @BindView(R.id.image_btn_editor)
    ImageView btnEditor;
    @BindView(R.id.image_overlay_border)
    ImageView imageOverlayBorder;
    @BindView(R.id.image_filter)
    ImageView imageFilter;
    @BindView(R.id.layoutSeekBar)
    RelativeLayout layoutSeekBar;
    @BindView(R.id.txtAlpha)
    TextView txtAlpha;
    @BindView(R.id.seekBarAlpha)
    SeekBar seekBarAlpha;
    @BindView(R.id.layoutAd)
    LinearLayout layoutAd;

    private List<String> listImages;
    /**
     * Seconds per photo, kept as text and parsed by renderVideo; chooseDuration sets it from the
     * list_duration array, so each entry there must parse as a float.
     */
    private String intervalImage = AppConst.DEFAULT_INTERVAL_IMAGE;
    /**
     * The checked item of the duration dialog, kept beside intervalImage so the dialog reopens on
     * the current choice.
     */
    private int durationIndex = AppConst.DEFAULT_DURATION_SELECT_INDEX;
    /**
     * Every render overwrites this one file and saveVideo copies from it, so only renders ordered
     * through renderThread may write it.
     */
    private final File videoTemp = new File(AppConst.OUT_VIDEO_TEMP_FOLDER, AppConst.VIDEO_TEMP_NAME + ".mp4");
    /**
     * The render in progress; a new render waits for the one before it.
     */
    Thread renderThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        ButterKnife.bind(this);
        // The URI list is read once here and then only iterated, on the render thread, by
        // writeSlideshow.
        listImages = getIntent().getStringArrayListExtra(AppConst.BUNDLE_KEY_LIST_IMG_PICK);
        videoViewEditor.setMediaController(mMediaController);
        seekBarAlpha.setOnSeekBarChangeListener(this);
        // The listener is attached first so that this change reaches onProgressChanged; for
        // example, with a max of 100 and a default opacity of 0.5 the progress becomes 50.
        seekBarAlpha.setProgress(Math.round(AppConst.DEFAULT_OPACITY * seekBarAlpha.getMax()));
        AdManager.getInstance().createAdvancedAndAddView(this, layoutAd, CustomLayoutAdvanced.getAdMobView300dp(this),
                CustomLayoutAdvanced.getFacebookView300dp(this), AdSizeAdvanced.HEIGHT_300DP, null,
                new KeyManagerAd(KeyAds.KEY_ADMOB_ADVANCED, KeyAds.KEY_ADMOB_BANNER));
        // The theme tool is the one shown on entry, and the first render starts right after.
        selectTool(divideTheme, themeFragment);
        renderVideo();
    }

    /**
     * Dispatches by view id. Four ids switch the tool panel, the duration id opens a dialog
     * instead of a panel, save copies the video and the back id closes the screen; any other id
     * does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_tool_theme:
                selectTool(divideTheme, themeFragment);
                break;
            case R.id.button_tool_music:
                selectTool(divideMusic, musicFragment);
                break;
            case R.id.button_tool_effect:
                selectTool(divideEffect, effectFragment);
                break;
            case R.id.button_tool_editor:
                selectTool(divideEditor, layoutSeekBar);
                break;
            case R.id.button_tool_duration:
                chooseDuration();
                break;
            case R.id.linear_button_save:
                saveVideo();
                break;
            case R.id.linear_top_video_back:
                finish();
                break;
        }
    }

    /**
     * Marks the chosen tool by its divider and shows its panel alone.
     */
    private void selectTool(View divide, View panel) {
        // INVISIBLE keeps each divider's space so the toolbar does not shift as the mark moves;
        // duration has a divider in this list but opens a dialog, so no call marks it.
        for (View view : new View[]{divideTheme, divideDuration, divideMusic, divideEffect, divideEditor}) {
            view.setVisibility(view == divide ? View.VISIBLE : View.INVISIBLE);
        }
        // Panels use GONE so the one shown takes the container's whole space; the editor tool's
        // panel is the opacity seek bar layout.
        for (View view : new View[]{themeFragment, musicFragment, effectFragment, layoutSeekBar}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    private void chooseDuration() {
        final String[] durations = getResources().getStringArray(R.array.list_duration);
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_duration)
                .setSingleChoiceItems(durations, durationIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking an item closes the dialog at once and re-renders with that
                        // entry's seconds, even when the same item is picked again.
                        dialog.dismiss();
                        durationIndex = which;
                        intervalImage = durations[which];
                        renderVideo();
                    }
                })
                .show();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress maps to an alpha from 0 to 1; for example, 30 of a max of 100 gives 0.3 and
        // shows 30 in the percent text.
        float alpha = (float) progress / seekBar.getMax();
        imageOverlayBorder.setAlpha(alpha);
        imageFilter.setAlpha(alpha);
        txtAlpha.setText(getString(R.string.text_alpha_percent, Math.round(alpha * 100)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void renderVideo() {
        // The previous thread is captured before the field is replaced, so the new thread waits on
        // exactly the render before it, and a run of quick changes renders in order.
        final Thread previous = renderThread;
        // Parsing happens on the calling thread, so an interval that is not a number throws here,
        // before any thread starts.
        final float seconds = Float.parseFloat(intervalImage);
        renderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (previous != null) {
                        // Joining keeps two renders from writing videoTemp at the same time; an
                        // interrupt while waiting is handled as a failed render.
                        previous.join();
                    }
                    writeSlideshow(seconds);
                    // The video view is touched only on the UI thread; each finished render
                    // reloads the same path and plays it from the start.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoViewEditor.setVideoPath(videoTemp.getPath());
                            videoViewEditor.start();
                        }
                    });
                } catch (IOException | InterruptedException e) {
                    // showFailed posts its toast to the UI thread, so it can be called from this
                    // worker thread.
                    showFailed();
                }
            }
        });
        renderThread.start();
    }

    /**
     * Writes each photo as one frame that lasts the given seconds, scaled to fit the video's square.
     */
    private void writeSlideshow(float seconds) throws IOException {
        // The temp folder is created when it is missing, so the very first render can open the
        // file.
        videoTemp.getParentFile().mkdirs();
        // The finally below closes this channel even when decoding or encoding throws.
        SeekableByteChannel channel = NIOUtils.writableChannel(videoTemp);
        try {
            // The frame rate is 10 / (tenths of a second a photo), so half seconds work too.
            SequenceEncoder encoder = SequenceEncoder.createWithFps(channel, new Rational(10, Math.round(seconds * 10)));
            for (String image : listImages) {
                // Photos are decoded and encoded in list order; a URI that will not decode ends
                // the render with an IOException.
                encoder.encodeNativeFrame(toPicture(decode(image)));
            }
            // finish completes the MP4 after the last frame; the video view is pointed at the file
            // only after this returns.
            encoder.finish();
        } finally {
            NIOUtils.closeQuietly(channel);
        }
    }

    private Bitmap decode(String image) throws IOException {
        // Try-with-resources closes the stream after decoding, and openInputStream throws
        // FileNotFoundException, which is an IOException, when the URI cannot be opened.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(image))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and that becomes an IOException
            // so the render's catch handles it.
            if (bitmap == null) {
                throw new IOException("Not an image: " + image);
            }
            return bitmap;
        }
    }

    /**
     * An RGB picture of the video's size, black around the photo; jcodec keeps samples as value - 128.
     */
    private static Picture toPicture(Bitmap photo) {
        int width = AppConst.WIDTH_VIDEO;
        int height = AppConst.HEIGHT_VIDEO;
        // The smaller ratio fits the whole photo inside the frame without cropping; for example, a
        // 1000x500 photo in a 720x720 frame scales by 0.72 to 720x360.
        float scale = Math.min((float) width / photo.getWidth(), (float) height / photo.getHeight());
        // Each rounded size is clamped to at least 1 so a very thin photo still gives a valid
        // bitmap size.
        int w = Math.max(1, Math.round(photo.getWidth() * scale));
        int h = Math.max(1, Math.round(photo.getHeight() * scale));
        int[] pixels = new int[w * h];
        // pixels holds packed ARGB ints row by row, with a stride of w.
        Bitmap.createScaledBitmap(photo, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        Arrays.fill(rgb, (byte) -128);
        // The offsets centre the photo; in the example above, left is 0 and top is (720-360)/2 =
        // 180, leaving 180 black rows above and below.
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[y * w + x];
                // Each pixel takes three bytes, R, G, B, in a row-major plane as wide as the full
                // frame, so the index is shifted by the centring offsets.
                int i = ((top + y) * width + left + x) * 3;
                // Alpha is dropped, and each 0..255 channel is shifted down by 128, so 255 becomes
                // 127 and 0 becomes -128.
                rgb[i] = (byte) (((pixel >> 16) & 0xff) - 128);
                rgb[i + 1] = (byte) (((pixel >> 8) & 0xff) - 128);
                rgb[i + 2] = (byte) ((pixel & 0xff) - 128);
            }
        }
        return picture;
    }

    /**
     * Copies the rendered video into the video folder under a dated name, then opens My Video.
     */
    private void saveVideo() {
        try {
            // The latest render itself waits for the ones before it, so once this join returns the
            // copy reads a finished file; onCreate has always started a render, so the field is
            // set.
            renderThread.join();
            File folder = new File(AppConst.OUT_VIDEO_FOLDER);
            folder.mkdirs();
            // The name carries the current time in AppConst's format, so two saves that format to
            // the same text share one name, and REPLACE_EXISTING overwrites the earlier copy.
            String name = AppConst.OUT_VIDEO_PREFIX + new SimpleDateFormat(AppConst.OUT_VIDEO_NAME_FORMAT).format(new Date()) + ".mp4";
            Files.copy(videoTemp.toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // My Video opens only after a successful copy; on failure the toast shows and the
            // screen stays.
            MyVideoActivity.startActivity(this);
        } catch (IOException | InterruptedException e) {
            showFailed();
        }
    }

    private void showFailed() {
        // Posting to the UI thread lets the render thread and the UI thread report a failure in
        // the same way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VideoEditorActivity.this, R.string.text_video_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
