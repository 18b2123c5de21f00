/*
 * Reads the serialized channel list and the start index from the launching intent, then plays that
 * channel in the PlayerView. The cast, next and previous buttons each get a PlayerClickListener
 * that is given this activity and the mode 0, 1 or 2. position, channels and playChannel are
 * public members available to those listeners.
 */
package com.sp.tv.view.activity;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

import com.sp.tv.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.compat.CompatHolder;
import app.compat.HostActivity;
import app.ui.PlayerClickListener;
import app.ui.PlayerDrmSessionFactory;
import model.ChannelItem;
import player.PlayerView;

/** Plays the channel at POSITION of ALL_CHANNELS; Previous and Next move through the list. */
public final class PlayerActivity extends HostActivity {
    public int position;
    public List channels;
    public PlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        channels = (List) getIntent().getSerializableExtra("ALL_CHANNELS");
        // A missing POSITION means index 0. A missing ALL_CHANNELS extra, or an index outside the
        // list, throws when the first channel is fetched below.
        position = getIntent().getIntExtra("POSITION", 0);
        playerView = findViewById(R.id.playerView);
        findViewById(R.id.cast).setOnClickListener(new PlayerClickListener(this, 0));
        findViewById(R.id.next).setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(R.id.previous).setOnClickListener(new PlayerClickListener(this, 2));
        playChannel((ChannelItem) channels.get(position));
    }

    /** A channel with a licenseKey plays with it as its ClearKey keys. */
    public void playChannel(ChannelItem item) {
        setTitle(item.name);
        MediaItem mediaItem = new MediaItem(item.url);
        // An empty licenseKey plays without DRM by passing null. Otherwise the key text is encoded
        // as UTF-8 bytes and wrapped in a CompatHolder, and PlayerDrmSessionFactory turns that
        // into the DRM argument for this MediaItem.
        playerView.play(mediaItem, item.licenseKey.isEmpty() ? null
                : new PlayerDrmSessionFactory(new CompatHolder(item.licenseKey.getBytes(StandardCharsets.UTF_8))).get(mediaItem));
    }
}
