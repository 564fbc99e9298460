/*
 * Tests the My Video screen against real files. Before each test, deleteAppFolder removes the
 * parent of TEMP_FOLDER and everything under it, so every test starts with no video folder. One
 * test writes two .mp4 files and one .txt with rising modification times, then checks that the
 * list shows only the videos, newest first, and that a tap on the back view finishes the screen.
 * The other starts with no folder and expects the folder to be created and the screen to close.
 */
package com.telletra.photovideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.telletra.photovideomaker.AppConst;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {
    private static final File FOLDER = new File(AppConst.OUT_VIDEO_FOLDER);

    static void deleteAppFolder() throws IOException {
        Path root = new File(AppConst.TEMP_FOLDER).getParentFile().toPath();
        if (Files.exists(root)) {
            // Walking in reverse order puts children before their parents, so each folder is
            // already empty when its turn to be deleted comes.
            try (Stream<Path> paths = Files.walk(root)) {
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Before
    public void clean() throws IOException {
        deleteAppFolder();
    }

    @Test
    public void listsTheVideosNewestFirstAndBackCloses() throws IOException {
        FOLDER.mkdirs();
        String[] names = {"old.mp4", "new.mp4", "note.txt"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(FOLDER, names[i]);
            file.createNewFile();
            // Times of 1,000,000, 2,000,000 and 3,000,000 ms make new.mp4 newer than old.mp4; the
            // .txt is newest of all but must be filtered out.
            file.setLastModified(1_000_000L * (i + 1));
        }
        MyVideoActivity myVideo = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows before getChildAt reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = myVideo.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new.mp4", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("old.mp4", ((TextView) list.getChildAt(1)).getText().toString());
        assertFalse(myVideo.isFinishing());

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point form a tap, delivered straight to the back view
        // rather than through performClick.
        myVideo.rootBack.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        myVideo.rootBack.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(myVideo.isFinishing());
    }

    @Test
    public void aMissingFolderIsCreatedAndTheScreenCloses() {
        MyVideoActivity myVideo = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        assertTrue(FOLDER.isDirectory());
        assertTrue(myVideo.isFinishing());
    }
}
