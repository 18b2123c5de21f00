/*
 * Opens PlayerActivity on two channels at position 1 and checks the previous and next buttons, the
 * title and the URL the player view shows. It also checks that only the channel with a licenseKey
 * passes keys to the player. Last, it checks that the cast button opens the system cast settings.
 */
package com.sp.tv.view.activity;

import static com.sp.tv.view.activity.ChannelListActivityTest.channel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sp.tv.R;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import model.ChannelItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * A JSON key set in kty, k and kid form; its UTF-8 bytes must reach the player view unchanged.
     */
    static final String KEY = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"a2V5\",\"kid\":\"aWQ\"}]}";
    PlayerActivity player;

    @Before
    public void open() {
        ArrayList<ChannelItem> channels = new ArrayList<>();
        channels.add(channel("One", "https://tv.example/one.m3u8"));
        channels.add(channel("Two", "https://tv.example/two.mpd"));
        channels.get(1).licenseKey = KEY;
        // Starting at 1, the last index, lets the first test press next at the end of the list.
        Intent intent = new Intent().putExtra("ALL_CHANNELS", channels).putExtra("POSITION", 1);
        player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheChannelAtPositionAndStopsAtTheEnds() {
        assertEquals("Two", player.getTitle());
        // Next on the last channel keeps position 1. Two presses of previous reach 0 and then stay
        // there, so the position stays within 0 to 1.
        player.findViewById(R.id.next).performClick();
        assertEquals(1, player.position);
        player.findViewById(R.id.previous).performClick();
        player.findViewById(R.id.previous).performClick();
        assertEquals(0, player.position);
        assertEquals("One", player.getTitle());
        // The player view's text is the current channel's URL, which shows which stream was
        // switched to.
        assertEquals("https://tv.example/one.m3u8", player.playerView.getText().toString());
    }

    @Test
    public void licensedChannelPlaysWithItsKeys() {
        // Channel Two carries KEY, so its bytes are the player's keys; stepping to One, which has
        // no licenseKey, sets keys to null instead of keeping Two's.
        assertArrayEquals(KEY.getBytes(StandardCharsets.UTF_8), player.playerView.keys);
        player.findViewById(R.id.previous).performClick();
        assertNull(player.playerView.keys);
    }

    @Test
    public void castOpensCastSettings() {
        player.findViewById(R.id.cast).performClick();
        // The button starts an intent by action alone, so the action string is checked, not a
        // component.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(player).getNextStartedActivity().getAction());
    }
}
