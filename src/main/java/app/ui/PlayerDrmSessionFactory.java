/*
 * Supplies ClearKey session managers built from fixed settings: one session at a time, no DRM
 * sessions for clear tracks, clear samples played before keys arrive, and a five-minute keepalive
 * for released sessions.
 */
package app.ui;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import app.compat.CompatHolder;

import java.util.HashMap;
import java.util.UUID;

import drm.KeyCallback;

/**
 * Creates a new session manager for every media item, using the callback
 * given at construction.
 */
public final class PlayerDrmSessionFactory implements DrmSessionManagerProvider {
	public final KeyCallback  drmCallback;
	
	/**
	 * The CompatHolder is stored as the KeyCallback, so key requests from every manager go to this
	 * one object.
	 */
	public PlayerDrmSessionFactory(CompatHolder drmCallback) {
		this.drmCallback = drmCallback;
	}
	
	@Override
	public DrmSessionManager get(MediaItem mediaItem) {
		
		// The key request parameters stay empty.
		final HashMap<String, String> keyRequestParameters = new HashMap<>();
		final ExoMediaDrm.Provider mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
		final boolean multiSession = false;
		final DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
		// With an empty array, tracks of clear content never open a DRM session.
		final int[] useDrmSessionsForClearContentTrackTypes = {};
		// Allows clear samples at the start of a stream to play while the keys are still loading.
		final boolean playClearSamplesWithoutKeys = true;
		// 5 * 60 * 1000 = 300000 ms is how long a released session stays open for reuse.
		final long sessionKeepaliveMs = 5 * 60 * 1_000L;
		
		UUID uuid = C.CLEARKEY_UUID;
		
		return new DefaultDrmSessionManager(uuid,
		mediaDrmProvider,
		drmCallback,
		keyRequestParameters,
		multiSession,
		useDrmSessionsForClearContentTrackTypes,
		playClearSamplesWithoutKeys,
		loadErrorHandlingPolicy,
		sessionKeepaliveMs);
	}
}
