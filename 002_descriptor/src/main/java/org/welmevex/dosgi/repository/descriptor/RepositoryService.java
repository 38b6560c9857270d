package org.welmevex.dosgi.repository.descriptor;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

/**
 * Repository service is used in Welmevex as component that provides
 * services to communicate with repository.
 */

@WebService(name = "Repository", serviceName = "RepositoryServiceService", portName = "RepositoryPort", targetNamespace = "http://www.welmevex.org/Repository/")
@XmlSeeAlso({ org.w3._2005._05.xmlmime.ObjectFactory.class,
		org.welmevex.dosgi.repository.descriptor.ObjectFactory.class,
		org.welmevex.dosgi.repository.descriptor.ObjectFactory.class })
public interface RepositoryService {

	/**
	 * 
	 * The method creates a directory for the specified path.
	 * 
	 * @param session
	 * @param dirUri
	 * @param logMessage
	 * @param options
	 * @param checksum
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/createDir")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void createDir(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "dirUri", targetNamespace = "") String dirUri,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException;

	/**
	 * 
	 * The method adds the specified service description to the repository.
	 * Upon successful invocation the method returns true.
	 * 
	 * @param session
	 * @param properties
	 * @return returns boolean
	 * @throws RepositoryAuthentificationException
	 * @throws InvalidServiceDescriptionException
	 * @throws RepositoryRuntimeException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/publishService")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean publishService(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "properties", targetNamespace = "") ServiceProperties properties)
			throws RepositoryAuthentificationException,
			InvalidServiceDescriptionException, RepositoryRuntimeException;

	/**
	 * 
	 * The method locks all the nodes that belong to uri. The timeout
	 * parameter specifies how long the lock lasts.
	 * 
	 * @return returns boolean
	 * @throws InvalidValueException
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws LockedException
	 * @throws NonExistingResourceException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/lock")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean lock(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "timeout", targetNamespace = "") XMLGregorianCalendar timeout)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException, NonExistingResourceException;

	/**
	 * 
	 * The method checks in a file to the repository at the given uri.
	 * 
	 * @param session
	 * @param fileUri
	 * @param fileContent
	 * @param logMessage
	 * @param options
	 * @param checksum
	 * @throws InvalidValueException
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws LockedException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkInFile")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkInFile(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "fileUri", targetNamespace = "") String fileUri,
			@WebParam(name = "fileContent", targetNamespace = "") DataHandler fileContent,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException;

	/**
	 * 
	 * The method creates model of desired metamodel at the specified uri.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/createModel")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void createModel(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "metamodelUri", targetNamespace = "") String metamodelUri,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "model", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<DataHandler> model)
			throws InvalidValueException,
			ConstraintViolationException, RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException;

	/**
	 * 
	 * The method checks in a model (partial or full) to the Repository at the
	 * specified uri. The enableDependencies parameter controls whether
	 * dependencies are taken into account.
	 * 
	 * @param session
	 * @param modelUri
	 * @param model
	 * @param enableDependencies
	 * @param logMessage
	 * @param options
	 * @param checksum
	 * @throws InvalidValueException
	 * @throws ConstraintViolationException
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws LockedException
	 * @throws UnresolvedReferencesException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkInModel")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkInModel(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "model", targetNamespace = "") DataHandler model,
			@WebParam(name = "enableDependencies", targetNamespace = "") boolean enableDependencies,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws InvalidValueException,
			ConstraintViolationException, RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			UnresolvedReferencesException;

	/**
	 * 
	 * The method checks out a model from the Repository at the specified uri.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkOutModel")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkOutModel(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "model", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<DataHandler> model)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException,
			NonExistingResourceException;

	/**
	 * 
	 * The method checks out a model from the repository at the specified uri and
	 * revision.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkOutModelWithRevision")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkOutModelWithRevision(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "model", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<DataHandler> model,
			@WebParam(name = "revision", targetNamespace = "") String revision)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException,
			NonExistingResourceException;

	/**
	 * 
	 * The method removes the specified service description from the repository.
	 * Upon successful invocation the method returns true.
	 * 
	 * @param session
	 * @param properties
	 * @return returns boolean
	 * @throws RepositoryAuthentificationException
	 * @throws InvalidServiceDescriptionException
	 * @throws RepositoryRuntimeException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/unpublishService")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean unpublishService(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "properties", targetNamespace = "") ServiceProperties properties)
			throws RepositoryAuthentificationException,
			InvalidServiceDescriptionException, RepositoryRuntimeException;

	/**
	 * The method marks the file or directory denoted by fragmentFileLocation as
	 * Welmevex controlled.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/control")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean control(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "fragmentUri", targetNamespace = "") String fragmentUri,
			@WebParam(name = "fragmentFileLocation", targetNamespace = "") String fragmentFileLocation,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException;

	/**
	 * The method creates a model with the given initial content at the
	 * specified uri.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/createModelwithContent")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void createModelwithContent(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "initialModelContent", targetNamespace = "") DataHandler initialModelContent,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "enableDependencies", targetNamespace = "") boolean enableDependencies,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws InvalidValueException,
			ConstraintViolationException, RepositoryAuthentificationException,
			RepositoryRuntimeException, UnresolvedReferencesException;

	/**
	 * 
	 * The method checks out a file from the Repository at the specifed uri.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkOutFile")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkOutFile(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "fileUri", targetNamespace = "") String fileUri,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "fileContent", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<DataHandler> fileContent)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException;

	/**
	 * 
	 * The method returns object from type 'dependenciesinfo' which contains
	 * information about the specified uri and its incoming and outgoing
	 * references.
	 * 
	 * @param session
	 * @param uri
	 * @param includeIncomingReferences
	 * @param includeOutgoingReferences
	 * @return returns org.welmevex.dosgi.repository.descriptor.DependenciesInfo
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws NonExistingResourceException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/getDependencies")
	@WebResult(name = "dependenciesinfo", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	DependenciesInfo getDependencies(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "includeIncomingReferences", targetNamespace = "") boolean includeIncomingReferences,
			@WebParam(name = "includeOutgoingReferences", targetNamespace = "") boolean includeOutgoingReferences)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException;

	/**
	 * 
	 * The method deletes node with specified uri from the repository. The
	 * revision is a parameter specifying the target revision for deletion.
	 * The outcome is returned via the result parameter.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/delete")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void delete(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "result", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> result)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException;

	/**
	 * 
	 * The method authenticates according to the given username and password.
	 * Upon successful authentication a session ID string (sessionID) is
	 * returned.
	 * 
	 * @param username
	 * @param password
	 * @return returns java.lang.String
	 * @throws InvalidValueException
	 * @throws RepositoryRuntimeException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/authenticate")
	@WebResult(name = "sessionID", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	String authenticate(
			@WebParam(name = "username", targetNamespace = "") String username,
			@WebParam(name = "password", targetNamespace = "") String password)
			throws InvalidValueException, RepositoryRuntimeException;

	/**
	 * 
	 * The method commits the changes to the specified model to the
	 * repository.
	 * 
	 * @param session
	 * @param messageID
	 * @param modelUri
	 * @param changeModelContent
	 * @param successful
	 * @throws InvalidValueException
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/commitChangeModel")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void commitChangeModel(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "messageID", targetNamespace = "") String messageID,
			@WebParam(name = "modelUri", targetNamespace = "") String modelUri,
			@WebParam(name = "changeModelContent", targetNamespace = "") DataHandler changeModelContent,
			@WebParam(name = "successful", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<Boolean> successful)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException;

	/**
	 * 
	 * The method marks the file or directory denoted by fragmentFileLocation as
	 * not Welmevex controlled.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/uncontrol")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean uncontrol(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "fragmentFileLocation", targetNamespace = "") String fragmentFileLocation,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException;

	/**
	 * 
	 * The method unlocks all the nodes that belong to uri.
	 * 
	 * @param session
	 * @param uri
	 * @return returns boolean
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws LockedException
	 * @throws NonExistingResourceException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/unlock")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	boolean unlock(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "uri", targetNamespace = "") String uri)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException;

	/** The method reports via exists whether the specified node exists. */
	@WebMethod(action = "http://www.welmevex.org/Repository/exists")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void exists(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "exists", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<Boolean> exists)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException;

