/*
 * Implements the repository contract on a local Subversion repository through SVNKit. Each public
 * call opens its own SVNRepository session as the session's user, does its work and closes the
 * session in finally. Every write is built as a list of Change records that the private commit
 * method plays through one commit editor, so a call yields one revision. Models are loaded and
 * saved with EMF in XMI; a resource set built per call reads other stored models straight from the
 * newest revision. Listeners are told of model creation, update and deletion only after the commit
 * succeeds. Published services are held in memory only.
 */
package org.welmevex.services.repository.server.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.resource.impl.URIHandlerImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.tmatesoft.svn.core.ISVNDirEntryHandler;
import org.tmatesoft.svn.core.SVNCommitInfo;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNErrorMessage;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNLock;
import org.tmatesoft.svn.core.SVNLogEntry;
import org.tmatesoft.svn.core.SVNNodeKind;
import org.tmatesoft.svn.core.SVNProperties;
import org.tmatesoft.svn.core.SVNProperty;
import org.tmatesoft.svn.core.SVNPropertyValue;
import org.tmatesoft.svn.core.SVNRevisionProperty;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.auth.BasicAuthenticationManager;
import org.tmatesoft.svn.core.internal.io.fs.FSRepositoryFactory;
import org.tmatesoft.svn.core.internal.util.SVNDate;
import org.tmatesoft.svn.core.internal.wc.SVNConfigFile;
import org.tmatesoft.svn.core.io.ISVNEditor;
import org.tmatesoft.svn.core.io.ISVNLockHandler;
import org.tmatesoft.svn.core.io.SVNRepository;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.io.diff.SVNDeltaGenerator;
import org.tmatesoft.svn.core.wc.SVNClientManager;
import org.tmatesoft.svn.core.wc.SVNCopySource;
import org.tmatesoft.svn.core.wc.SVNRevision;
import org.tmatesoft.svn.core.wc.SVNWCUtil;
import org.welmevex.core.lib.util.LocationsUtilFactory;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.IncomingReferencesInfo;
import org.welmevex.dosgi.repository.descriptor.InvalidServiceDescriptionException;
import org.welmevex.dosgi.repository.descriptor.InvalidValueException;
import org.welmevex.dosgi.repository.descriptor.LockedException;
import org.welmevex.dosgi.repository.descriptor.MapEntry;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.OptionMapEntry;
import org.welmevex.dosgi.repository.descriptor.OptionsMap;
import org.welmevex.dosgi.repository.descriptor.OutgoingReferencesInfo;
import org.welmevex.dosgi.repository.descriptor.PathFileContentMapEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryRuntimeException;
import org.welmevex.dosgi.repository.descriptor.ServiceProperties;
import org.welmevex.dosgi.repository.descriptor.UnresolvedReferencesException;
import org.welmevex.services.repository.server.IWelmeVexDirEntry;
import org.welmevex.services.repository.server.IWelmeVexExtendedRepositoryLogEntry;
import org.welmevex.services.repository.server.IWelmeVexRepository;
import org.welmevex.services.repository.server.IWelmeVexRepositoryListener;
import org.welmevex.services.repository.server.IWelmeVexRepositoryLogEntry;
import org.welmevex.services.repository.server.IWelmeVexSession;
import org.welmevex.services.repository.server.LockInfo;
import org.welmevex.services.repository.server.WelmeVexNodeKind;

import status.Service;
import status.StatusModel;

/**
 * IWelmeVexRepository over a local Subversion repository that SVNKit keeps in the storage folder,
 * created there when it is missing. Subversion supplies revisions, checksums, properties, locks
 * and logs. A model is a file with the property welmevex:metamodel (its metamodel's namespace
 * URI); a controlled file or folder has the property welmevex:controlled (its fragment's URI).
 * Users and passwords are read from the [users] section of conf/passwd in the storage folder.
 */
public class SvnWelmeVexRepository implements IWelmeVexRepository {

	/**
	 * Set on each stored model; its value is the metamodel's namespace URI, or an empty string
	 * when the model has no root object.
	 */
	public static final String METAMODEL_PROPERTY = "welmevex:metamodel";

	/**
	 * Set on a controlled file or folder; setting it to null through setProperty removes it again.
	 */
	public static final String CONTROLLED_PROPERTY = "welmevex:controlled";

	/**
	 * Session key whose value becomes the commit author, lock owner and copy user.
	 */
	private static final String USERNAME = "username";

	/**
	 * URI scheme under which stored models are known inside EMF resource sets, handled by the URI
	 * handler that models(SVNRepository) installs.
	 */
	private static final String MODEL_SCHEME = "welmevex";

	/**
	 * Folder of the Subversion repository; conf/passwd inside it lists the users.
	 */
	private final File storage;

	/**
	 * file: URL of the repository, from which every session and copy URL is built.
	 */
	private final SVNURL url;

	/**
	 * Creation time in epoch milliseconds, reported as the start time by getStatusModel.
	 */
	private final long startup = System.currentTimeMillis();

	/**
	 * Copy-on-write so that a listener added during a notification does not disturb the loop that
	 * iterates over the list.
	 */
	private final List<IWelmeVexRepositoryListener> listeners = new CopyOnWriteArrayList<IWelmeVexRepositoryListener>();

	/**
	 * Services published through publishService; only kept in memory, so they are lost when this
	 * object goes away.
	 */
	private final List<Service> services = new CopyOnWriteArrayList<Service>();

	public SvnWelmeVexRepository(File storage) throws SVNException {
		// EMF outside Eclipse knows a package once it is initialized: Ecore's and the change
		// models' are those that the repository itself reads.
		EcorePackage.eINSTANCE.getNsURI();
		// Touching the change package registers it, which load needs when it reads the
		// ChangeDescription root of a change model.
		ChangePackage.eINSTANCE.getNsURI();
		// Registers SVNKit's file: protocol support; it must run before any session is created
		// from the file URL.
		FSRepositoryFactory.setup();
		this.storage = storage;
		// A format file in the folder marks an existing repository; otherwise one is created
		// there, with revision property changes enabled and without forcing over existing content.
		if (new File(storage, "format").isFile()) {
			this.url = SVNURL.fromFile(storage);
		} else {
			this.url = SVNRepositoryFactory.createLocalRepository(storage, true, false);
		}
	}

