// Stand-in for the picture selector screen: lists the device's videos (or images); a tap returns the choice.
package com.stark.picselect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.stark.picselect.SelectionConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;

/** Reads the config of the selector built last (SelectionConfig.current); a tap hands one item to its callback. */
public class PictureSelectActivity extends Activity {

    private List<MediaInfo> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionConfig config = SelectionConfig.current;
        boolean video = config == null || config.mediaType == SelectionConfig.MEDIA_VIDEO;
        List<MediaInfo> loaded = video ? MediaLoader.loadVideo() : MediaLoader.loadImage();
        if (loaded != null) {
            media = loaded;
        }
        List<String> names = new ArrayList<>();
        for (MediaInfo info : media) {
            names.add(info.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deliver(media.get(position));
            }
        });
        setContentView(listView);
    }

    private void deliver(MediaInfo info) {
        SelectionConfig config = SelectionConfig.current;
        if (config != null && config.resultListener != null) {
            List<SelectMediaEntity> chosen = new ArrayList<>();
            chosen.add(new SelectMediaEntity(info.getPath()));
            config.resultListener.onResult(chosen);
        }
        finish();
    }
}
