/*
 * Robolectric tests that drive VideoEditorActivity end to end and check what it writes. Each test
 * starts from the editor built in open(), then waits in awaitRender for its background render. The
 * rendered MP4 at VIDEO_TEMP is read back with JCodec to count frames, measure duration and sample
 * decoded pixels. Other tests click tools with MenuActivityTest.click and check the duration
 * dialog's re-render, panel switching, overlay alpha, saving and back.
 */
package com.telletra.photovideomaker.activity;

import static com.telletra.photovideomaker.activity.MenuActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.R;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {
    private static final int[] COLORS = {0xFF0000, 0x00FF00, 0x0000FF};
    private static final int[][] SIZES = {{60, 40}, {40, 60}, {40, 40}};
    /**
     * Where the editor's render lands; the playback, duration and save tests all read this one
     * file.
     */
    private static final File VIDEO_TEMP = new File(AppConst.OUT_VIDEO_TEMP_FOLDER, AppConst.VIDEO_TEMP_NAME + ".mp4");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private VideoEditorActivity editor;

    /**
     * Opens the editor with three photos of one colour each, wide, tall and square, and waits for its video.
     */
    @Before
    public void open() throws Exception {
        // Runs before any photo is written; the save test counts exactly one file in
        // OUT_VIDEO_FOLDER, so leftovers from other tests there would fail it.
        MyVideoActivityTest.deleteAppFolder();
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            // TYPE_INT_RGB has no alpha, so setRGB takes the plain 0xRRGGBB values in COLORS.
            BufferedImage image = new BufferedImage(SIZES[i][0], SIZES[i][1], BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, COLORS[i]);
                }
            }
            // TemporaryFolder deletes these photos after each test, so every test gets fresh
            // files.
            File photo = folder.newFile("photo" + i + ".png");
            ImageIO.write(image, "png", photo);
            photos.add(Uri.fromFile(photo).toString());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity.class)
                .putStringArrayListExtra(AppConst.BUNDLE_KEY_LIST_IMG_PICK, photos);
        // setup() runs the activity through create, start and resume, which is where the render
        // thread is started.
        editor = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
        awaitRender();
    }

    /**
     * Reads editor.renderThread on each call, so after a second render it joins the newer thread.
     */
    private void awaitRender() throws InterruptedException {
        editor.renderThread.join();
        // Idling only after the join lets work that the render thread posted to the main thread
        // run, such as handing the video to the player.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photosAreRenderedIntoAVideoThatPlays() throws Exception {
        assertEquals(VIDEO_TEMP.getPath(), shadowOf(editor.videoViewEditor).getVideoPath());
        DemuxerTrackMeta meta = trackMeta();
        // One frame per photo, so three in all.
        assertEquals(COLORS.length, meta.getTotalFrames());
        // Three photos times the interval parsed from its string, e.g. at 0.5 s each the track
        // lasts 1.5 s, within 0.01 s.
        assertEquals(COLORS.length * Double.parseDouble(AppConst.DEFAULT_INTERVAL_IMAGE), meta.getTotalDuration(), 0.01);
        for (int i = 0; i < COLORS.length; i++) {
            Picture frame = FrameGrab.getFrameFromFile(VIDEO_TEMP, i);
            // Decoded frames come out in the codec's colour space; converting to RGB gives the
            // interleaved bytes that pixel() reads.
            Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
            assertEquals(AppConst.WIDTH_VIDEO, rgb.getWidth());
            // Shifting splits 0xFF0000 into {255, 0, 0}; pixel() clamps its rounding at 255, so
            // pure channels compare exactly.
            assertArrayEquals(new int[]{(COLORS[i] >> 16) & 0xff, (COLORS[i] >> 8) & 0xff, COLORS[i] & 0xff}, pixel(rgb, 360, 360));
            // The wide photo fits the width and the tall one the height; black is around them.
            assertArrayEquals(i == 2 ? new int[]{0, 0, 255} : new int[]{0, 0, 0}, pixel(rgb, i == 0 ? 360 : 10, i == 1 ? 360 : 10));
        }
    }

    private static DemuxerTrackMeta trackMeta() throws Exception {
        // Reads duration and frame count from the first video track's metadata in the MP4 header,
        // without decoding frames.
        return org.jcodec.containers.mp4.demuxer.MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(VIDEO_TEMP))
                .getVideoTracks().get(0).getMeta();
    }

    private static int[] pixel(Picture rgb, int x, int y) {
        byte[] data = rgb.getPlaneData(0);
        // Plane 0 holds R, G, B bytes side by side, three per pixel, row after row.
        int i = (y * rgb.getWidth() + x) * 3;
        int[] value = new int[3];
        for (int c = 0; c < 3; c++) {
            // Rounded to the nearest 32 so that the encoder's small losses do not count.
            value[c] = Math.min(255, Math.round((data[i + c] + 128) / 32f) * 32);
        }
        return value;
    }

    @Test
    public void aNewDurationRendersAgain() throws Exception {
        click(editor, R.id.button_tool_duration);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the default duration already checked.
        assertEquals(AppConst.DEFAULT_DURATION_SELECT_INDEX, dialog.getListView().getCheckedItemPosition());
        // Item 0 is the 0.5 s per photo choice, which starts a new render.
        shadowOf(dialog).clickOnItem(0);
        awaitRender();
        assertEquals(COLORS.length * 0.5, trackMeta().getTotalDuration(), 0.01);
    }

    @Test
    public void toolsSwitchPanelsAndTheEditorSetsTheOverlayAlpha() {
        assertEquals("60%", editor.txtAlpha.getText().toString());
        assertEquals(AppConst.DEFAULT_OPACITY, editor.imageOverlayBorder.getAlpha(), 0.001);
        // These three arrays line up by index: button i should show panel i and divider i.
        int[] buttons = {R.id.button_tool_theme, R.id.button_tool_music, R.id.button_tool_effect, R.id.button_tool_editor};
        View[] panels = {editor.themeFragment, editor.musicFragment, editor.effectFragment, editor.layoutSeekBar};
        View[] dividers = {editor.divideTheme, editor.divideMusic, editor.divideEffect, editor.divideEditor};
        for (int chosen = 0; chosen < buttons.length; chosen++) {
            click(editor, buttons[chosen]);
            for (int i = 0; i < buttons.length; i++) {
                // Unchosen panels are GONE, taking no room, while unchosen dividers below are only
                // INVISIBLE and keep their space.
                assertEquals(i == chosen ? View.VISIBLE : View.GONE, panels[i].getVisibility());
                assertEquals(i == chosen ? View.VISIBLE : View.INVISIBLE, dividers[i].getVisibility());
            }
        }
        // The progress is a percent: 25 sets both overlays to alpha 0.25 and the label to 25%.
        editor.seekBarAlpha.setProgress(25);
        assertEquals(0.25f, editor.imageOverlayBorder.getAlpha(), 0.001);
        assertEquals(0.25f, editor.imageFilter.getAlpha(), 0.001);
        assertEquals("25%", editor.txtAlpha.getText().toString());
    }

    @Test
    public void saveWritesADatedVideoThatMyVideoListsAndBackCloses() throws Exception {
        click(editor, R.id.linear_button_save);
        // listFiles gives null if saving made no folder, and the length check then throws.
        File[] saved = new File(AppConst.OUT_VIDEO_FOLDER).listFiles();
        assertEquals(1, saved.length);
        // Name is Video_ with a four-digit year, five two-digit parts and AM or PM; the name is
        // passed as the message so a failure shows it.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Video_\\d{4}(_\\d\\d){5}_(AM|PM)\\.mp4"));
        // The saved file must be a byte-for-byte copy of the rendered temp video.
        assertArrayEquals(Files.readAllBytes(VIDEO_TEMP.toPath()), Files.readAllBytes(saved[0].toPath()));
        // The intent the editor started after saving opens MyVideoActivity, whose list must show
        // the one saved video.
        Intent myVideo = shadowOf(editor).getNextStartedActivity();
        assertEquals(1, Robolectric.buildActivity(MyVideoActivity.class, myVideo).setup().get()
                .mRecyclerView.getAdapter().getItemCount());

        click(editor, R.id.linear_top_video_back);
        assertTrue(editor.isFinishing());
    }
}