	public void addWelmeVexRepositoryListener(IWelmeVexRepositoryListener listener) {
		listeners.add(listener);
	}

	/**
	 * Returns false for a null name or password without reading the file.
	 */
	public boolean authenticate(String username, String password) {
		if (username == null || password == null) {
			return false;
		}
		// conf/passwd is read again on each call, so edits to it apply at once.
		SVNConfigFile users = new SVNConfigFile(new File(storage, "conf/passwd"));
		// A missing user gives a null value, which no non-null password equals, so the result is
		// false.
		return password.equals(users.getPropertyValue("users", username));
	}

	// ---------------------------------------------------------------- reading

	public boolean exists(IWelmeVexSession session, URI uri, String revision) {
		SVNRepository repository = open(session);
		try {
			// Any node kind other than NONE counts; an SVNException becomes a
			// RepositoryRuntimeException instead of false.
			return repository.checkPath(path(uri), revision(revision)) != SVNNodeKind.NONE;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public List<WelmeVexNodeKind> checkPath(IWelmeVexSession session, URI uri, String revision)
			throws NonExistingResourceException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			long rev = revision(revision);
			// Throws NonExistingResourceException for a missing path, so the list is never empty.
			SVNNodeKind kind = existing(repository, path, rev);
			if (kind == SVNNodeKind.DIR) {
				// A folder is reported as DIR alone; a file is FILE, followed by MODEL when it
				// carries the metamodel property.
				return Collections.singletonList(WelmeVexNodeKind.DIR);
			}
			List<WelmeVexNodeKind> kinds = new ArrayList<WelmeVexNodeKind>();
			kinds.add(WelmeVexNodeKind.FILE);
			if (properties(repository, path, rev, kind).containsKey(METAMODEL_PROPERTY)) {
				kinds.add(WelmeVexNodeKind.MODEL);
			}
			return kinds;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public List<IWelmeVexDirEntry> info(IWelmeVexSession session, URI uri, String revision)
			throws NonExistingResourceException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			long rev = revision(revision);
			// Checked first so that a missing path is a NonExistingResourceException rather than a
			// failure inside repository.info.
			existing(repository, path, rev);
			List<IWelmeVexDirEntry> entries = new ArrayList<IWelmeVexDirEntry>();
			// The single entry's properties are read at the asked revision, so its kind reflects
			// that revision.
			entries.add(entry(repository, path, repository.info(path, rev), rev, false));
			return entries;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public IWelmeVexDirEntry getDir(IWelmeVexSession session, URI uri, String revision,
			boolean includeCommitMessages, List<IWelmeVexDirEntry> entries) throws NonExistingResourceException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			long rev = revision(revision);
			existing(repository, path, rev);
			List<SVNDirEntry> children = new ArrayList<SVNDirEntry>();
			// The folder's children are collected into children and its own entry is returned;
			// commit messages are not requested here because entry reads them separately.
			SVNDirEntry dir = repository.getDir(path, rev, false, children);
			for (SVNDirEntry child : children) {
				// Each child's path is built from the folder path, so a child of the root is just
				// its name; every child costs one more property read.
				entries.add(entry(repository, child(path, child.getName()), child, rev, includeCommitMessages));
			}
			return entry(repository, path, dir, rev, includeCommitMessages);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public void checkOutFile(IWelmeVexSession session, URI uri, String revision, Map<String, Object> properties,
			OutputStream out) throws NonExistingResourceException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			long rev = revision(revision);
			existing(repository, path, rev);
			SVNProperties fileProperties = new SVNProperties();
			// The content is streamed straight into out; the caller owns out and closes it.
			repository.getFile(path, rev, fileProperties, out);
			// Only regular properties are passed on, so Subversion's internal entry and
			// working-copy properties stay hidden; existing keys in properties are overwritten.
			properties.putAll(regular(fileProperties));
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	// ---------------------------------------------------------------- changing

	public String createDir(IWelmeVexSession session, URI uri, String logMessage, OptionsMap options)
			throws LockedException {
		SVNRepository repository = open(session);
		try {
			List<Change> changes = new ArrayList<Change>();
			// A single added folder; the options are not read.
			changes.add(new Change(path(uri), true, true, false, null, null));
			// The folder's parents must already exist, because commit only opens directories above
			// a change and never adds them.
			return String.valueOf(commit(repository, session, logMessage, changes).getNewRevision());
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public String createFile(IWelmeVexSession session, URI uri, InputStream content, String logMessage,
			OptionsMap options) throws LockedException {
		// The whole stream is read into memory before the session opens; the returned value is the
		// MD5 checksum that the delta generator computed.
		return storeFile(session, path(uri), read(content), logMessage, mimeType(options), true);
	}

	public String checkInFile(IWelmeVexSession session, URI uri, InputStream content, String logMessage,
			OptionsMap options) throws NonExistingResourceException, LockedException {
		// Checked in its own session before storeFile opens another, so a missing file is reported
		// as NonExistingResourceException rather than an editor failure.
		if (!exists(session, uri, null)) {
			throw new NonExistingResourceException("The file " + uri + " does not exist.");
		}
		return storeFile(session, path(uri), read(content), logMessage, mimeType(options), false);
	}

	/**
	 * Commits one file change and returns its checksum; properties may be null, which leaves the
	 * file's properties as they are.
	 */
	private String storeFile(IWelmeVexSession session, String path, byte[] content, String logMessage,
			Map<String, String> properties, boolean add) throws LockedException {
		SVNRepository repository = open(session);
		try {
			List<Change> changes = new ArrayList<Change>();
			// add selects addFile or openFile in commit; content is never null here, so a checksum
			// is always computed.
			Change change = new Change(path, false, add, false, content, properties);
			changes.add(change);
			commit(repository, session, logMessage, changes);
			return change.checksum;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public void delete(IWelmeVexSession session, URI uri, String logMessage, String revision)
			throws NonExistingResourceException, LockedException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			// The node is checked at the newest revision whatever revision is given, so a path
			// that no longer exists is always refused.
			SVNNodeKind kind = existing(repository, path, -1);
			// Whether it is a model must be read before the commit, since the deleted node's
			// properties are gone afterwards.
			boolean model = properties(repository, path, -1, kind).containsKey(METAMODEL_PROPERTY);
			List<Change> changes = new ArrayList<Change>();
			Change change = new Change(path, false, false, true, null, null);
			// The given revision becomes the base revision for deleteEntry; null or blank gives
			// -1, which skips that check.
			change.revision = revision(revision);
			changes.add(change);
			commit(repository, session, logMessage, changes);
			// Listeners hear of the deletion only for models and only after the commit succeeded.
			if (model) {
				for (IWelmeVexRepositoryListener listener : listeners) {
					listener.deleteModel(repositoryUri(path), session);
				}
			}
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public void copy(IWelmeVexSession session, URI[] sources, URI destination, Boolean isMove,
			Boolean failWhenDstExists, String logMessage) throws NonExistingResourceException {
		// A client manager logs in with the session's user and an empty password; it is disposed
		// in finally.
		SVNClientManager manager = SVNClientManager.newInstance(SVNWCUtil.createDefaultOptions(true),
				BasicAuthenticationManager.newInstance(user(session), new char[0]));
		try {
			SVNCopySource[] copySources = new SVNCopySource[sources.length];
			for (int i = 0; i < sources.length; i++) {
				// Each source is checked at the newest revision in a separate session, so a
				// missing one stops the call before anything is copied.
				if (!exists(session, sources[i], null)) {
					throw new NonExistingResourceException("The path " + sources[i] + " does not exist.");
				}
				// Sources are always taken at HEAD, as both peg and operative revision.
				copySources[i] = new SVNCopySource(SVNRevision.HEAD, SVNRevision.HEAD,
						url.appendPath(path(sources[i]), false));
			}
			// Null isMove or failWhenDstExists count as false; missing parents of the destination
			// are not created.
			manager.getCopyClient().doCopy(copySources, url.appendPath(path(destination), false),
					Boolean.TRUE.equals(isMove), false, Boolean.TRUE.equals(failWhenDstExists), logMessage, null);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			manager.dispose();
		}
	}

	public String commit(IWelmeVexSession session, List<PathFileContentMapEntry> createFileMap,
			List<PathFileContentMapEntry> checkInFileMap, List<String> folderPaths, List<String> deletionPaths,
			String logMessage) throws NonExistingResourceException, LockedException {
		SVNRepository repository = open(session);
		try {
			List<Change> changes = new ArrayList<Change>();
			// Null lists count as empty; the order of building does not matter, because commit
			// sorts all changes by path.
			for (String folder : nonNull(folderPaths)) {
				changes.add(new Change(path(URI.createURI(folder)), true, true, false, null, null));
			}
			for (PathFileContentMapEntry entry : nonNull(createFileMap)) {
				changes.add(new Change(path(URI.createURI(entry.getPath())), false, true, false,
						read(entry.getFileContent().getDataSource()), null));
			}
			for (PathFileContentMapEntry entry : nonNull(checkInFileMap)) {
				String path = path(URI.createURI(entry.getPath()));
				// Files to check in and paths to delete must exist at the newest revision; files
				// and folders to create are not checked here.
				existing(repository, path, -1);
				changes.add(new Change(path, false, false, false, read(entry.getFileContent().getDataSource()), null));
			}
			for (String deletion : nonNull(deletionPaths)) {
				String path = path(URI.createURI(deletion));
				existing(repository, path, -1);
				changes.add(new Change(path, false, false, true, null, null));
			}
			// All changes land in one revision, whose number is returned; the file checksums are
			// dropped.
			return String.valueOf(commit(repository, session, logMessage, changes).getNewRevision());
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	// ---------------------------------------------------------------- locks

	public void lock(IWelmeVexSession session, URI uri) throws NonExistingResourceException, LockedException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			// The path must exist first; a missing one is a NonExistingResourceException rather
			// than a lock error.
			existing(repository, path, -1);
			LockErrors errors = new LockErrors();
			// A null revision skips the out-of-date check and force false refuses a path that is
			// already locked; such refusals arrive at the handler, not as an SVNException.
			repository.lock(Collections.singletonMap(path, (Long) null), null, false, errors);
			// Turns a refusal reported to the handler into a LockedException.
			errors.check();
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public void unlock(IWelmeVexSession session, URI uri) throws NonExistingResourceException, LockedException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			existing(repository, path, -1);
			// Unlocking needs the lock's token; a path without a lock is left as it is and the
			// call succeeds.
			SVNLock lock = repository.getLock(path);
			if (lock != null) {
				LockErrors errors = new LockErrors();
				// force false makes the store refuse a lock owned by another user, which check
				// reports as LockedException.
				repository.unlock(Collections.singletonMap(path, lock.getID()), false, errors);
				errors.check();
			}
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public LockInfo[] getLocks(IWelmeVexSession session, String urlPrefix) {
		SVNRepository repository = open(session);
		try {
			// A null prefix means the root, so all locks are listed; getLocks returns the locks at
			// and below the path.
			SVNLock[] locks = repository.getLocks(path(URI.createURI(urlPrefix == null ? "" : urlPrefix)));
			LockInfo[] lockInfos = new LockInfo[locks.length];
			for (int i = 0; i < locks.length; i++) {
				// The time is the lock's creation date in epoch milliseconds.
				lockInfos[i] = new LockInfo(locks[i].getPath(), locks[i].getOwner(),
						locks[i].getCreationDate().getTime());
			}
			return lockInfos;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	/**
	 * Collects what Subversion reports of each path it locked or unlocked.
	 */
	private static class LockErrors implements ISVNLockHandler {
		/**
		 * The last error reported in the batch; null when every path succeeded.
		 */
		private SVNErrorMessage error;

		public void handleLock(String path, SVNLock lock, SVNErrorMessage error) {
			// A later success does not clear an earlier error, so check sees any failure among
			// several paths.
			this.error = error != null ? error : this.error;
		}

		public void handleUnlock(String path, SVNLock lock, SVNErrorMessage error) {
			this.error = error != null ? error : this.error;
		}

		void check() throws LockedException {
			if (error != null) {
				throw new LockedException(error.getMessage());
			}
		}
	}

	// ---------------------------------------------------------------- logs

	public IWelmeVexRepositoryLogEntry[] getLogEntries(IWelmeVexSession session, URI[] targets,
			String startRevision, String endRevision, boolean changedPath, boolean strictNode, Long limit,
			Boolean includeMergedRevisions, String[] revisionProperties) {
		SVNRepository repository = open(session);
		try {
			// The array has at least one element: with no targets the log covers the root path "",
			// otherwise index 0 is overwritten by the first target.
			String[] paths = new String[Math.max(targets.length, 1)];
			paths[0] = "";
			for (int i = 0; i < targets.length; i++) {
				paths[i] = path(targets[i]);
			}
			String[] properties = null;
			// Asking for extra revision properties replaces the default set, so author, date and
			// log are listed again in front of the asked names; with none asked, null keeps the
			// default.
			if (revisionProperties.length > 0) {
				List<String> names = new ArrayList<String>(List.of(SVNRevisionProperty.AUTHOR,
						SVNRevisionProperty.DATE, SVNRevisionProperty.LOG));
				Collections.addAll(names, revisionProperties);
				properties = names.toArray(new String[0]);
			}
			final List<IWelmeVexRepositoryLogEntry> entries = new ArrayList<IWelmeVexRepositoryLogEntry>();
			// headIfNegative turns -1 into the newest revision number before the range is passed
			// on; a null limit becomes 0, and the entries arrive in the order the log reports
			// them.
			repository.log(paths, headIfNegative(repository, revision(startRevision)),
					headIfNegative(repository, revision(endRevision)), changedPath, strictNode,
					limit == null ? 0 : limit, Boolean.TRUE.equals(includeMergedRevisions), properties,
					logEntry -> entries.add(new WelmeVexRepositoryLogEntry(logEntry, null, null)));
			return entries.toArray(new IWelmeVexRepositoryLogEntry[0]);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public IWelmeVexExtendedRepositoryLogEntry getExtendedLogEntry(IWelmeVexSession session, String revision,
			long timestamp) throws InvalidValueException {
		SVNRepository repository = open(session);
		try {
			// A timestamp other than -1 picks the newest revision at or before that moment and the
			// revision argument is ignored.
			long rev = timestamp != -1 ? repository.getDatedRevision(new Date(timestamp))
					: headIfNegative(repository, revision(revision));
			// A revision number beyond the newest is refused here rather than by the log call.
			if (rev > repository.getLatestRevision()) {
				throw new InvalidValueException("No revision " + rev + " in the repository.");
			}
			final List<SVNLogEntry> entries = new ArrayList<SVNLogEntry>();
			// The log covers exactly one revision with its changed paths, so entries holds exactly
			// one element.
			repository.log(new String[] { "" }, rev, rev, true, false, 1, false, null, entries::add);
			// The previous revision never goes below 0: for revision 5 it is 4, for revision 0 it
			// is 0 itself.
			long previous = Math.max(rev - 1, 0);
			Date previousDate = SVNDate.parseDate(
					repository.getRevisionPropertyValue(previous, SVNRevisionProperty.DATE).getString());
			return new WelmeVexRepositoryLogEntry(entries.get(0), String.valueOf(previous), previousDate);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	// ---------------------------------------------------------------- models

	public Resource createModel(IWelmeVexSession session, ResourceSet resourceSet, URI modelUri, URI metamodelUri,
			String logMessage, OptionsMap options) throws InvalidValueException, LockedException {
		// Only metamodels in EMF's global package registry are accepted; the URI is looked up as
		// its namespace URI.
		EPackage metamodel = EPackage.Registry.INSTANCE.getEPackage(metamodelUri.toString());
		if (metamodel == null) {
			throw new InvalidValueException("The metamodel " + metamodelUri + " is not known.");
		}
		String path = path(modelUri);
		ResourceSet models = resourceSet != null ? resourceSet : new ResourceSetImpl();
		// XMI is made the default format of the set, so the resource is saved as XMI whatever its
		// file extension.
		models.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		// The resource is created under the welmevex URI of the path, not under the given URI, so
		// it stays in the caller's set under that name.
		Resource resource = models.createResource(modelUri(path));
		// An empty XMI document is stored, tagged with the metamodel's namespace URI; listeners
		// hear of it only after the commit.
		storeFile(session, path, save(resource), logMessage,
				Collections.singletonMap(METAMODEL_PROPERTY, metamodel.getNsURI()), true);
		for (IWelmeVexRepositoryListener listener : listeners) {
			listener.createModel(repositoryUri(path), session);
		}
		return resource;
	}

	public String createModelwithContent(IWelmeVexSession session, URI modelUri, DataSource content,
			boolean enableDependencies, String logMessage, OptionsMap options)
			throws InvalidValueException, UnresolvedReferencesException, LockedException {
		return storeModel(session, path(modelUri), content, enableDependencies, logMessage, true);
	}

	/**
	 * Stores the content as a new revision of the model, or as a new model where there is none.
	 */
	public String checkInModelLowLevel(IWelmeVexSession session, URI modelUri, DataSource content,
			boolean enableDependencies, String logMessage, OptionsMap options)
			throws InvalidValueException, UnresolvedReferencesException, LockedException {
		// The newest revision decides: a missing model is added and reported as created, an
		// existing one is replaced and reported as updated.
		return storeModel(session, path(modelUri), content, enableDependencies, logMessage,
				!exists(session, modelUri, null));
	}

	private String storeModel(IWelmeVexSession session, String path, DataSource content, boolean enableDependencies,
			String logMessage, boolean add) throws InvalidValueException, UnresolvedReferencesException, LockedException {
		// The content is read once into bytes, which serve both the parse and the commit.
		byte[] bytes = read(content);
		SVNRepository repository = open(session);
		Resource resource;
		try {
			// Parsing it as a model rejects non-model content with InvalidValueException before
			// anything is committed.
			resource = load(models(repository), path, bytes);
			if (enableDependencies) {
				// Each reference into another stored model must point to a file at the newest
				// revision; the first missing target stops the call.
				for (EObject[] reference : outgoingReferences(resource)) {
					String target = path(EcoreUtil.getURI(reference[1]).trimFragment());
					if (repository.checkPath(target, -1) != SVNNodeKind.FILE) {
						throw new UnresolvedReferencesException("The model /" + path + " references /" + target
								+ ", which is not in the repository.");
					}
				}
			}
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			// The reading session is closed before storeFile opens its own session for the commit.
			repository.closeSession();
		}
		// The metamodel property comes from the first root object's package; a model without roots
		// gets an empty value.
		String metamodel = resource.getContents().isEmpty() ? ""
				: resource.getContents().get(0).eClass().getEPackage().getNsURI();
		String checksum = storeFile(session, path, bytes, logMessage,
				Collections.singletonMap(METAMODEL_PROPERTY, metamodel), add);
		for (IWelmeVexRepositoryListener listener : listeners) {
			if (add) {
				listener.createModel(repositoryUri(path), session);
			} else {
				listener.updateModel(repositoryUri(path), session);
			}
		}
		return checksum;
	}

	/**
	 * Models are checked out exactly as plain files, their properties included.
	 */
	public void checkOutModelLowLevel(IWelmeVexSession session, URI modelUri, String revision,
			Map<String, Object> properties, OutputStream out) throws NonExistingResourceException {
		checkOutFile(session, modelUri, revision, properties, out);
	}

	public DependenciesInfo getDependencies(IWelmeVexSession session, URI uri, boolean includeIncomingReferences,
			boolean includeOutgoingReferences) throws NonExistingResourceException {
		SVNRepository repository = open(session);
		try {
			String path = path(uri);
			// Missing paths are refused; a folder or plain file yields no outgoing references.
			SVNNodeKind kind = existing(repository, path, -1);
			DependenciesInfo dependencies = new DependenciesInfo();
			if (includeOutgoingReferences && properties(repository, path, -1, kind).containsKey(METAMODEL_PROPERTY)) {
				ResourceSet models = models(repository);
				// Loads the model from the newest revision; its references to other models stay
				// proxies until resolved below.
				Resource model = models.getResource(modelUri(path), true);
				Map<URI, OutgoingReferencesInfo> outgoing = new LinkedHashMap<URI, OutgoingReferencesInfo>();
				for (EObject[] reference : outgoingReferences(model)) {
					// Resolving loads the target model; if it cannot be loaded, resolve gives back
					// the proxy itself, whose class and name are then reported.
					EObject target = EcoreUtil.resolve(reference[1], models);
					OutgoingReferencesInfo info = new OutgoingReferencesInfo();
					info.setReferencedObjectUri(repositoryUri(reference[1]));
					info.setObjectTypeUri(EcoreUtil.getURI(target.eClass()).toString());
					info.setObjectName(name(target));
					// Keyed by the target's URI, so several references to the same object yield
					// one entry: the last info wins, at the position of the first.
					outgoing.put(EcoreUtil.getURI(reference[1]), info);
				}
				dependencies.getOutgoingReferencesInfos().addAll(outgoing.values());
			}
			if (includeIncomingReferences) {
				// Walks every model in the repository, so the cost grows with the number and size
				// of all stored models.
				for (String other : models(repository, "")) {
					if (other.equals(path)) {
						continue;
					}
					// A fresh resource set per model keeps one model's loaded references from
					// leaking into the next scan.
					Resource model = models(repository).getResource(modelUri(other), true);
					for (EObject[] reference : outgoingReferences(model)) {
						// A reference counts when its target's file path equals the asked path,
						// whatever object in that file it points to; every such reference adds an
						// entry, with no merging.
						if (path(EcoreUtil.getURI(reference[1]).trimFragment()).equals(path)) {
							IncomingReferencesInfo info = new IncomingReferencesInfo();
							info.setReferencingObjectUri(repositoryUri(reference[0]));
							info.setObjectTypeUri(EcoreUtil.getURI(reference[0].eClass()).toString());
							info.setObjectName(name(reference[0]));
							dependencies.getIncomingReferencesInfos().add(info);
						}
					}
				}
			}
			return dependencies;
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public void control(IWelmeVexSession session, URI fragmentUri, URI fragmentFileLocation, String logMessage)
			throws NonExistingResourceException, LockedException {
		// Stores the fragment URI as a property of the node; the node must exist at the newest
		// revision.
		setProperty(session, path(fragmentFileLocation), CONTROLLED_PROPERTY, fragmentUri.toString(), logMessage);
	}

	public void uncontrol(IWelmeVexSession session, URI fragmentFileLocation, String logMessage)
			throws NonExistingResourceException, LockedException {
		setProperty(session, path(fragmentFileLocation), CONTROLLED_PROPERTY, null, logMessage);
	}

	private void setProperty(IWelmeVexSession session, String path, String name, String value, String logMessage)
			throws NonExistingResourceException, LockedException {
		SVNRepository repository = open(session);
		try {
			SVNNodeKind kind = existing(repository, path, -1);
			List<Change> changes = new ArrayList<Change>();
			// The node kind decides whether the editor opens a folder or a file; a null content
			// keeps a file's text unchanged.
			changes.add(new Change(path, kind == SVNNodeKind.DIR, false, false, null,
					Collections.singletonMap(name, value)));
			commit(repository, session, logMessage, changes);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
	}

	public boolean commitChangeModel(IWelmeVexSession session, String messageID, URI modelUri, DataSource changeModel)
			throws InvalidValueException, NonExistingResourceException, LockedException {
		// The change model is read into bytes, which are parsed below and later handed to the
		// listeners.
		byte[] changeBytes = read(changeModel);
		String path = path(modelUri);
		SVNRepository repository = open(session);
		byte[] changed;
		try {
			existing(repository, path, -1);
			ResourceSet models = models(repository);
			Resource model = models.getResource(modelUri(path), true);
			// Loaded into the same set as the model under the model's path plus .change, so its
			// references to the model's objects resolve against that already loaded model.
			Resource changes = load(models, path + ".change", changeBytes);
			// Refused unless the first root is a ChangeDescription and every proxy in it resolves;
			// otherwise apply would act on missing objects.
			if (changes.getContents().isEmpty() || !(changes.getContents().get(0) instanceof ChangeDescription)
					|| !EcoreUtil.UnresolvedProxyCrossReferencer.find(changes).isEmpty()) {
				throw new InvalidValueException("The change model does not apply to the model /" + path + ".");
			}
			((ChangeDescription) changes.getContents().get(0)).apply();
			changed = save(model);
		} catch (SVNException e) {
			throw failure(e);
		} finally {
			repository.closeSession();
		}
		// Committed with null properties, so the metamodel property stays as it was; the log
		// message is the text Change model followed by the message id.
		storeFile(session, path, changed, "Change model " + messageID, null, false);
		for (IWelmeVexRepositoryListener listener : listeners) {
			// Each listener is told of the update and then given the raw change model bytes in a
			// new DataHandler of type application/octet-stream.
			listener.updateModel(repositoryUri(path), session);
			listener.commitChangeModelNotification(messageID, repositoryUri(path),
					new DataHandler(new ByteArrayDataSource(changeBytes, "application/octet-stream")));
		}
		// Always true; every failure surfaces as an exception instead.
		return true;
	}

	/**
	 * A resource set that reads the models of modelUri from the repository's newest revision, in
	 * XMI; a reference by absolute path without a scheme names a stored model too.
	 */
	private ResourceSet models(final SVNRepository repository) {
		ResourceSet models = new ResourceSetImpl();
		models.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		// Maps a leading "/" to the model scheme, so a reference such as /p/a.xmi normalizes to
		// welmevex:/p/a.xmi and is read from the repository.
		models.getURIConverter().getURIMap().put(URI.createURI("/"), URI.createURI(MODEL_SCHEME + ":/"));
		// Inserted first so that it is asked before EMF's own handlers.
		models.getURIConverter().getURIHandlers().add(0, new URIHandlerImpl() {
			@Override
			public boolean canHandle(URI uri) {
				return MODEL_SCHEME.equals(uri.scheme());
			}

			@Override
			public InputStream createInputStream(URI uri, Map<?, ?> options) throws IOException {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try {
					// Reads the whole file at the newest revision into memory through the caller's
					// session, which must still be open while models load.
					repository.getFile(path(uri), -1, null, out);
				} catch (SVNException e) {
					throw new IOException(e.getMessage(), e);
				}
				return new ByteArrayInputStream(out.toByteArray());
			}
		});
		return models;
	}

	/**
	 * The repository paths of the models at or below path.
	 */
	private List<String> models(SVNRepository repository, String path) throws SVNException {
		List<String> models = new ArrayList<String>();
		List<SVNDirEntry> children = new ArrayList<SVNDirEntry>();
		// Lists the folder at the newest revision and recurses into each subfolder, one property
		// read per file.
		repository.getDir(path, -1, false, children);
		for (SVNDirEntry child : children) {
			String childPath = child(path, child.getName());
			if (child.getKind() == SVNNodeKind.DIR) {
				models.addAll(models(repository, childPath));
			} else if (properties(repository, childPath, -1, child.getKind()).containsKey(METAMODEL_PROPERTY)) {
				models.add(childPath);
			}
		}
		return models;
	}

	/**
	 * Creates the resource under the path's welmevex URI so that its relative references resolve
	 * against that location, then parses the bytes.
	 */
	private static Resource load(ResourceSet models, String path, byte[] content) throws InvalidValueException {
		Resource resource = models.createResource(modelUri(path));
		try {
			resource.load(new ByteArrayInputStream(content), null);
		} catch (IOException | RuntimeException e) {
			throw new InvalidValueException("The content of /" + path + " is not a model: " + e.getMessage());
		}
		return resource;
	}

	private static byte[] save(Resource resource) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Saved with the resource's factory and default options; an I/O failure becomes a
			// RepositoryRuntimeException.
			resource.save(out, null);
		} catch (IOException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
		return out.toByteArray();
	}

	/**
	 * Each object of the resource with each object in another model that it references, as
	 * pairs, without resolving them.
	 */
	private static List<EObject[]> outgoingReferences(Resource resource) {
		List<EObject[]> references = new ArrayList<EObject[]>();
		for (Iterator<EObject> contents = resource.getAllContents(); contents.hasNext();) {
			EObject source = contents.next();
			for (EReference reference : source.eClass().getEAllReferences()) {
				// Containment, container, derived and transient references are skipped, which
				// leaves the plain cross references.
				if (reference.isContainment() || reference.isContainer() || reference.isDerived()
						|| reference.isTransient()) {
					continue;
				}
				// Read without resolving, so cross-model targets stay proxies and keep the URI to
				// check.
				Object value = source.eGet(reference, false);
				for (Object target : reference.isMany() ? (List<?>) value : Collections.singletonList(value)) {
					// Only proxies count, and only those whose normalized URI has the model
					// scheme; references within the same resource are not proxies and are left
					// out.
					if (target instanceof EObject && ((EObject) target).eIsProxy()
							&& MODEL_SCHEME.equals(resource.getResourceSet().getURIConverter()
									.normalize(EcoreUtil.getURI((EObject) target)).scheme())) {
						references.add(new EObject[] { source, (EObject) target });
					}
				}
			}
		}
		return references;
	}

	private static String name(EObject object) {
		// Uses a feature called name when the class has one; otherwise, or when its value is null,
		// the name is empty.
		EStructuralFeature feature = object.eClass().getEStructuralFeature("name");
		Object name = feature == null ? null : object.eGet(feature);
		return name == null ? "" : name.toString();
	}

	// ---------------------------------------------------------------- status

	public StatusModel getStatusModel(IWelmeVexSession session) {
		// The locations come from the shared locations utility; the services are copied so the
		// caller cannot change the live list.
		return new StatusModel(LocationsUtilFactory.getInstance().getLocationsUtil().getRepositoryLocation(false),
				LocationsUtilFactory.getInstance().getLocationsUtil().getRepositorySecureLocation(false), startup,
				new ArrayList<Service>(services));
	}

	/**
	 * Adds the service; its location is the value of the entry "location".
	 */
	public boolean publishService(IWelmeVexSession session, ServiceProperties properties)
			throws InvalidServiceDescriptionException {
		if (properties == null || isBlank(properties.getServiceName()) || isBlank(properties.getServiceInterface())) {
			throw new InvalidServiceDescriptionException("A service needs a name and an interface.");
		}
		String location = null;
		// The last entry keyed location wins; with none, the location is null.
		for (MapEntry entry : properties.getEntries()) {
			if ("location".equals(entry.getKey())) {
				location = entry.getValue();
			}
		}
		// The list accepts duplicates, so publishing the same service twice lists it twice; add on
		// a list always returns true.
		return services.add(new Service(properties.getServiceName(), properties.getServiceInterface(), location,
				System.currentTimeMillis()));
	}

	public boolean unpublishService(IWelmeVexSession session, ServiceProperties properties) {
		// Removes every service with the same name and interface and returns whether any matched.
		return services.removeIf(service -> service.getName().equals(properties.getServiceName())
				&& service.getInterface().equals(properties.getServiceInterface()));
	}

	// ---------------------------------------------------------------- Subversion

	/**
	 * One change of a commit: a folder or file added, changed or deleted, with the properties to
	 * set (a null value deletes one). For a file, content is the new text, or null to keep it.
	 */
	private static class Change {
		final String path;
		final boolean dir;
		/**
		 * True for a new node, which commit does not check for locks.
		 */
		final boolean add;
		final boolean delete;
		final byte[] content;
		final Map<String, String> properties;
		/**
		 * Base revision for deleteEntry; -1 means none.
		 */
		long revision = -1;
		/**
		 * Filled by commit with the MD5 checksum of the content sent; stays null when no content
		 * was sent.
		 */
		String checksum;

		Change(String path, boolean dir, boolean add, boolean delete, byte[] content, Map<String, String> properties) {
			this.path = path;
			this.dir = dir;
			this.add = add;
			this.delete = delete;
			this.content = content;
			this.properties = properties == null ? Collections.<String, String> emptyMap() : properties;
		}
	}

	/**
	 * Commits the changes in one revision as the session's user. A path at or below a change that
	 * another user locked refuses the commit with LockedException.
	 */
	private SVNCommitInfo commit(SVNRepository repository, IWelmeVexSession session, String logMessage,
			List<Change> changes) throws SVNException, LockedException {
		// Only changes to existing nodes are checked; an added path carries no lock yet.
		Map<String, String> lockTokens = new HashMap<String, String>();
		for (Change change : changes) {
			if (!change.add) {
				// getLocks returns the locks at and below the path, so changing a folder is
				// refused when anything under it is locked by another user.
				for (SVNLock lock : repository.getLocks(change.path)) {
					if (!lock.getOwner().equals(user(session))) {
						throw new LockedException("The path " + lock.getPath() + " is locked by " + lock.getOwner() + ".");
					}
					// The session user's own lock tokens are handed to the commit so that it may
					// change those paths.
					lockTokens.put(lock.getPath(), lock.getID());
				}
			}
		}
		// The editor takes the changes depth first: sorting with '/' before any other character
		// keeps the changes below a folder together, right after it.
		changes.sort((a, b) -> a.path.replace('/', '\0').compareTo(b.path.replace('/', '\0')));
		// The true argument keeps the user's locks after the commit.
		ISVNEditor editor = repository.getCommitEditor(logMessage, lockTokens, true, null);
		try {
			editor.openRoot(-1);
			Deque<String> openDirs = new ArrayDeque<String>();
			// The stack holds the folders the editor has open, innermost on top; the root "" is
			// opened first and closed last.
			openDirs.push("");
			for (Change change : changes) {
				String parent = change.path.contains("/") ? change.path.substring(0, change.path.lastIndexOf('/')) : "";
				// Closes folders until the top is the root, the change's parent or an ancestor of
				// it; the root itself is never closed by this loop.
				while (!(openDirs.peek().isEmpty() || parent.equals(openDirs.peek())
						|| parent.startsWith(openDirs.peek() + "/"))) {
					editor.closeDir();
					openDirs.pop();
				}
				while (!parent.equals(openDirs.peek())) {
					// Opens the folders between the top and the parent one level at a time: with
					// "" on top and parent a/b, the slash at 1 opens a, then no slash after index
					// 2 opens a/b.
					int slash = parent.indexOf('/', openDirs.peek().isEmpty() ? 0 : openDirs.peek().length() + 1);
					String next = slash < 0 ? parent : parent.substring(0, slash);
					editor.openDir(next, -1);
					openDirs.push(next);
				}
				if (change.delete) {
					// A deletion needs no open or close of its own.
					editor.deleteEntry(change.path, change.revision);
				} else if (change.dir) {
					if (change.add) {
						editor.addDir(change.path, null, -1);
					} else {
						editor.openDir(change.path, -1);
					}
					for (Map.Entry<String, String> property : change.properties.entrySet()) {
						editor.changeDirProperty(property.getKey(), SVNPropertyValue.create(property.getValue()));
					}
					// A folder change stays open so that the sorted changes below it are made
					// inside it.
					openDirs.push(change.path);
				} else {
					if (change.add) {
						editor.addFile(change.path, null, -1);
					} else {
						editor.openFile(change.path, -1);
					}
					for (Map.Entry<String, String> property : change.properties.entrySet()) {
						editor.changeFileProperty(change.path, property.getKey(),
								SVNPropertyValue.create(property.getValue()));
					}
					if (change.content != null) {
						editor.applyTextDelta(change.path, null);
						// Sends the whole content as a delta against an empty base and keeps the
						// returned MD5 checksum.
						change.checksum = new SVNDeltaGenerator().sendDelta(change.path,
								new ByteArrayInputStream(change.content), editor, true);
					}
					// Closing a file passes its checksum, or null when no content was sent.
					editor.closeFile(change.path, change.checksum);
				}
			}
			while (!openDirs.isEmpty()) {
				editor.closeDir();
				openDirs.pop();
			}
			// closeEdit creates the revision; its info carries the new revision number.
			return editor.closeEdit();
		} catch (SVNException e) {
			// Aborting drops the unfinished transaction before the error goes on; a
			// LockedException is thrown before the editor exists.
			editor.abortEdit();
			throw e;
		}
	}

	private SVNRepository open(IWelmeVexSession session) {
		try {
			// A new session per call; the caller must close it in finally.
			SVNRepository repository = SVNRepositoryFactory.create(url);
			// The user name with an empty password becomes the author of commits and the owner of
			// locks taken through this session.
			repository.setAuthenticationManager(BasicAuthenticationManager.newInstance(user(session), new char[0]));
			return repository;
		} catch (SVNException e) {
			throw failure(e);
		}
	}

	private static String user(IWelmeVexSession session) {
		// A null session gives no user.
		return session == null ? null : session.getValueForKey(USERNAME);
	}

	private static SVNNodeKind existing(SVNRepository repository, String path, long revision)
			throws SVNException, NonExistingResourceException {
		// Returns the kind so that callers can tell folders from files without asking again.
		SVNNodeKind kind = repository.checkPath(path, revision);
		if (kind == SVNNodeKind.NONE) {
			throw new NonExistingResourceException("The path /" + path + " does not exist.");
		}
		return kind;
	}

	private IWelmeVexDirEntry entry(SVNRepository repository, String path, SVNDirEntry entry, long revision,
			boolean includeCommitMessage) throws SVNException {
		Map<String, String> properties = properties(repository, path, revision, entry.getKind());
		WelmeVexNodeKind kind = entry.getKind() == SVNNodeKind.DIR ? WelmeVexNodeKind.DIR
				: properties.containsKey(METAMODEL_PROPERTY) ? WelmeVexNodeKind.MODEL : WelmeVexNodeKind.FILE;
		// The message is that of the revision in which the node last changed, read only when asked
		// for.
		String commitMessage = includeCommitMessage
				? SVNPropertyValue.getPropertyAsString(
						repository.getRevisionPropertyValue(entry.getRevision(), SVNRevisionProperty.LOG))
				: null;
		// The URL is the repository path with a leading "/".
		return new WelmeVexDirEntry("/" + path, entry, kind, commitMessage, properties);
	}

	/**
	 * The versioned properties of a node.
	 */
	private static Map<String, String> properties(SVNRepository repository, String path, long revision,
			SVNNodeKind kind) throws SVNException {
		SVNProperties properties = new SVNProperties();
		// Folders and files need different calls to fetch their properties.
		if (kind == SVNNodeKind.DIR) {
			repository.getDir(path, revision, properties, (ISVNDirEntryHandler) null);
		} else {
			repository.getFile(path, revision, properties, null);
		}
		return regular(properties);
	}

	private static Map<String, String> regular(SVNProperties properties) {
		Map<String, String> regular = new LinkedHashMap<String, String>();
		for (String name : properties.nameSet()) {
			// Drops Subversion's entry and working-copy properties and keeps the user-visible
			// ones, svn:mime-type among them.
			if (SVNProperty.isRegularProperty(name)) {
				regular.put(name, properties.getStringValue(name));
			}
		}
		return regular;
	}

	/**
	 * The path inside the repository that a URI names, without leading or trailing '/'.
	 */
	static String path(URI uri) {
		// Uses the URI's path when it has one, else its whole text, and decodes escapes:
		// welmevex:/p/m.xmi gives p/m.xmi, /project/model.ecore/ gives project/model.ecore.
		String path = URI.decode(uri.path() != null ? uri.path() : uri.toString());
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		while (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}

	/**
	 * The URI of a stored model in a resource set: absolute, so that the model's relative
	 * references resolve against it.
	 */
	private static URI modelUri(String path) {
		// For example, p/m.xmi gives welmevex:/p/m.xmi.
		return URI.createURI(MODEL_SCHEME + ":/" + path);
	}

	/**
	 * The repository URI of an object in a stored model.
	 */
	private static String repositoryUri(EObject object) {
		URI uri = EcoreUtil.getURI(object);
		// For example, an object with URI welmevex:/p/m.xmi#//x gives /p/m.xmi#//x.
		return repositoryUri(path(uri)).appendFragment(uri.fragment()).toString();
	}

	private static URI repositoryUri(String path) {
		return URI.createURI("/" + path);
	}

	private static String child(String path, String name) {
		// Avoids a leading "/" for children of the root.
		return path.isEmpty() ? name : path + "/" + name;
	}

	/**
	 * The revision number; -1, as for null, means the newest.
	 */
	private static long revision(String revision) {
		if (revision == null || revision.trim().isEmpty()) {
			return -1;
		}
		try {
			// Surrounding blanks are ignored, so " 42 " gives 42; a non-number becomes a
			// RepositoryRuntimeException.
			return Long.parseLong(revision.trim());
		} catch (NumberFormatException e) {
			throw new RepositoryRuntimeException("Invalid revision " + revision, e);
		}
	}

	private static long headIfNegative(SVNRepository repository, long revision) throws SVNException {
		// Any negative number, not only -1, is turned into the newest revision.
		return revision < 0 ? repository.getLatestRevision() : revision;
	}

	private static Map<String, String> mimeType(OptionsMap options) {
		// The first MB_MimeType option with a value sets svn:mime-type; without one, null leaves
		// the properties as they are.
		for (OptionMapEntry entry : options.getMapEntry()) {
			if ("MB_MimeType".equals(entry.getOptionName()) && entry.getOptionValue() != null) {
				return Collections.singletonMap(SVNProperty.MIME_TYPE, entry.getOptionValue().toString());
			}
		}
		return null;
	}

	private static <T> List<T> nonNull(List<T> list) {
		// Lets the commit loops treat a missing list as an empty one.
		return list == null ? Collections.<T> emptyList() : list;
	}

	private static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	private static byte[] read(DataSource content) {
		try {
			// The stream is read to its end in memory; I/O failures become
			// RepositoryRuntimeExceptions.
			return read(content.getInputStream());
		} catch (IOException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
	}

	private static byte[] read(InputStream in) {
		try {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
	}

	private static RepositoryRuntimeException failure(SVNException e) {
		// Keeps the SVNKit message and exception as the cause.
		return new RepositoryRuntimeException(e.getMessage(), e);
	}
}
