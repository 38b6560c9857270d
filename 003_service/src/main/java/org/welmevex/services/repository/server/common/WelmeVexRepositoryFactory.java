package org.welmevex.services.repository.server.common;

import java.io.File;

import org.tmatesoft.svn.core.SVNException;
import org.welmevex.dosgi.repository.descriptor.RepositoryRuntimeException;
import org.welmevex.services.repository.server.IWelmeVexRepository;

/**
 * Creates the repository backend over the storage folder that the setting
 * welmevex.repository.storage names; null when it is unset.
 */
public class WelmeVexRepositoryFactory {

	public static final String REPOSITORY_STORAGE = "welmevex.repository.storage";

	public static IWelmeVexRepository createWelmeVexRepository() {
		String storage = System.getProperty(REPOSITORY_STORAGE);
		if (storage == null || storage.trim().isEmpty()) {
			return null;
		}
		try {
			return new SvnWelmeVexRepository(new File(storage.trim()).getAbsoluteFile());
		} catch (SVNException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
	}
}
