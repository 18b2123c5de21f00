package app.ui;

import c2.r_2;

import app.compat.CompatHolder;

import h5.e_2;

import java.util.HashMap;
import java.util.UUID;

import k1.e0_2;
import drm.KeyCallback;
import k1.i_2;
import k1.s_2;
import k1.t_2;

import x0.k_2;

/**
 * Creates a new session manager for every media item, using the callback
 * given at construction.
 */
public final class PlayerDrmSessionFactory implements t_2 {
	public final KeyCallback  drmCallback;
	
	public PlayerDrmSessionFactory(CompatHolder drmCallback) {
		this.drmCallback = drmCallback;
	}
	
	/**
	 * Builds a new session manager on each call; mediaItem is not consulted.
	 */
	@Override
	public s_2 a(x0.n0_2 mediaItem) {
		
		// The key request parameters stay empty.
		final HashMap<String, String> keyRequestParameters = new HashMap<>();
		final r_2 mediaDrmProvider = e0_2.p_2;
		final boolean multiSession = false;
		final e_2 loadErrorHandlingPolicy = new e_2();
		final int[] useDrmSessionsForClearContentTrackTypes = {};
		final boolean playClearSamplesWithoutKeys = true;
		// 5 * 60 * 1000 = 300000 ms, five minutes.
		final long sessionKeepaliveMs = 5 * 60 * 1_000L;
		
		UUID uuid = k_2.c;
		
		return new i_2(uuid,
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
