/*
 * Eagerly built singleton holding one LocationsUtil, so every caller of
 * getInstance().getLocationsUtil() shares the same object.
 */
package org.welmevex.core.lib.util;

/**
 * Gives the LocationsUtil of this program.
 */
public class LocationsUtilFactory {

	private static final LocationsUtilFactory INSTANCE = new LocationsUtilFactory();

	private final LocationsUtil locationsUtil = new LocationsUtil();

	public static LocationsUtilFactory getInstance() {
		return INSTANCE;
	}

	public LocationsUtil getLocationsUtil() {
		return locationsUtil;
	}
}
