/*
 * Wraps an SVNKit directory entry together with a caller-supplied URL, node kind, commit message
 * and property map. Size, revision, date and author are read from the wrapped entry on each call,
 * while the other values are returned as given to the constructor.
 */
package org.welmevex.services.repository.server.common;

import java.util.Date;
import java.util.Map;

import org.tmatesoft.svn.core.SVNDirEntry;
import org.welmevex.services.repository.server.IWelmeVexDirEntry;
import org.welmevex.services.repository.server.WelmeVexNodeKind;

/**
 * A Subversion directory entry with the node's kind, repository URI and properties.
 */
class WelmeVexDirEntry implements IWelmeVexDirEntry {

	private final String url;
	private final SVNDirEntry entry;
	private final WelmeVexNodeKind kind;
	private final String commitMessage;
	private final Map<String, String> properties;

	WelmeVexDirEntry(String url, SVNDirEntry entry, WelmeVexNodeKind kind, String commitMessage,
			Map<String, String> properties) {
		this.url = url;
		this.entry = entry;
		this.kind = kind;
		this.commitMessage = commitMessage;
		this.properties = properties;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		// Keeps the text after the last slash: "repo/trunk/b.txt" gives "b.txt". With no slash,
		// lastIndexOf gives -1, so the whole string is returned. A trailing slash yields "".
		return url.substring(url.lastIndexOf('/') + 1);
	}

	public WelmeVexNodeKind getKind() {
		return kind;
	}

	public long getSize() {
		return entry.getSize();
	}

	public long getRevision() {
		return entry.getRevision();
	}

	public Date getCreationDate() {
		return entry.getDate();
	}

	public String getLastAuthor() {
		return entry.getAuthor();
	}

	public String getCommitMessage() {
		return commitMessage;
	}

	public Map<String, String> getProperties() {
		return properties;
	}
}
