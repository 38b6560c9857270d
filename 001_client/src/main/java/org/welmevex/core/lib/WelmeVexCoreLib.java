package org.welmevex.core.lib;

/**
 * Entry point to the helpers of the client.
 */
public class WelmeVexCoreLib {

	private static final RepositoryHelper REPOSITORY_HELPER = new RepositoryHelper();

	public static RepositoryHelper getRepositoryHelper() {
		return REPOSITORY_HELPER;
	}
}
