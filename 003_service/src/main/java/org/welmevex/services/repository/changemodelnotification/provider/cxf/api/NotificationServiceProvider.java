/*
 * Builds JAX-WS client proxies for the two notification services that the repository reports model
 * changes to. Each getter reads the service address from a system property on every call. It then
 * fetches the WSDL at that address to find the service's qualified name and asks JAX-WS for a port
 * of the wanted interface with MTOM enabled. No proxy is cached, so each call re-reads the setting
 * and the WSDL.
 */
package org.welmevex.services.repository.changemodelnotification.provider.cxf.api;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.MTOMFeature;

import org.w3c.dom.Element;

import org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification;
import org.welmevex.repositorynotification.RepositoryNotification;

/**
 * Proxies of the notification services at the addresses that the settings
 * welmevex.notification.location and welmevex.changemodelnotification.location name; null when
 * the setting is unset.
 */
public class NotificationServiceProvider {

	/**
	 * System property holding the address of the service told of created, updated and deleted
	 * models.
	 */
	public static final String REPOSITORY_NOTIFICATION_LOCATION = "welmevex.notification.location";

	/**
	 * System property holding the address of the service told of committed change models.
	 */
	public static final String CHANGE_MODEL_NOTIFICATION_LOCATION = "welmevex.changemodelnotification.location";

	/**
	 * Namespace of WSDL 1.1 elements, used to find the wsdl:service element by its namespace and
	 * local name.
	 */
	private static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * A new proxy on each call, or null when the setting is unset or blank.
	 */
	public static RepositoryNotification getRepositoryNotificationService() {
		return createProxy(REPOSITORY_NOTIFICATION_LOCATION, RepositoryNotification.class);
	}

	public static RepositoryChangeModelNotification getChangeModelNotificationService() {
		return createProxy(CHANGE_MODEL_NOTIFICATION_LOCATION, RepositoryChangeModelNotification.class);
	}

	/**
	 * A proxy of the service that the WSDL at the setting's address describes; a
	 * WebServiceException when it can't be read.
	 */
	private static <T> T createProxy(String setting, Class<T> serviceInterface) {
		// The setting is read on each call, so changing the system property takes effect on the
		// next proxy without a restart.
		String address = System.getProperty(setting);
		// An unset or blank address means notification is off; callers get null and must check for
		// it.
		if (address == null || address.trim().isEmpty()) {
			return null;
		}
		try {
			URL wsdl = new URL(address.trim() + "?wsdl");
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// The WSDL is parsed with namespaces on, so the lookup below matches wsdl:service
			// whatever prefix the document uses.
			Element definitions = factory.newDocumentBuilder().parse(wsdl.toString()).getDocumentElement();
			// Only the first service element is used; when the WSDL has none, item(0) is null and
			// the next line's failure is wrapped below.
			Element service = (Element) definitions.getElementsByTagNameNS(WSDL_NAMESPACE, "service").item(0);
			// The service name is the definitions' targetNamespace together with the service's
			// name attribute.
			QName serviceName = new QName(definitions.getAttribute("targetNamespace"), service.getAttribute("name"));
			// MTOM lets DataHandler parameters, such as the change model content, travel as binary
			// attachments.
			return Service.create(wsdl, serviceName).getPort(serviceInterface, new MTOMFeature());
		} catch (WebServiceException e) {
			// Rethrown as is so that a JAX-WS failure is not wrapped twice.
			throw e;
		} catch (Exception e) {
			throw new WebServiceException("Can't read the WSDL of " + address, e);
		}
	}
}
