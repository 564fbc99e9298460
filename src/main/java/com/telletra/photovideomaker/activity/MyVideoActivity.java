/*
 * Shows the saved videos in AppConst.OUT_VIDEO_FOLDER as a vertical list, with a back control that
 * closes the screen. If that folder does not exist yet, it is created and the screen closes at
 * once, leaving nothing to list.
 */
package com.telletra.photovideomaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telletra.photovideomaker.AppConst;
import com.telletra.photovideomaker.R;
import com.telletra.photovideomaker.adapter.MyVideoAdapter;

import java.io.File;

import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.UtilLib;

public class MyVideoActivity extends BaseActivity {

    /**
     * Launches this screen with a plain intent carrying no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyVideoActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_list_video_saved)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_action_bar_title_common)
    TextView textTitleBar;
    @BindView(R.id.linear_root_btn_back)
    LinearLayout rootBack;

    private MyVideoAdapter mVideoAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        // Binding must follow setContentView so the bound views already exist in the window.
        ButterKnife.bind(this);
        textTitleBar.setText(R.string.text_title_my_studio);

        // The back control reacts through the library's touch-scale listener and finishes the
        // activity.
        UtilLib.getInstance().setOnCustomTouchViewScale(rootBack, new OnCustomClickListener() {
            @Override
            public void OnCustomClick(View v, MotionEvent event) {
                finish();
            }
        });
        File videoFolder = new File(AppConst.OUT_VIDEO_FOLDER);
        if (!videoFolder.exists()) {
            videoFolder.mkdirs();
            finish();
        } else {
            // The adapter receives the folder path and supplies the items. LinearLayoutManager
            // lays them out in one vertical column.
            mVideoAdapter = new MyVideoAdapter(this, AppConst.OUT_VIDEO_FOLDER);
            mRecyclerView.setAdapter(mVideoAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
