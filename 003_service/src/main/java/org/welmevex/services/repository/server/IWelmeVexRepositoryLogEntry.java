package org.welmevex.services.repository.server;

import java.util.Date;
import java.util.Map;

/**
 * One revision of the repository's log.
 */
public interface IWelmeVexRepositoryLogEntry {

	public String getRevision();

	public String getAuthor();

	public Date getDate();

	public String getMessage();

	public boolean hasChildren();

	/**
	 * The changed paths by path, never null.
	 */
	public Map<String, IWelmeVexRepositoryLogPath> getChangedPaths();
}