	/**
	 * 
	 * The method copies paths from srcPaths to the specified destPath. If
	 * isMove flag is set to true, the source paths are moved instead. The
	 * logMessage parameter sets the comment for the commit. The
	 * failWhenDstExists flag controls whether the operation fails when the
	 * destination already exists.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/copy")
	@WebResult(name = "successful", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	Boolean copy(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "srcPaths", targetNamespace = "") List<String> srcPaths,
			@WebParam(name = "destPath", targetNamespace = "") String destPath,
			@WebParam(name = "isMove", targetNamespace = "") Boolean isMove,
			@WebParam(name = "failWhenDstExists", targetNamespace = "") Boolean failWhenDstExists,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException;

	/**
	 * 
	 * The method commits the given file creations, check-ins, folders and
	 * deletions to the repository.
	 * 
	 * @param session
	 * @param createFileMap
	 * @param checkInFileMap
	 * @param folderPaths
	 * @param deletionPaths
	 * @param logMessage
	 * @param checksum
	 * @throws InvalidValueException
	 * @throws RepositoryAuthentificationException
	 * @throws RepositoryRuntimeException
	 * @throws LockedException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/commit")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void commit(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "createFileMap", targetNamespace = "") List<PathFileContentMapEntry> createFileMap,
			@WebParam(name = "checkInFileMap", targetNamespace = "") List<PathFileContentMapEntry> checkInFileMap,
			@WebParam(name = "folderPaths", targetNamespace = "") List<String> folderPaths,
			@WebParam(name = "deletionPaths", targetNamespace = "") List<String> deletionPaths,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException,
			LockedException;

	/** The method returns information about specified uri. */
	@WebMethod(action = "http://www.welmevex.org/Repository/info")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void info(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "info", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<List<RepositoryDirEntry>> info)
			throws RepositoryAuthentificationException,
			InvalidRevisionException, RepositoryRuntimeException,
			NonExistingResourceException;

