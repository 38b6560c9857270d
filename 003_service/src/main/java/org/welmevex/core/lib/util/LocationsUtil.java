package org.welmevex.core.lib.util;

/**
 * Reads the locations of the repository from the settings (system or Equinox configuration
 * properties).
 */
public class LocationsUtil {

	/** The address of the repository service, e.g. http://localhost:8080/repository */
	public static final String REPOSITORY_LOCATION = "welmevex.repository.location";

	/** The secure address of the repository service; may be unset. */
	public static final String REPOSITORY_SECURE_LOCATION = "welmevex.repository.secureLocation";

	/**
	 * The repository service's address, or null when unset; with stripTrailingSlash, a trailing
	 * '/' is left out.
	 */
	public String getRepositoryLocation(boolean stripTrailingSlash) {
		return read(REPOSITORY_LOCATION, stripTrailingSlash);
	}

	public String getRepositorySecureLocation(boolean stripTrailingSlash) {
		return read(REPOSITORY_SECURE_LOCATION, stripTrailingSlash);
	}

	private static String read(String setting, boolean stripTrailingSlash) {
		String location = System.getProperty(setting);
		if (location == null || location.trim().isEmpty()) {
			return null;
		}
		location = location.trim();
		if (stripTrailingSlash && location.endsWith("/")) {
			location = location.substring(0, location.length() - 1);
		}
		return location;
	}
}
