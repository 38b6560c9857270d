package org.welmevex.core.lib;

/**
 * Where the repository service is, from the setting welmevex.repository.location (a system or
 * Equinox configuration property).
 */
public class RepositoryHelper {

	public static final String REPOSITORY_LOCATION = "welmevex.repository.location";

	/**
	 * The service's address, e.g. http://localhost:8080/repository, or null when unset.
	 */
	public String getRepositoryServiceLocation() {
		return System.getProperty(REPOSITORY_LOCATION);
	}
}