	/** The method returns the locks for the resources under urlPrefix. */
	@WebMethod(action = "http://www.welmevex.org/Repository/getLocks")
	@WebResult(name = "lockInfos", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	List<LockInfo> getLocks(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "urlPrefix", targetNamespace = "") String urlPrefix)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, LockedException,
			NonExistingResourceException;

	/** The method returns status of the services running in the Repository. */
	@WebMethod(action = "http://www.welmevex.org/Repository/getStatus")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void getStatus(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "includeServices", targetNamespace = "") boolean includeServices,
			@WebParam(name = "serviceStatus", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<List<ServiceStatus>> serviceStatus,
			@WebParam(name = "startupDate", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<XMLGregorianCalendar> startupDate,
			@WebParam(name = "location", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> location,
			@WebParam(name = "SecureLocation", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> secureLocation)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException;

	/**
	 * 
	 * The method checks what is the node kind of the specified uri at the given
	 * revision
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/checkPath")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void checkPath(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "nodeKind", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<List<RepositoryNodeKind>> nodeKind)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, NonExistingResourceException;

	/**
	 * 
	 * The method obtains the revision log of the specified target paths. The
	 * startRevision and endRevision parameters specify the range of revisions
	 * from which logs are retrieved; revisionProperties lists the revision
	 * properties to include.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/getLogEntries")
	@WebResult(name = "logEntries", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	List<RepositoryLogEntry> getLogEntries(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "targetPaths", targetNamespace = "") List<String> targetPaths,
			@WebParam(name = "startRevision", targetNamespace = "") String startRevision,
			@WebParam(name = "endRevision", targetNamespace = "") String endRevision,
			@WebParam(name = "changedPath", targetNamespace = "") boolean changedPath,
			@WebParam(name = "strictNode", targetNamespace = "") boolean strictNode,
			@WebParam(name = "limit", targetNamespace = "") Long limit,
			@WebParam(name = "includeMergedRevisions", targetNamespace = "") Boolean includeMergedRevisions,
			@WebParam(name = "revisionProperties", targetNamespace = "") List<String> revisionProperties)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException;

	/**
	 * 
	 * The method obtains an extended revision log entry for the given revision
	 * or date.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/getExtendedLogEntry")
	@WebResult(name = "logEntry", targetNamespace = "")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	ExtendedRepositoryLogEntry getExtendedLogEntry(
			@WebParam(name = "session", targetNamespace = "") Session session,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "date", targetNamespace = "") XMLGregorianCalendar date)
			throws RepositoryAuthentificationException,
			RepositoryRuntimeException, InvalidValueException,
			ConstraintViolationException;

	/**
	 * 
	 * The method creates a file at the specified uri.
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/createFile")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void createFile(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "fileUri", targetNamespace = "") String fileUri,
			@WebParam(name = "initialFileContent", targetNamespace = "") DataHandler initialFileContent,
			@WebParam(name = "logMessage", targetNamespace = "") String logMessage,
			@WebParam(name = "options", targetNamespace = "") OptionsMap options,
			@WebParam(name = "checksum", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<String> checksum)
			throws InvalidValueException,
			RepositoryAuthentificationException, RepositoryRuntimeException;

	/**
	 * 
	 * The method obtains information about an entry denoted by uri at the given
	 * revision. Information is returned via objects from type
	 * RepositoryDirEntry.
	 * 
	 * @param session
	 * @param uri
	 * @param revision
	 * @param includeCommitMessages
	 * @param entries
	 * @param entry
	 * @throws RepositoryAuthentificationException
	 * @throws InvalidRevisionException
	 * @throws RepositoryRuntimeException
	 * @throws NonExistingResourceException
	 */
	@WebMethod(action = "http://www.welmevex.org/Repository/getDir")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
	void getDir(
			@WebParam(name = "session", targetNamespace = "", mode = WebParam.Mode.INOUT) Holder<Session> session,
			@WebParam(name = "uri", targetNamespace = "") String uri,
			@WebParam(name = "revision", targetNamespace = "") String revision,
			@WebParam(name = "includeCommitMessages", targetNamespace = "") boolean includeCommitMessages,
			@WebParam(name = "entries", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<List<RepositoryDirEntry>> entries,
			@WebParam(name = "entry", targetNamespace = "", mode = WebParam.Mode.OUT) Holder<RepositoryDirEntry> entry)
			throws RepositoryAuthentificationException,
			InvalidRevisionException, RepositoryRuntimeException,
			NonExistingResourceException;

}
