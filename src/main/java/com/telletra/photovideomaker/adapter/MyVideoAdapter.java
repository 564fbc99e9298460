/*
 * Builds its list once, in the constructor. It lists the folder's files whose names end in .mp4,
 * keeps none if the folder cannot be listed, and sorts them by last-modified time with the newest
 * first. RecyclerView then inflates an item_my_video row for each file and binds the file's name
 * into its text view; the list is not rebuilt after construction.
 */
package com.telletra.photovideomaker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telletra.photovideomaker.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the .mp4 files of one folder, newest first, a row each with its name.
 */
public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {

    private final Context context;
    private final List<File> videos = new ArrayList<>();

    public MyVideoAdapter(Context context, String folder) {
        this.context = context;
        // listFiles returns null when the path is not a readable directory, which leaves the list
        // empty. The suffix match is case-sensitive, so a name ending in .MP4 is left out.
        File[] files = new File(folder).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".mp4");
            }
        });
        if (files != null) {
            Collections.addAll(videos, files);
        }
        Collections.sort(videos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped so larger times come first; files with equal times
                // keep their listing order because the sort is stable.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textName.setText(videos.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textName;

        ViewHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_video_name);
        }
    }
}
