package org.welmevex.services.repository.server;

import java.util.Date;
import java.util.Map;

/**
 * A file, model or folder as of its last change.
 */
public interface IWelmeVexDirEntry {

	public String getUrl();

	public String getName();

	public WelmeVexNodeKind getKind();

	public long getSize();

	public long getRevision();

	public Date getCreationDate();

	public String getLastAuthor();

	public String getCommitMessage();

	/**
	 * The node's versioned properties, never null.
	 */
	public Map<String, String> getProperties();
}
