package org.welmevex.services.repository.server;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.activation.DataSource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.welmevex.dosgi.repository.descriptor.ConstraintViolationException;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.InvalidRevisionException;
import org.welmevex.dosgi.repository.descriptor.InvalidServiceDescriptionException;
import org.welmevex.dosgi.repository.descriptor.InvalidValueException;
import org.welmevex.dosgi.repository.descriptor.LockedException;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.OptionsMap;
import org.welmevex.dosgi.repository.descriptor.PathFileContentMapEntry;
import org.welmevex.dosgi.repository.descriptor.ServiceProperties;
import org.welmevex.dosgi.repository.descriptor.UnresolvedReferencesException;

import status.StatusModel;

/**
 * The repository backend of the service: versioned folders, files and models. A URI names a path
 * inside the repository, such as /project/model.ecore; a revision is a revision number, "-1"
 * meaning the newest. The session's "username" is the author of what a call commits and the owner
 * of what it locks. Failures of the store itself are RepositoryRuntimeExceptions.
 */
public interface IWelmeVexRepository {

	public void addWelmeVexRepositoryListener(IWelmeVexRepositoryListener listener);

	/**
	 * True only for a user and password that the repository lists.
	 */
	public boolean authenticate(String username, String password);

	public boolean exists(IWelmeVexSession session, URI uri, String revision);

	public List<WelmeVexNodeKind> checkPath(IWelmeVexSession session, URI uri, String revision)
			throws NonExistingResourceException;

	/**
	 * The entry of the path itself.
	 */
	public List<IWelmeVexDirEntry> info(IWelmeVexSession session, URI uri, String revision)
			throws NonExistingResourceException;

	/**
	 * Returns the folder's own entry and adds its children to entries.
	 */
	public IWelmeVexDirEntry getDir(IWelmeVexSession session, URI uri, String revision,
			boolean includeCommitMessages, List<IWelmeVexDirEntry> entries)
			throws NonExistingResourceException;

	/**
	 * Returns the new revision.
	 */
	public String createDir(IWelmeVexSession session, URI uri, String logMessage, OptionsMap options)
			throws InvalidValueException, LockedException;

	/**
	 * Returns the content's checksum; the option MB_MimeType is kept as the file's svn:mime-type.
	 */
	public String createFile(IWelmeVexSession session, URI uri, InputStream content, String logMessage,
			OptionsMap options) throws InvalidValueException, LockedException;

	public String checkInFile(IWelmeVexSession session, URI uri, InputStream content, String logMessage,
			OptionsMap options) throws NonExistingResourceException, LockedException;

	/**
	 * Writes the content at the revision to out and puts the file's properties in properties.
	 */
	public void checkOutFile(IWelmeVexSession session, URI uri, String revision, Map<String, Object> properties,
			OutputStream out) throws NonExistingResourceException;

	public void delete(IWelmeVexSession session, URI uri, String logMessage, String revision)
			throws NonExistingResourceException, LockedException;

	public void copy(IWelmeVexSession session, URI[] sources, URI destination, Boolean isMove,
			Boolean failWhenDstExists, String logMessage) throws InvalidValueException,
			ConstraintViolationException, UnresolvedReferencesException, InvalidRevisionException,
			NonExistingResourceException;

	/**
	 * Creates files, checks files in, creates folders and deletes paths in one revision, which it
	 * returns.
	 */
	public String commit(IWelmeVexSession session, List<PathFileContentMapEntry> createFileMap,
			List<PathFileContentMapEntry> checkInFileMap, List<String> folderPaths, List<String> deletionPaths,
			String logMessage) throws NonExistingResourceException, InvalidValueException, LockedException;

	public void lock(IWelmeVexSession session, URI uri) throws NonExistingResourceException, LockedException;

	public void unlock(IWelmeVexSession session, URI uri) throws NonExistingResourceException, LockedException;

	public LockInfo[] getLocks(IWelmeVexSession session, String urlPrefix);

	public IWelmeVexRepositoryLogEntry[] getLogEntries(IWelmeVexSession session, URI[] targets,
			String startRevision, String endRevision, boolean changedPath, boolean strictNode, Long limit,
			Boolean includeMergedRevisions, String[] revisionProperties)
			throws InvalidValueException, ConstraintViolationException, UnresolvedReferencesException;

	/**
	 * The entry of the revision, or with a timestamp other than -1, of the newest revision at that
	 * time.
	 */
	public IWelmeVexExtendedRepositoryLogEntry getExtendedLogEntry(IWelmeVexSession session, String revision,
			long timestamp) throws InvalidValueException;

	/**
	 * Stores a new, empty model of the metamodel that metamodelUri names, in resourceSet or, when
	 * that is null, in a new one.
	 */
	public Resource createModel(IWelmeVexSession session, ResourceSet resourceSet, URI modelUri,
			URI metamodelUri, String logMessage, OptionsMap options)
			throws InvalidValueException, UnresolvedReferencesException, LockedException;

	public String createModelwithContent(IWelmeVexSession session, URI modelUri, DataSource content,
			boolean enableDependencies, String logMessage, OptionsMap options)
			throws InvalidValueException, UnresolvedReferencesException, LockedException;

	public String checkInModelLowLevel(IWelmeVexSession session, URI modelUri, DataSource content,
			boolean enableDependencies, String logMessage, OptionsMap options)
			throws InvalidValueException, UnresolvedReferencesException, NonExistingResourceException,
			LockedException;

	public void checkOutModelLowLevel(IWelmeVexSession session, URI modelUri, String revision,
			Map<String, Object> properties, OutputStream out) throws NonExistingResourceException;

	public DependenciesInfo getDependencies(IWelmeVexSession session, URI uri, boolean includeIncomingReferences,
			boolean includeOutgoingReferences) throws NonExistingResourceException;

	/**
	 * Marks the file or folder at fragmentFileLocation as controlled by the fragment fragmentUri.
	 */
	public void control(IWelmeVexSession session, URI fragmentUri, URI fragmentFileLocation, String logMessage)
			throws InvalidValueException, ConstraintViolationException, UnresolvedReferencesException,
			NonExistingResourceException, LockedException;

	public void uncontrol(IWelmeVexSession session, URI fragmentFileLocation, String logMessage)
			throws NonExistingResourceException, LockedException;

	/**
	 * Applies the EMF change description to the stored model and commits the result.
	 */
	public boolean commitChangeModel(IWelmeVexSession session, String messageID, URI modelUri,
			DataSource changeModel) throws InvalidValueException, NonExistingResourceException, LockedException;

	public StatusModel getStatusModel(IWelmeVexSession session);

	public boolean publishService(IWelmeVexSession session, ServiceProperties properties)
			throws InvalidServiceDescriptionException;

	public boolean unpublishService(IWelmeVexSession session, ServiceProperties properties);
}
