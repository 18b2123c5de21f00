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
	public final KeyCallback  dataSourceFactory;
	
	public PlayerDrmSessionFactory(CompatHolder cch) {
		dataSourceFactory = cch;
	}
	
	/**
	 * Builds a new session manager on each call; mediaItem is not consulted.
	 */
	@Override
	public s_2 a(x0.n0_2 mediaItem) {
		
		final KeyCallback mediaDataSourceFactory = dataSourceFactory;
		final HashMap<String, String> optionalKeyRequestParameters = new HashMap<>();
		final r_2 mediaDrmCallback = e0_2.p_2;
		final boolean multiSession = false;
		final e_2 loadErrorHandlingPolicy2 = new e_2();
		final int[] playClearSamplesWithoutKeys = {};
		final boolean forceDefaultLicenseUrl = true;
		final HashMap<String, String> keyRequestProperties = new HashMap<>();
		// 5 * 60 * 1000 = 300000 ms, five minutes.
		final long sessionKeepaliveMs = 5 * 60 * 1_000L;
		final HashMap<String, String> keyRequestParameters = optionalKeyRequestParameters;
		// Both names refer to one map. It is cleared and filled from keyRequestProperties, which
		// is empty, so the map passed on stays empty.
		keyRequestParameters.clear();
		keyRequestParameters.putAll(keyRequestProperties);
		
		UUID uuid2 = k_2.c;
		
		return new i_2(uuid2,
		mediaDrmCallback,
		mediaDataSourceFactory,
		keyRequestParameters,
		multiSession,
		playClearSamplesWithoutKeys,
		forceDefaultLicenseUrl,
		loadErrorHandlingPolicy2,
		sessionKeepaliveMs);
	}
}
