/*
 * Adapts each SOAP operation to a call on the injected repository. The client Session is first
 * resolved into a repository session through the session factory, string URIs are parsed into EMF
 * URIs, and null option maps are replaced by empty ones. Results are copied into service types and
 * written into JAX-WS Holder out-parameters, with dates converted from milliseconds to
 * XMLGregorianCalendar and content carried as in-memory byte-array DataHandlers. Model check-in,
 * check-out of files and models, and info queries first ask the external repository factory
 * whether a registered repository claims the URI, and if so they bypass the internal repository.
 * The constructor registers the instance as a repository listener, so repository events come back
 * into it and are forwarded to the notification services when those are available.
 */
package org.welmevex.dosgi.repository.service;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.mail.util.ByteArrayDataSource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;
import org.welmevex.dosgi.repository.descriptor.ConstraintViolationException;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.ExtendedRepositoryLogEntry;
import org.welmevex.dosgi.repository.descriptor.InvalidRevisionException;
import org.welmevex.dosgi.repository.descriptor.InvalidServiceDescriptionException;
import org.welmevex.dosgi.repository.descriptor.InvalidValueException;
import org.welmevex.dosgi.repository.descriptor.LockInfo;
import org.welmevex.dosgi.repository.descriptor.LockedException;
import org.welmevex.dosgi.repository.descriptor.MapEntry;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.OptionMapEntry;
import org.welmevex.dosgi.repository.descriptor.OptionsMap;
import org.welmevex.dosgi.repository.descriptor.PathFileContentMapEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryAuthentificationException;
import org.welmevex.dosgi.repository.descriptor.RepositoryDirEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryLogEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryLogPath;
import org.welmevex.dosgi.repository.descriptor.RepositoryNodeChangeType;
import org.welmevex.dosgi.repository.descriptor.RepositoryNodeKind;
import org.welmevex.dosgi.repository.descriptor.RepositoryRuntimeException;
import org.welmevex.dosgi.repository.descriptor.RepositoryService;
import org.welmevex.dosgi.repository.descriptor.ServiceProperties;
import org.welmevex.dosgi.repository.descriptor.ServiceStatus;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.dosgi.repository.descriptor.UnresolvedReferencesException;
import org.welmevex.repository.external.api.AbstractExternalRepository;
import org.welmevex.repository.external.api.ExternalRepositoryConfigurationException;
import org.welmevex.repository.external.api.ExternalRepositoryException;
import org.welmevex.repository.external.api.ExternalRepositoryFactory;
import org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification;
import org.welmevex.repositorynotification.RepositoryNotification;
import org.welmevex.services.repository.changemodelnotification.provider.cxf.api.NotificationServiceProvider;
import org.welmevex.services.repository.server.IWelmeVexDirEntry;
import org.welmevex.services.repository.server.IWelmeVexExtendedRepositoryLogEntry;
import org.welmevex.services.repository.server.IWelmeVexRepository;
import org.welmevex.services.repository.server.IWelmeVexRepositoryListener;
import org.welmevex.services.repository.server.IWelmeVexRepositoryLogEntry;
import org.welmevex.services.repository.server.IWelmeVexRepositoryLogPath;
import org.welmevex.services.repository.server.IWelmeVexSession;
import org.welmevex.services.repository.server.WelmeVexNodeKind;
import org.welmevex.services.repository.server.WelmeVexRepositoryNodeChangeType;

import status.Service;
import status.StatusModel;

/**
 * SOAP endpoint that translates service-level calls and types into calls on IWelmeVexRepository.
 * URIs claimed by an external repository are served from there. It also forwards repository events
 * to the notification services.
 */
