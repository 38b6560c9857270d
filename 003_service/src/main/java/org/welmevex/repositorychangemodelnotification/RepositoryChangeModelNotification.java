package org.welmevex.repositorychangemodelnotification;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Web service interface of the notification service, another program, that the repository tells
 * of the change models committed to its models.
 */
@WebService(name = "RepositoryChangeModelNotification", targetNamespace = "http://www.welmevex.org/RepositoryChangeModelNotification/")
public interface RepositoryChangeModelNotification {

	@WebMethod
	void commitChangeModel(@WebParam(name = "messageID") String messageID,
			@WebParam(name = "modelUri") String modelUri,
			@WebParam(name = "changeModelContent") DataHandler changeModelContent);
}
