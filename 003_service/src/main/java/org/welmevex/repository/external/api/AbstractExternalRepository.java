package org.welmevex.repository.external.api;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.RepositoryDirEntry;

/**
 * A repository elsewhere that serves the URIs it claims; another bundle implements it and
 * registers it with ExternalRepositoryFactory.
 */
public abstract class AbstractExternalRepository {

	/**
	 * Whether this repository serves the URI.
	 */
	public abstract boolean claims(URI uri);

	public abstract boolean exists(URI uri) throws ExternalRepositoryException;

	/**
	 * A copy of the file that the caller deletes once read, or null when there is none.
	 */
	public abstract File getFile(URI uri) throws ExternalRepositoryException;

	public abstract Resource getModel(URI uri) throws ExternalRepositoryException;

	/**
	 * Saves the model and returns its checksum.
	 */
	public abstract String saveModel(Resource model) throws ExternalRepositoryException;

	public abstract RepositoryDirEntry getInfo(URI uri) throws ExternalRepositoryException;

	public abstract DependenciesInfo getDependencies(URI uri) throws ExternalRepositoryException;
}
