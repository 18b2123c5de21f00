/*
 * Handles a player button chosen by mode: 0 opens the system cast settings, 1 steps to the next
 * channel, and any other value steps to the previous one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sp.tv.view.activity.PlayerActivity;

import model.ChannelItem;

public final class PlayerClickListener implements View.OnClickListener {
	public final int                     mode;
	public final PlayerActivity          activity;
	
	public PlayerClickListener(PlayerActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		switch(mode)
		{
			case 0:
				activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
			break;
			
			case 1:
				// Position moves only inside the list and only with a player view. At the last
				// channel the position equals size - 1, so the click does nothing. The
				// pre-increment updates the activity's position before playChannel runs.
				if((activity.position < activity.channels.size() - 1)
				&& (activity.playerView != null))
				{
					ChannelItem item = (ChannelItem) activity.channels.get(++activity.position);
					activity.playChannel(item);
				}
			break;
			
			default:
				if((activity.position > 0)
				&& (activity.playerView != null))
				{
					ChannelItem item = 
					(ChannelItem) activity.channels.get(--activity.position);
					activity.playChannel(item);
				}
			break;
		}
	}
}
