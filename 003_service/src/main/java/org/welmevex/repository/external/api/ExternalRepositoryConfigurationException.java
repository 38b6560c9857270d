package org.welmevex.repository.external.api;

/**
 * The registered external repositories can't be consulted.
 */
public class ExternalRepositoryConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ExternalRepositoryConfigurationException(String message) {
		super(message);
	}
}
