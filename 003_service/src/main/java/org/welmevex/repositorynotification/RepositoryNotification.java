package org.welmevex.repositorynotification;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Web service interface of the notification service, another program, that the repository tells
 * of created, updated and deleted models.
 */
@WebService(name = "RepositoryNotification", targetNamespace = "http://www.welmevex.org/RepositoryNotification/")
public interface RepositoryNotification {

	@WebMethod
	void createModel(@WebParam(name = "modelUri") String modelUri, @WebParam(name = "userName") String userName,
			@WebParam(name = "sessionID") String sessionID);

	@WebMethod
	void deleteModel(@WebParam(name = "modelUri") String modelUri, @WebParam(name = "userName") String userName,
			@WebParam(name = "sessionID") String sessionID);

	@WebMethod
	void updateModel(@WebParam(name = "modelUri") String modelUri, @WebParam(name = "userName") String userName,
			@WebParam(name = "sessionID") String sessionID);
}
