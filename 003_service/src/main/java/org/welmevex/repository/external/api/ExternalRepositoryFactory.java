/*
 * Process-wide registry of external repositories: bundles register and unregister them, and
 * getRepository picks the first one that claims a URI.
 */
package org.welmevex.repository.external.api;

import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.emf.common.util.URI;

/**
 * Holds the registered external repositories.
 */
public class ExternalRepositoryFactory {

	private static final ExternalRepositoryFactory INSTANCE = new ExternalRepositoryFactory();

	/**
	 * A copy-on-write list lets lookups iterate over a snapshot, so a concurrent register or
	 * unregister never breaks a running loop.
	 */
	private final CopyOnWriteArrayList<AbstractExternalRepository> repositories = new CopyOnWriteArrayList<AbstractExternalRepository>();

	public static ExternalRepositoryFactory getInstance() {
		return INSTANCE;
	}

	public void registerRepository(AbstractExternalRepository repository) {
		// addIfAbsent compares with equals, so registering the same repository twice keeps one
		// entry.
		repositories.addIfAbsent(repository);
	}

	public void unregisterRepository(AbstractExternalRepository repository) {
		repositories.remove(repository);
	}

	/**
	 * The first registered repository that claims the URI, or null.
	 */
	public AbstractExternalRepository getRepository(URI uri) throws ExternalRepositoryConfigurationException {
		// Registration order decides the winner when two repositories claim the same URI.
		for (AbstractExternalRepository repository : repositories) {
			if (repository.claims(uri)) {
				return repository;
			}
		}
		return null;
	}

	public AbstractExternalRepository[] getAllRepositories() throws ExternalRepositoryConfigurationException {
		// Returns a new array, empty when none are registered; changing it does not touch the
		// registry.
		return repositories.toArray(new AbstractExternalRepository[0]);
	}
}
