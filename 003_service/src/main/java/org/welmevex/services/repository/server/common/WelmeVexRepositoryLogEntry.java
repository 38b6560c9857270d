/*
 * Adapts an SVNKit log entry to the extended log entry interface. Revision, author, date, message
 * and the child flag come from the wrapped entry, while the previous revision and its date are
 * supplied by the caller. getChangedPaths builds a new map on every call. Its values are anonymous
 * views that read from the SVNKit path objects and translate their change type into the change
 * enum.
 */
package org.welmevex.services.repository.server.common;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.tmatesoft.svn.core.SVNLogEntry;
import org.tmatesoft.svn.core.SVNLogEntryPath;
import org.welmevex.services.repository.server.IWelmeVexExtendedRepositoryLogEntry;
import org.welmevex.services.repository.server.IWelmeVexRepositoryLogPath;
import org.welmevex.services.repository.server.WelmeVexRepositoryNodeChangeType;

/**
 * A Subversion log entry; as an extended entry, with the revision before it.
 */
class WelmeVexRepositoryLogEntry implements IWelmeVexExtendedRepositoryLogEntry {

	private final SVNLogEntry entry;
	private final String previousRevision;
	private final Date previousRevisionDate;

	WelmeVexRepositoryLogEntry(SVNLogEntry entry, String previousRevision, Date previousRevisionDate) {
		this.entry = entry;
		this.previousRevision = previousRevision;
		this.previousRevisionDate = previousRevisionDate;
	}

	public String getRevision() {
		// The numeric revision is returned as text, so 42 becomes "42", matching the string form
		// used for the previous revision.
		return String.valueOf(entry.getRevision());
	}

	public String getAuthor() {
		return entry.getAuthor();
	}

	public Date getDate() {
		return entry.getDate();
	}

	public String getMessage() {
		return entry.getMessage();
	}

	public boolean hasChildren() {
		return entry.hasChildren();
	}

	public String getPreviousRevision() {
		return previousRevision;
	}

	public Date getPreviousRevisionDate() {
		return previousRevisionDate;
	}

	public Map<String, IWelmeVexRepositoryLogPath> getChangedPaths() {
		// A LinkedHashMap keeps the order in which the entry's changed paths are iterated. Because
		// the map is rebuilt on each call, edits to it do not reach the wrapped entry.
		Map<String, IWelmeVexRepositoryLogPath> changedPaths = new LinkedHashMap<String, IWelmeVexRepositoryLogPath>();
		for (final SVNLogEntryPath path : entry.getChangedPaths().values()) {
			// Keyed by the path's own path string; if two values carried the same path, the later
			// one would replace the earlier.
			changedPaths.put(path.getPath(), new IWelmeVexRepositoryLogPath() {
				public String getPath() {
					return path.getPath();
				}

				public WelmeVexRepositoryNodeChangeType getAction() {
					switch (path.getType()) {
					case SVNLogEntryPath.TYPE_ADDED:
						return WelmeVexRepositoryNodeChangeType.ADDED;
					case SVNLogEntryPath.TYPE_DELETED:
						return WelmeVexRepositoryNodeChangeType.DELETED;
					case SVNLogEntryPath.TYPE_REPLACED:
						return WelmeVexRepositoryNodeChangeType.REPLACED;
					// Any type other than added, deleted or replaced falls through to MODIFIED,
					// including codes not listed here.
					default:
						return WelmeVexRepositoryNodeChangeType.MODIFIED;
					}
				}

				// Copy source path and revision are passed through unchanged from the SVNKit path.
				public String getCopiedFromPath() {
					return path.getCopyPath();
				}

				public long getCopiedFromRevision() {
					return path.getCopyRevision();
				}
			});
		}
		return changedPaths;
	}
}
