package org.welmevex.services.repository.server;

/**
 * A path that a revision changed.
 */
public interface IWelmeVexRepositoryLogPath {

	public String getPath();

	public WelmeVexRepositoryNodeChangeType getAction();

	public String getCopiedFromPath();

	public long getCopiedFromRevision();
}