@WebService(endpointInterface = "org.welmevex.dosgi.repository.descriptor.RepositoryService")
public class RepositoryServiceImpl implements RepositoryService,
		IWelmeVexRepositoryListener {

	/**
	 * Content type given to every DataHandler this class builds, except internal file check-outs
	 * whose repository properties carry an svn:mime-type value.
	 */
	private static final String DATASOURCE_TYPE_OCTETSTREAM = "application/octet-stream";

	/**
	 * Key under which authenticate stores the generated session ID in the HTTP session;
	 * getSessionID reads the value back under the same key.
	 */
	private static final String ATTRIBUTE_WELMEVEX_SESSION_ID = "WelmeVexSessionID";

	/**
	 * Property key that the internal repository's checkOutFile may put into the properties map it
	 * is given; when present, its value becomes the content type of the returned file.
	 */
	private static final String SVN_MIMETYPE = "svn:mime-type";

	/**
	 * Internal repository that operations delegate to unless an external repository claims the
	 * URI; set by the constructor.
	 */
	IWelmeVexRepository welmeVexRepository = null;

	/**
	 * Turns the Session objects sent by clients into IWelmeVexSession instances; each operation
	 * that reaches the internal repository resolves its session through it first.
	 */
	IWelmeVexSessionFactory welmeVexSessionFactory = null;

	/**
	 * Injected by the JAX-WS runtime; getHTTPSession reads the servlet request from its message
	 * context, so it is only meaningful while a web-service call is being handled.
	 */
	@Resource
	private WebServiceContext wsContext;

	/**
	 * Registering as listener makes the repository call back into this instance, where
	 * createModel, deleteModel and updateModel forward events to the notification service. The
	 * repository argument is dereferenced immediately, so it must not be null.
	 */
	public RepositoryServiceImpl(IWelmeVexRepository welmeVexRepository,
			IWelmeVexSessionFactory welmeVexSessionFactory) {
		this.welmeVexRepository = welmeVexRepository;
		this.welmeVexSessionFactory = welmeVexSessionFactory;
		welmeVexRepository.addWelmeVexRepositoryListener(this);
	}

	/**
	 * @return the HTTP session, or null if there is no servlet request
	 */
	protected HttpSession getHTTPSession() {
		MessageContext msgContext = wsContext.getMessageContext();
		HttpServletRequest request = (HttpServletRequest) msgContext
				.get(MessageContext.SERVLET_REQUEST);
		// request.getSession() without an argument creates an HTTP session when none exists yet,
		// so a non-null request always yields a session here.
		HttpSession session = null;
		if (request != null)
			session = request.getSession();

		return session;
	}

	/**
	 * @return the Session ID
	 */
	protected String getSessionID() {
		// Returns the ID stored by authenticate; the cast assumes the attribute holds a String,
		// and the result is null if authenticate has not succeeded in this HTTP session.
		HttpSession httpSession = getHTTPSession();
		return (String) httpSession
				.getAttribute(RepositoryServiceImpl.ATTRIBUTE_WELMEVEX_SESSION_ID);
	}

	@Override
	public String authenticate(String username, String password)
			throws InvalidValueException, RepositoryRuntimeException {
		String sessionID = null;

		try {
			// A session ID is only generated when the repository accepts the credentials. When
			// there is no HTTP session because no servlet request is present, the ID is still
			// returned to the caller but is not remembered on the server side.
			boolean successful = this.welmeVexRepository.authenticate(username,
					password);
			if (successful) {
				sessionID = RepositoryServiceImpl.generateSessionID();
				HttpSession httpSession = getHTTPSession();
				if (httpSession != null) {
					httpSession.setAttribute(
							RepositoryServiceImpl.ATTRIBUTE_WELMEVEX_SESSION_ID,
							sessionID);
				}
			}
		} catch (Exception e) {
			// TODO: Improve error handling
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}

		// Null means authentication failed; a failing repository call is thrown to the client.
		return sessionID;
	}

	private static String generateSessionID() {
		// random, hard-to-guess session identifier
		return UUID.randomUUID().toString();
	}

	@Override
	public void checkInFile(Holder<Session> session, String fileUri,
			DataHandler fileContent, String logMessage, OptionsMap options,
			Holder<String> checksum) throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException {

		try {
			// Every exception raised in this try block, including one from session resolution, is
			// wrapped in a plain RuntimeException by the catch below rather than in one of the
			// declared service exceptions.
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Reassigning options keeps the non-null map, so the mime-type option added next is
			// part of what the repository receives; the second sanitizeOptions call below returns
			// this same map unchanged.
			options = RepositoryServiceImpl.sanitizeOptions(options);
			String contentType = fileContent.getContentType();
			// The DataHandler's content type overrides any MB_MimeType the client put into the
			// options, because setOption is called with overwrite true; without a content type,
			// any client value is kept.
			if (contentType != null) {
				RepositoryServiceImpl.setOption(options, "MB_MimeType",
						contentType, true);
			}

			// check the file in
			checksum.value = this.welmeVexRepository.checkInFile(
					currentCallSession, URI.createURI(fileUri), fileContent
							.getDataSource().getInputStream(), logMessage,
					RepositoryServiceImpl.sanitizeOptions(options));
			// Replaces a null checksum with the empty string, so the out-parameter is not null
			// after a successful check-in.
			if (checksum.value == null) {
				checksum.value = "";
			}
		} catch (Exception e) {
			// TODO: Improve error handling
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the given map unchanged when it is non-null, otherwise a new empty OptionsMap, so
	 * callers can add entries and pass it on without null checks.
	 */
	protected static OptionsMap sanitizeOptions(OptionsMap options) {
		if (options == null) {
			options = new OptionsMap();
		}
		return options;
	}

	/**
	 * Searches the entries linearly by name using optionName.equals, so the name must not be null.
	 * Only the first matching entry is touched. Example: with entries [MB_MimeType=text/plain],
	 * calling with MB_MimeType, application/xml and overwrite true changes the entry to
	 * application/xml; with overwrite false it stays text/plain; with a name not present, a new
	 * entry is appended at the end.
	 */
	protected static void setOption(OptionsMap options, String optionName,
			Object optionValue, boolean overwrite) {
		OptionMapEntry mapEntry;
		for (Iterator<OptionMapEntry> iterator = options.getMapEntry().iterator(); iterator
				.hasNext();) {
			mapEntry = iterator.next();
			if (optionName.equals(mapEntry.getOptionName())) {
				// found the existing entry
				if (overwrite) {
					// replacing existing value
					mapEntry.setOptionValue(optionValue);
				}
				// Returning here keeps a name that already exists from being appended a second
				// time, whether or not its value was replaced.
				return;
			}
		}
		// not found, add the entry
		OptionMapEntry newOption = new OptionMapEntry();
		newOption.setOptionName(optionName);
		newOption.setOptionValue(optionValue);
		options.getMapEntry().add(newOption);
	}

	@Override
	public void checkInModel(Holder<Session> session, String modelUriString,
			DataHandler model, boolean enableDependencies, String logMessage,
			OptionsMap options, Holder<String> checksum)
			throws InvalidValueException, ConstraintViolationException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException, UnresolvedReferencesException {

		URI modelURI = URI.createURI(modelUriString);

		boolean externalExists = false;
		try {
			// The check uses the fixed revision string "-1"; externalExists forwards only the URI
			// to the external repository's exists method.
			externalExists = this.externalExists(modelURI, "-1");
		} catch (ExternalRepositoryException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
		// The external branch resolves no session and does not use the log message, the options or
		// enableDependencies. If no repository is returned here, nothing is saved, and the
		// checksum ends up as the empty string below.
		if (externalExists) {
			// model is handled by an external repository, apply changes to
			// external repository
			AbstractExternalRepository repo = this
					.getExternalRepository(modelURI);
			if (repo != null) {
				try {
					org.eclipse.emf.ecore.resource.Resource modelResource = new XMIResourceImpl(modelURI);
					// The uploaded bytes must be parseable as XMI into a resource bound to
					// modelURI; a read or parse IOException is rethrown as
					// RepositoryRuntimeException, and saveModel on the external repository
					// supplies the checksum.
					modelResource.load(model.getInputStream(), Collections.EMPTY_MAP);
					checksum.value = repo.saveModel(modelResource);
				} catch (ExternalRepositoryException e) {
					throw new RepositoryRuntimeException(e.getMessage(), e);
				} catch (IOException e) {
					throw new RepositoryRuntimeException(e.getMessage(), e);
				}
			}
		} else {
			try {
				IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
						.getWelmeVexSessionForSession(session.value);

				// The internal branch hands over the raw DataSource rather than a parsed resource,
				// leaving parsing and dependency handling to checkInModelLowLevel.
				checksum.value = this.welmeVexRepository.checkInModelLowLevel(
						currentCallSession, modelURI, model.getDataSource(),
						enableDependencies, logMessage, RepositoryServiceImpl
								.sanitizeOptions(options));
			} catch (Exception e) {
				// TODO: improve error handling
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}
		}

		// Applies to both branches, so a null checksum from either repository becomes the empty
		// string.
		if (checksum.value == null) {
			checksum.value = "";
		}
	}

	@Override
	public void checkOutFile(Holder<Session> session, String fileUriString,
			String revision, Holder<DataHandler> fileContent)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException {
		// The session is resolved before the branch is chosen, so session resolution runs even for
		// files served by an external repository.
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session.value);
		URI fileURI = URI.createURI(fileUriString);

		boolean externalExists = false;
		try {
			externalExists = this.externalExists(fileURI, revision);
		} catch (ExternalRepositoryException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}

		if (externalExists) {
			AbstractExternalRepository externalRepository = this
					.getExternalRepository(fileURI);
			if (externalRepository == null) {
				throw new NonExistingResourceException("The file "
						+ fileUriString + " does not exist.");
			}

			File externalResourceFile = null;
			try {
				// The file from the external repository is read fully into memory and then deleted
				// in the outer finally block, so this method treats it as a temporary copy it
				// owns.
				externalResourceFile = externalRepository.getFile(fileURI);
				if (externalResourceFile == null) {
					throw new NonExistingResourceException("The file "
							+ fileUriString + " does not exist.");
				}

				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				int nRead;
				// The loop copies in 16384-byte chunks until read returns -1; a 40000-byte file
				// takes reads of 16384, 16384 and 7232 bytes before the end marker.
				byte[] data = new byte[16384];
				InputStream inStream = null;
				try {
					inStream = new FileInputStream(externalResourceFile);
					while ((nRead = inStream.read(data, 0, data.length)) != -1) {
						buffer.write(data, 0, nRead);
					}
					buffer.flush();
				} catch (IOException e) {
					throw new RepositoryRuntimeException(e.getMessage(), e);
				} finally {
					// The stream is closed whether or not reading succeeded; a close failure also
					// surfaces as RepositoryRuntimeException, and under Java finally semantics it
					// takes the place of any exception from the read.
					if (inStream != null)
						try {
							inStream.close();
						} catch (IOException e) {
							throw new RepositoryRuntimeException(e.getMessage(), e);
						}
				}

				// External files are always labeled application/octet-stream; no content type is
				// taken from the external repository.
				ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(
						buffer.toByteArray(),
						RepositoryServiceImpl.DATASOURCE_TYPE_OCTETSTREAM);
				fileContent.value = new DataHandler(byteArrayDataSource);
			} catch (ExternalRepositoryException e) {
				// TODO Improve handling
				throw new RepositoryRuntimeException(e.getMessage(), e);
			} finally {
				// Runs after success and after every failure, including the
				// NonExistingResourceException thrown for a null file, in which case there is no
				// file to delete.
				if ((externalResourceFile != null)
						&& (externalResourceFile.exists())) {
					externalResourceFile.delete();

				}
			}
		} else {
			// The existence check comes before the try below, so a missing path reaches the client
			// as NonExistingResourceException; inside that try the catch-all would wrap it into
			// RepositoryRuntimeException.
			if (!this.welmeVexRepository.exists(currentCallSession, fileURI,
					revision)) {
				throw new NonExistingResourceException("The file "
						+ fileUriString + " does not exist.");
			}
			try {
				// Filled by the repository during checkOutFile; only the svn:mime-type entry is
				// read afterwards.
				HashMap<String, Object> properties = new HashMap<String, Object>();

				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				this.welmeVexRepository.checkOutFile(currentCallSession,
						fileURI, revision, properties, byteArrayOutputStream);

				DataSource dataSource = null;
				// Example: properties {svn:mime-type=image/png} yield an image/png data source,
				// while a map without that key yields application/octet-stream. The value is taken
				// through toString(), so it need not be a String.
				if (properties.containsKey(RepositoryServiceImpl.SVN_MIMETYPE)) {
					dataSource = new ByteArrayDataSource(
							byteArrayOutputStream.toByteArray(),
							properties.get(RepositoryServiceImpl.SVN_MIMETYPE)
									.toString());
				} else {
					dataSource = new ByteArrayDataSource(
							byteArrayOutputStream.toByteArray(),
							RepositoryServiceImpl.DATASOURCE_TYPE_OCTETSTREAM);
				}

				fileContent.value = new DataHandler(dataSource);
			} catch (Exception e) {
				// TODO: Improve error handling
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}
		}
	}

	@Override
	public void checkOutModel(Holder<Session> session, String modelUri,
			Holder<DataHandler> model)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException,
			NonExistingResourceException {
		// Delegates with the fixed revision string "-1" and otherwise behaves exactly like
		// checkOutModelWithRevision.
		this.checkOutModelWithRevision(session, modelUri, model, "-1");
	}

	@Override
	public void checkOutModelWithRevision(Holder<Session> session,
			String modelUriString, Holder<DataHandler> model, String revision)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException,
			NonExistingResourceException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session.value);
		URI modelURI = URI.createURI(modelUriString);

		boolean externalExists = false;
		try {
			// Unlike checkInModel, the caller's revision is passed in here, though externalExists
			// still forwards only the URI.
			externalExists = this.externalExists(modelURI, revision);
		} catch (ExternalRepositoryException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
		if (externalExists) {
			// model is handled by an external repository, get it from there
			AbstractExternalRepository externalRepository = this
					.getExternalRepository(modelURI);

			// When no external repository is returned or it yields no resource, model.value is
			// left as it was and the call returns normally.
			if (externalRepository != null) {
				org.eclipse.emf.ecore.resource.Resource externalResource;
				try {
					externalResource = externalRepository.getModel(modelURI);
				} catch (ExternalRepositoryException e) {
					throw new RepositoryRuntimeException(e.getMessage(), e);
				}
				if (externalResource != null) {
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					try {
						// The external resource is serialized through its own save implementation
						// with default options, then shipped as octet-stream bytes.
						externalResource.save(byteArrayOutputStream,
								Collections.EMPTY_MAP);
					} catch (IOException e) {
						// TODO: improve error handling
						e.printStackTrace();
						throw new RepositoryRuntimeException(e.getMessage(), e);
					}

					ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(
							byteArrayOutputStream.toByteArray(),
							RepositoryServiceImpl.DATASOURCE_TYPE_OCTETSTREAM);
					model.value = new DataHandler(byteArrayDataSource);
				}
			}
		} else {
			try {
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				// The properties map is created only to satisfy the call and is never read, so
				// models, unlike files, always travel as application/octet-stream.
				this.welmeVexRepository.checkOutModelLowLevel(
						currentCallSession, modelURI, revision,
						new HashMap<String, Object>(),
						byteArrayOutputStream);

				ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(
						byteArrayOutputStream.toByteArray(),
						RepositoryServiceImpl.DATASOURCE_TYPE_OCTETSTREAM);

				model.value = new DataHandler(byteArrayDataSource);
			} catch (Exception e) {
				// TODO: Improve error handling
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}
		}

	}

	@Override
	public void checkPath(Holder<Session> session, String path, String revision,
			Holder<List<RepositoryNodeKind>> nodeKinds)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session.value);

		List<RepositoryNodeKind> nodeKindsReturn = new ArrayList<RepositoryNodeKind>();
		// Kinds are converted one by one in order, so the returned list has the same length and
		// order as the repository's; kinds other than DIR, FILE and MODEL become UNKNOWN.
		List<WelmeVexNodeKind> nodeKindsRepo = this.welmeVexRepository
				.checkPath(currentCallSession, URI.createURI(path), revision);

		for (WelmeVexNodeKind nodeKind : nodeKindsRepo) {
			nodeKindsReturn
					.add(RepositoryServiceImpl
							.convertWelmeVexNodeKindToRepositoryNodeKind(nodeKind));
		}

		nodeKinds.value = nodeKindsReturn;
	}

	@Override
	public boolean control(Session session, String fragmentUri,
			String fragmentFileLocation, String logMessage)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException {

		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);

		// Returns true only when the repository call completes. InvalidValueException,
		// ConstraintViolationException and UnresolvedReferencesException become
		// RepositoryRuntimeException; other exceptions are not caught here and reach the caller
		// unchanged.
		try {
			this.welmeVexRepository.control(currentCallSession,
					URI.createURI(fragmentUri),
					URI.createURI(fragmentFileLocation), logMessage);
			return true;
		} catch (InvalidValueException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (ConstraintViolationException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (UnresolvedReferencesException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public Boolean copy(Session session, List<String> srcPaths,
			String destPath, Boolean isMove, Boolean failWhenDstExists,
			String message) throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException {

		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);

		// The array keeps the list order, so ["a", "b"] becomes [URI a, URI b]. The method returns
		// true whenever the repository call does not throw, and the four checked repository
		// exceptions below are wrapped into RepositoryRuntimeException.
		URI[] srcURIs = new URI[srcPaths.size()];

		int i = 0;
		for (String srcPath : srcPaths) {
			srcURIs[i] = URI.createURI(srcPath);
			i++;
		}

		try {
			this.welmeVexRepository.copy(currentCallSession, srcURIs,
					URI.createURI(destPath), isMove,
					failWhenDstExists, message);
		} catch (InvalidValueException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (ConstraintViolationException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (UnresolvedReferencesException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (InvalidRevisionException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
		return true;
	}

	@Override
	public void createDir(Holder<Session> session, String dirUri,
			String logMessage, OptionsMap options, Holder<String> checksum)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Unlike the file and model creation methods, the checksum is stored as returned,
			// without replacing null by the empty string; every exception becomes a plain
			// RuntimeException.
			checksum.value = this.welmeVexRepository
					.createDir(currentCallSession, URI.createURI(dirUri),
							logMessage, RepositoryServiceImpl
									.sanitizeOptions(options));
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public void createFile(Holder<Session> session, String fileUri,
			DataHandler initialFileContent, String logMessage,
			OptionsMap options, Holder<String> checksum)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Same option handling as checkInFile: the DataHandler's content type is written into
			// MB_MimeType, replacing any value the client supplied.
			options = RepositoryServiceImpl.sanitizeOptions(options);
			String contentType = initialFileContent.getContentType();
			if (contentType != null) {
				RepositoryServiceImpl.setOption(options, "MB_MimeType",
						contentType, true);
			}

			checksum.value = this.welmeVexRepository.createFile(
					currentCallSession, URI.createURI(fileUri),
					initialFileContent.getDataSource().getInputStream(),
					logMessage, RepositoryServiceImpl.sanitizeOptions(options));
			if (checksum.value == null) {
				checksum.value = "";
			}
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public void createModel(Holder<Session> session, String modelUri,
			String metamodelUri, String logMessage, OptionsMap options,
			Holder<DataHandler> model) throws InvalidValueException,
			ConstraintViolationException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			UnresolvedReferencesException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// The null second argument and both parsed URIs go straight to the repository. The
			// created resource is then saved into memory, so the client receives the new
			// serialized model instead of a checksum.
			org.eclipse.emf.ecore.resource.Resource resource = this.welmeVexRepository
					.createModel(currentCallSession, null,
							URI.createURI(modelUri),
							URI.createURI(metamodelUri), logMessage,
							RepositoryServiceImpl.sanitizeOptions(options));

			// provide the serialized model as data source
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			resource.save(byteArrayOutputStream, Collections.EMPTY_MAP);

			ByteArrayDataSource byteArrayDataSource = new ByteArrayDataSource(
					byteArrayOutputStream.toByteArray(),
					RepositoryServiceImpl.DATASOURCE_TYPE_OCTETSTREAM);
			model.value = new DataHandler(byteArrayDataSource);

		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public void createModelwithContent(Holder<Session> session,
			DataHandler initialModelContent, String modelUri,
			boolean enableDependencies, String logMessage,
			OptionsMap options, Holder<String> checksum)
			throws InvalidValueException,
			ConstraintViolationException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			UnresolvedReferencesException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Like the internal branch of checkInModel, this passes the raw DataSource so the
			// repository parses the content; no external repository is consulted for creation.
			checksum.value = this.welmeVexRepository.createModelwithContent(
					currentCallSession, URI.createURI(modelUri),
					initialModelContent.getDataSource(), enableDependencies,
					logMessage,
					RepositoryServiceImpl.sanitizeOptions(options));
			if (checksum.value == null) {
				checksum.value = "";
			}
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public void delete(Holder<Session> session, String url, String logMessage,
			String revision, Holder<String> result)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			this.welmeVexRepository.delete(currentCallSession,
					URI.createURI(url), logMessage, revision);
			// "OK" is written only after delete returns; on any failure the exception is wrapped
			// in RuntimeException and result is not written.
			result.value = "OK";
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	/**
	 * Asks the factory singleton which registered external repository handles the URI; every
	 * caller treats a null result as "no external repository". A configuration error becomes an
	 * unchecked RuntimeException.
	 */
	protected AbstractExternalRepository getExternalRepository(URI uri) {
		try {
			// query registered repository implementations for matching
			// repositories
			return ExternalRepositoryFactory.getInstance().getRepository(uri);
		} catch (ExternalRepositoryConfigurationException e) {
			// TODO Improve error handling
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns false when no external repository is returned for the URI; otherwise returns that
	 * repository's answer to exists for the URI.
	 */
	protected boolean externalExists(URI uri, String revision)
			throws ExternalRepositoryException {
		AbstractExternalRepository repo = this.getExternalRepository(uri);
		if (repo == null) {
			return false;
		} else {
			return repo.exists(uri);
		}
	}

	@Override
	public void exists(Holder<Session> session, String path, String revision,
			Holder<Boolean> exists) throws RepositoryAuthentificationException,
			NonExistingResourceException, RepositoryRuntimeException {
		// Starts at false, so the holder carries a definite answer even when neither repository
		// knows the path.
		exists.value = false;
		URI uri = URI.createURI(path);
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session.value);
		// The internal repository is asked first; external repositories are only consulted when it
		// reports no such path, so an internal hit avoids the external lookup.
		boolean internalExists = this.welmeVexRepository.exists(
				currentCallSession, uri, revision);
		if (internalExists) {
			exists.value = true;
		} else {
			try {
				if (this.externalExists(uri, revision)) {
					exists.value = true;
				}
			} catch (ExternalRepositoryException e) {
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}
		}
	}

	@Override
	public void getDir(Holder<Session> session, String uri, String revision,
			boolean includeCommitMessages, Holder<List<RepositoryDirEntry>> entries,
			Holder<RepositoryDirEntry> entry)
			throws RepositoryAuthentificationException,
			InvalidRevisionException, RepositoryRuntimeException,
			NonExistingResourceException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Set before the call so that, if getDir returns null, the client gets an empty list
			// while entry is left unset.
			entries.value = new ArrayList<RepositoryDirEntry>();

			// Out-parameter that the repository fills with the directory's children, while its
			// return value describes the directory itself.
			List<IWelmeVexDirEntry> entriesList = new ArrayList<IWelmeVexDirEntry>();
			IWelmeVexDirEntry welmeVexDirEntry = this.welmeVexRepository
					.getDir(currentCallSession, URI.createURI(uri), revision,
							includeCommitMessages, entriesList);
			if (welmeVexDirEntry != null) {
				entries.value = RepositoryServiceImpl
						.convertWelmeVexDirEntryCollectionToRepositoryDirEntryArray(entriesList);
				entry.value = RepositoryServiceImpl
						.convertWelmeVexDirEntryToRepositoryDirEntry(welmeVexDirEntry);
			}
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<LockInfo> getLocks(Session session, String urlPrefix)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session);

			// Get locks
			org.welmevex.services.repository.server.LockInfo[] lockInfos = this.welmeVexRepository
					.getLocks(currentCallSession, urlPrefix);
			// Prepare return values
			List<LockInfo> serviceLockInfos = new ArrayList<LockInfo>();
			// Each server-side LockInfo is copied field by field; its time is treated as epoch
			// milliseconds and converted in the server's default time zone.
			for (org.welmevex.services.repository.server.LockInfo lockInfo : lockInfos) {
				LockInfo serviceLockInfo = new LockInfo();

				XMLGregorianCalendar calendar = RepositoryServiceImpl
						.getXMLGregorianCalendar(lockInfo.time);
				serviceLockInfo.setTime(calendar);
				serviceLockInfo.setUserName(lockInfo.user);
				serviceLockInfo.setUrl(lockInfo.url);

				serviceLockInfos.add(serviceLockInfo);
			}
			return serviceLockInfos;
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public List<RepositoryLogEntry> getLogEntries(Session session,
			List<String> targetPaths, String startRevision,
			String endRevision, boolean changedPath, boolean strictNode,
			Long limit, Boolean includeMergedRevisions,
			List<String> revisionProperties)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException {

		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session);

			// TODO: Find a nicer way for that
			if (targetPaths == null) {
				// Null lists are treated as empty, so arrays of length zero reach the repository
				// instead of null.
				targetPaths = new ArrayList<String>();
			}
			URI[] targets = new URI[targetPaths.size()];
			if (revisionProperties == null) {
				revisionProperties = new ArrayList<String>();
			}
			String[] properties = new String[revisionProperties.size()];
			int counter = 0;
			for (String targetPath : targetPaths) {
				targets[counter] = URI.createURI(targetPath);
				counter++;
			}
			counter = 0;
			for (String property : revisionProperties) {
				properties[counter] = property;
				counter++;
			}

			// Example: targetPaths ["/a", "/b"] with no revision properties produce targets [/a,
			// /b] and an empty properties array; limit and includeMergedRevisions are passed
			// through as objects and may be null.
			IWelmeVexRepositoryLogEntry[] welmeVexLogEntries = this.welmeVexRepository
					.getLogEntries(currentCallSession, targets, startRevision,
							endRevision, changedPath, strictNode, limit,
							includeMergedRevisions, properties);

			List<RepositoryLogEntry> logEntries = new ArrayList<RepositoryLogEntry>();
			for (IWelmeVexRepositoryLogEntry welmeVexLogEntry : welmeVexLogEntries) {
				RepositoryLogEntry repositoryLogEntry = new RepositoryLogEntry();
				// Each entry's date is read as epoch milliseconds through getDate().getTime(), so
				// getDate must not return null; changed paths come from
				// getListofRepositoryLogPaths.
				XMLGregorianCalendar calendar = RepositoryServiceImpl
						.getXMLGregorianCalendar(welmeVexLogEntry.getDate()
								.getTime());

				repositoryLogEntry.setAuthor(welmeVexLogEntry.getAuthor());
				repositoryLogEntry
						.setChangedPaths(RepositoryServiceImpl.getListofRepositoryLogPaths(welmeVexLogEntry));
				repositoryLogEntry.setDate(calendar);
				repositoryLogEntry.setHasChildren(welmeVexLogEntry
						.hasChildren());
				repositoryLogEntry.setMessage(welmeVexLogEntry.getMessage());
				repositoryLogEntry
						.setRevision(welmeVexLogEntry.getRevision());

				logEntries.add(repositoryLogEntry);
			}
			return logEntries;
		} catch (InvalidValueException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (ConstraintViolationException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		} catch (UnresolvedReferencesException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public void info(Holder<Session> session, String path, String revision,
			Holder<List<RepositoryDirEntry>> infos)
			throws RepositoryAuthentificationException,
			InvalidRevisionException, RepositoryRuntimeException,
			NonExistingResourceException {
		// No session is resolved for the external branch; the session is only looked up when the
		// internal repository is queried.
		URI fileURI = URI.createURI(path);

		boolean externalExists = false;
		try {
			externalExists = this.externalExists(fileURI, revision);
		} catch (ExternalRepositoryException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}

		List<RepositoryDirEntry> entriesReturn = new ArrayList<RepositoryDirEntry>();
		// The external branch produces exactly one entry, the one returned by getInfo.
		if (externalExists) {
			// Check if external repository is available
			AbstractExternalRepository externalRepository = this
					.getExternalRepository(fileURI);
			if (externalRepository != null) {
				try {
					entriesReturn.add(externalRepository.getInfo(fileURI));
				} catch (ExternalRepositoryException e) {
					throw new RepositoryRuntimeException(e.getMessage(), e);
				}
			}
		} else {
			// Check internal repository
			try {
				IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
						.getWelmeVexSessionForSession(session.value);

				List<IWelmeVexDirEntry> welmeVexDirEntries = this.welmeVexRepository
						.info(currentCallSession, fileURI, revision);
				// A null list from the repository gives an empty result rather than an error.
				if (welmeVexDirEntries != null) {
					for (IWelmeVexDirEntry welmeVexDirEntry : welmeVexDirEntries) {
						entriesReturn
								.add(RepositoryServiceImpl
										.convertWelmeVexDirEntryToRepositoryDirEntry(welmeVexDirEntry));
					}
				}
			} catch (Exception e) {
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}

		}
		// Always assigned, possibly to an empty list, as when the external branch gets no
		// repository back.
		infos.value = entriesReturn;
	}

	@Override
	public boolean lock(Session session, String url, XMLGregorianCalendar timeout)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			NonExistingResourceException {
		boolean successful = false;
		try {
			// Session resolution sits inside the try, so any exception it throws, other than
			// NonExistingResourceException, also yields a printed stack trace and false rather
			// than an exception.
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session);

			this.welmeVexRepository.lock(currentCallSession,
					URI.createURI(url));
			// True only if lock returned normally. A missing resource is thrown to the client; any
			// other exception is printed and reported as false.
			successful = true;
		} catch (NonExistingResourceException e) {
			throw e;
		} catch (Exception e) {
			// TODO: improve error handling
			e.printStackTrace();
			successful = false;
		}

		return successful;
	}

	@Override
	public boolean uncontrol(Session session, String fragmentFileLocation,
			String logMessage) throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException {
		boolean successful = false;
		try {
			// As in lock, a failure to resolve the session is caught by the general handler and
			// reported as false.
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session);

			this.welmeVexRepository.uncontrol(currentCallSession,
					URI.createURI(fragmentFileLocation), logMessage);
			// True only if uncontrol returned normally; a missing resource is thrown, any other
			// failure is printed and reported as false.
			successful = true;
		} catch (NonExistingResourceException e) {
			throw e;
		} catch (Exception e) {
			// TODO: improve error handling
			e.printStackTrace();
			successful = false;
		}

		return successful;
	}

	@Override
	public boolean unlock(Session session, String url)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException {
		boolean successful = false;
		try {
			// As in lock, a failure to resolve the session is caught by the general handler and
			// reported as false.
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session);

			this.welmeVexRepository.unlock(currentCallSession,
					URI.createURI(url));
			// True only if unlock returned normally; a missing resource is thrown, any other failure
			// is printed and reported as false.
			successful = true;
		} catch (NonExistingResourceException e) {
			throw e;
		} catch (Exception e) {
			// TODO: improve error handling
			e.printStackTrace();
			successful = false;
		}

		return successful;
	}

	/**
	 * Repository callback: forwards the model URI as a string, the session's "username" value and
	 * the session ID to the notification service; nothing happens when the provider returns no
	 * service.
	 */
	public void createModel(URI modelUri, IWelmeVexSession session) {
		RepositoryNotification notificationService = NotificationServiceProvider
				.getRepositoryNotificationService();
		if (notificationService != null) {
			notificationService.createModel(modelUri.toString(),
					session.getValueForKey("username"), session.getId());
		}
	}

	/**
	 * Same forwarding as createModel, for a deleted model.
	 */
	public void deleteModel(URI modelUri, IWelmeVexSession session) {
		RepositoryNotification notificationService = NotificationServiceProvider
				.getRepositoryNotificationService();
		if (notificationService != null) {
			notificationService.deleteModel(modelUri.toString(),
					session.getValueForKey("username"), session.getId());
		}
	}

	/**
	 * Same forwarding as createModel, for an updated model.
	 */
	public void updateModel(URI modelUri, IWelmeVexSession session) {
		RepositoryNotification notificationService = NotificationServiceProvider
				.getRepositoryNotificationService();
		if (notificationService != null) {
			notificationService.updateModel(modelUri.toString(),
					session.getValueForKey("username"), session.getId());
		}
	}

	/**
	 * Calling equals on the known constants means a null kind falls through to UNKNOWN instead of
	 * throwing.
	 */
	private static RepositoryNodeKind convertWelmeVexNodeKindToRepositoryNodeKind(
			WelmeVexNodeKind welmeVexNodeKind) {
		if (WelmeVexNodeKind.DIR.equals(welmeVexNodeKind))
			return RepositoryNodeKind.DIR;

		if (WelmeVexNodeKind.FILE.equals(welmeVexNodeKind))
			return RepositoryNodeKind.FILE;

		if (WelmeVexNodeKind.MODEL.equals(welmeVexNodeKind))
			return RepositoryNodeKind.MODEL;

		return RepositoryNodeKind.UNKNOWN;
	}

	/**
	 * Copies every field of the repository entry; getCreationDate must not return null, because
	 * its getTime() is called.
	 */
	private static RepositoryDirEntry convertWelmeVexDirEntryToRepositoryDirEntry(
			IWelmeVexDirEntry welmeVexDirEntry)
			throws DataValue.URI.MalformedURIException {
		RepositoryDirEntry repositoryDirEntry = new RepositoryDirEntry();
		repositoryDirEntry.setCommitMessage(welmeVexDirEntry
				.getCommitMessage());
		repositoryDirEntry
				.setCreationDate(RepositoryServiceImpl.getXMLGregorianCalendar(welmeVexDirEntry
						.getCreationDate().getTime()));
		repositoryDirEntry
				.setKind(RepositoryServiceImpl
						.convertWelmeVexNodeKindToRepositoryNodeKind(welmeVexDirEntry
								.getKind()));
		repositoryDirEntry.setLastAuthor(welmeVexDirEntry.getLastAuthor());
		repositoryDirEntry.setName(welmeVexDirEntry.getName());

		// Each property becomes a key/value MapEntry appended to the entry's property list, in the
		// map's key iteration order.
		Map<String, String> entryProperties = welmeVexDirEntry.getProperties();
		for (String propertyName : entryProperties.keySet()) {
			MapEntry property = new MapEntry();
			property.setKey(propertyName);
			property.setValue(entryProperties.get(propertyName));
			repositoryDirEntry.getProperties().add(property);
		}

		repositoryDirEntry.setRevision(welmeVexDirEntry.getRevision());
		repositoryDirEntry.setSize(welmeVexDirEntry.getSize());
		// The URL is decoded twice, so doubly escaped text is fully unescaped: "a%2520b" becomes
		// "a%20b" and then "a b".
		repositoryDirEntry.setUri(URI.decode(URI.decode(welmeVexDirEntry
				.getUrl())));

		return repositoryDirEntry;
	}

	/**
	 * Sets a GregorianCalendar in the default time zone and locale to the given epoch milliseconds
	 * and converts it. If no DatatypeFactory can be created, the stack trace is printed and null
	 * is returned, so callers can end up storing null dates.
	 */
	private static XMLGregorianCalendar getXMLGregorianCalendar(long time) {
		try {
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTimeInMillis(time);
			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			return datatypeFactory.newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException datatypeConfigurationException) {
			// TODO: improve error handling
			datatypeConfigurationException.printStackTrace();
		}

		return null;
	}

	/**
	 * Converts the entries in iteration order; a failure on any entry aborts the whole conversion.
	 */
	private static List<RepositoryDirEntry> convertWelmeVexDirEntryCollectionToRepositoryDirEntryArray(
			Collection<IWelmeVexDirEntry> welmeVexDirEntries)
			throws DataValue.URI.MalformedURIException {
		List<RepositoryDirEntry> repositoryDirEntries = new ArrayList<RepositoryDirEntry>();

		for (IWelmeVexDirEntry currentWelmeVexDirEntry : welmeVexDirEntries) {
			repositoryDirEntries.add(RepositoryServiceImpl
					.convertWelmeVexDirEntryToRepositoryDirEntry(currentWelmeVexDirEntry));
		}

		return repositoryDirEntries;
	}

	/**
	 * Only the values of the changed-path map are used; the keys are ignored and the order follows
	 * the map's value iteration. Each action is mapped, with unknown actions becoming NONE.
	 */
	private static List<RepositoryLogPath> getListofRepositoryLogPaths(
			IWelmeVexRepositoryLogEntry welmeVexLogEntry) {

		Map<String, IWelmeVexRepositoryLogPath> changedPaths = welmeVexLogEntry
				.getChangedPaths();
		Collection<IWelmeVexRepositoryLogPath> logPaths = changedPaths
				.values();
		List<RepositoryLogPath> repositoryLogPaths = new ArrayList<RepositoryLogPath>();
		for (IWelmeVexRepositoryLogPath welmeVexRepositoryLogPath : logPaths) {
			RepositoryLogPath repositoryLogPath = new RepositoryLogPath();

			repositoryLogPath
					.setAction(RepositoryServiceImpl
							.convertWelmeVexRepositoryNodeChangeTypeToRepositoryNodeChangeType(welmeVexRepositoryLogPath
									.getAction()));
			repositoryLogPath
					.setCopiedFromPath(welmeVexRepositoryLogPath
							.getCopiedFromPath());
			repositoryLogPath
					.setCopiedFromRevision(welmeVexRepositoryLogPath
							.getCopiedFromRevision());
			repositoryLogPath.setPath(welmeVexRepositoryLogPath.getPath());

			repositoryLogPaths.add(repositoryLogPath);
		}
		return repositoryLogPaths;
	}

	/**
	 * Like the node-kind conversion, calling equals on the constants lets a null change type map
	 * to NONE.
	 */
	private static RepositoryNodeChangeType convertWelmeVexRepositoryNodeChangeTypeToRepositoryNodeChangeType(
			WelmeVexRepositoryNodeChangeType welmeVexNodeChangeType) {

		if (WelmeVexRepositoryNodeChangeType.ADDED
				.equals(welmeVexNodeChangeType))
			return RepositoryNodeChangeType.ADDED;

		if (WelmeVexRepositoryNodeChangeType.DELETED
				.equals(welmeVexNodeChangeType))
			return RepositoryNodeChangeType.DELETED;

		if (WelmeVexRepositoryNodeChangeType.MODIFIED
				.equals(welmeVexNodeChangeType))
			return RepositoryNodeChangeType.MODIFIED;

		if (WelmeVexRepositoryNodeChangeType.REPLACED
				.equals(welmeVexNodeChangeType))
			return RepositoryNodeChangeType.REPLACED;

		return RepositoryNodeChangeType.NONE;
	}

	@Override
	public DependenciesInfo getDependencies(Session session,
			String uriString, boolean includeIncomingReferences,
			boolean includeOutgoingReferences)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);
		URI uri = URI.createURI(uriString);
		// The internal repository's answer is the base. Every registered external repository is
		// then asked about the same URI, whether or not it is the one that claims it.
		DependenciesInfo dependencies = this.welmeVexRepository
				.getDependencies(currentCallSession, uri,
						includeIncomingReferences, includeOutgoingReferences);

		// check for additional dependencies in the external repositories
		AbstractExternalRepository[] externalRepositories;
		try {
			externalRepositories = ExternalRepositoryFactory.getInstance()
					.getAllRepositories();
		} catch (ExternalRepositoryConfigurationException e) {
			throw new RepositoryRuntimeException(e.getMessage(), e);
		}

		// A single failing external repository aborts the whole call after printing its stack
		// trace. Results are merged into the internal DependenciesInfo in place, so that object
		// must not be null when an external repository returns dependencies.
		for (AbstractExternalRepository externalRepository : externalRepositories) {
			DependenciesInfo externalDependencies;
			try {
				externalDependencies = externalRepository.getDependencies(uri);
			} catch (ExternalRepositoryException e) {
				e.printStackTrace();
				throw new RepositoryRuntimeException(e.getMessage(), e);
			}
			if (externalDependencies != null) {
				// add the external dependencies to the internal ones
				dependencies.getIncomingReferencesInfos().addAll(
						externalDependencies.getIncomingReferencesInfos());
				dependencies.getOutgoingReferencesInfos().addAll(
						externalDependencies.getOutgoingReferencesInfos());
			}
		}

		return dependencies;
	}

	@Override
	public void commitChangeModel(Holder<Session> session, String messageID, String modelLocation, DataHandler changeModelContent, Holder<Boolean> successful) throws InvalidValueException, RepositoryAuthentificationException, RepositoryRuntimeException {
		try {
			IWelmeVexSession welmeVexSession = welmeVexSessionFactory.getWelmeVexSessionForSession(session.value);
			// The change model is passed as a DataSource together with the message ID, and the
			// success flag comes straight from the repository; every exception is wrapped in
			// RuntimeException.
			successful.value = this.welmeVexRepository.commitChangeModel(welmeVexSession, messageID, URI.createURI(modelLocation), changeModelContent.getDataSource());
		} catch (Exception e) {
			// TODO: improve error handling
			throw new RuntimeException(e);
		}
	}

	@Override
	public void commitChangeModelNotification(String messageID, URI modelUri, DataHandler changeModelContent) {
		// Forwards the change with the URI as a string; nothing happens when no change-model
		// notification service is available.
		RepositoryChangeModelNotification changeModelNotificationService = NotificationServiceProvider.getChangeModelNotificationService();
		if (changeModelNotificationService != null) {
			changeModelNotificationService.commitChangeModel(messageID, modelUri.toString(), changeModelContent);
		}
	}

	@Override
	public void getStatus(Session session, boolean includeServices,
			Holder<List<ServiceStatus>> serviceStatus,
			Holder<XMLGregorianCalendar> startupDate, Holder<String> location,
			Holder<String> secureLocation)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);

		StatusModel statusModel = this.welmeVexRepository
				.getStatusModel(currentCallSession);

		location.value = statusModel.getLocation();
		secureLocation.value = statusModel.getSecureLocation();
		// The startup values go through getXMLGregorianCalendar, so they are epoch milliseconds.
		startupDate.value = RepositoryServiceImpl
				.getXMLGregorianCalendar(statusModel.getStartup());
		// Always a new list, left empty when includeServices is false; otherwise each service's
		// name, interface, location and startup date are copied in list order.
		serviceStatus.value = new ArrayList<ServiceStatus>();

		if (includeServices) {
			List<Service> services = statusModel.getServices();
			for (Service service : services) {
				ServiceStatus serviceStatusItem = new ServiceStatus();
				serviceStatusItem.setName(service.getName());
				serviceStatusItem.setInterface(service.getInterface());
				serviceStatusItem.setLocation(service.getLocation());
				serviceStatusItem
						.setStartupDate(RepositoryServiceImpl
								.getXMLGregorianCalendar(service.getStartup()));

				serviceStatus.value.add(serviceStatusItem);
			}
		}
	}

	@Override
	public boolean publishService(Session session,
			ServiceProperties properties)
			throws RepositoryAuthentificationException,
			InvalidServiceDescriptionException, RepositoryRuntimeException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);
		// The session and properties are passed straight through, and the repository's boolean is
		// returned as is.
		return this.welmeVexRepository.publishService(currentCallSession,
				properties);
	}

	@Override
	public boolean unpublishService(Session session,
			ServiceProperties properties)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException {
		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);
		// Mirrors publishService: straight pass-through of the session and properties.
		return this.welmeVexRepository.unpublishService(currentCallSession,
				properties);
	}

	@Override
	public void commit(Holder<Session> session,
			List<PathFileContentMapEntry> createFileMap,
			List<PathFileContentMapEntry> checkInFileMap,
			List<String> folderPaths, List<String> deletionPaths,
			String logMessage, Holder<String> checksum)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException {
		try {
			IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
					.getWelmeVexSessionForSession(session.value);

			// Only NonExistingResourceException is caught and turned into a RuntimeException; the
			// declared service exceptions propagate unchanged, and the checksum is stored as
			// returned.
			checksum.value = this.welmeVexRepository.commit(
					currentCallSession, createFileMap, checkInFileMap,
					folderPaths, deletionPaths, logMessage);
		} catch (NonExistingResourceException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	public ExtendedRepositoryLogEntry getExtendedLogEntry(Session session,
			String revision, XMLGregorianCalendar date)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, InvalidValueException,
			ConstraintViolationException {

		IWelmeVexSession currentCallSession = this.welmeVexSessionFactory
				.getWelmeVexSessionForSession(session);

		// The repository receives -1 when no date is given, otherwise the date's epoch
		// milliseconds; a date at the epoch itself gives 0.
		long timestamp = -1;
		if (date != null) {
			timestamp = date.toGregorianCalendar().getTimeInMillis();
		}

		IWelmeVexExtendedRepositoryLogEntry welmeVexLogEntry = this.welmeVexRepository
				.getExtendedLogEntry(currentCallSession, revision, timestamp);

		ExtendedRepositoryLogEntry repositoryLogEntry = new ExtendedRepositoryLogEntry();
		XMLGregorianCalendar calendar = RepositoryServiceImpl
				.getXMLGregorianCalendar(welmeVexLogEntry.getDate().getTime());

		repositoryLogEntry.setAuthor(welmeVexLogEntry.getAuthor());
		repositoryLogEntry
				.setChangedPaths(RepositoryServiceImpl.getListofRepositoryLogPaths(welmeVexLogEntry));
		repositoryLogEntry.setDate(calendar);
		repositoryLogEntry.setHasChildren(welmeVexLogEntry.hasChildren());
		repositoryLogEntry.setMessage(welmeVexLogEntry.getMessage());
		repositoryLogEntry.setRevision(welmeVexLogEntry.getRevision());

		// getPreviousRevisionDate must not return null, because its getTime() is read; the
		// previous revision is copied unchanged.
		XMLGregorianCalendar previousDateCalendar = RepositoryServiceImpl
				.getXMLGregorianCalendar(welmeVexLogEntry
						.getPreviousRevisionDate().getTime());
		repositoryLogEntry.setPreviousRevisionDate(previousDateCalendar);
		repositoryLogEntry.setPreviousRevision(welmeVexLogEntry
				.getPreviousRevision());

		return repositoryLogEntry;
	}
}
