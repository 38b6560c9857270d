package org.welmevex.services.repository.server;

import java.util.Date;

/**
 * A log entry with the revision before it.
 */
public interface IWelmeVexExtendedRepositoryLogEntry extends IWelmeVexRepositoryLogEntry {

	public String getPreviousRevision();

	public Date getPreviousRevisionDate();
}
