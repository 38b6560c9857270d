package org.welmevex.services.repository.changemodelnotification.provider.cxf.api;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

import org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification;
import org.welmevex.repositorynotification.RepositoryNotification;

/**
 * Proxies of the notification services at the addresses that the settings
 * welmevex.notification.location and welmevex.changemodelnotification.location name; null when
 * the setting is unset.
 */
public class NotificationServiceProvider {

	public static final String REPOSITORY_NOTIFICATION_LOCATION = "welmevex.notification.location";

	public static final String CHANGE_MODEL_NOTIFICATION_LOCATION = "welmevex.changemodelnotification.location";

	public static RepositoryNotification getRepositoryNotificationService() {
		return createProxy(REPOSITORY_NOTIFICATION_LOCATION, RepositoryNotification.class,
				"http://www.welmevex.org/RepositoryNotification/");
	}

	public static RepositoryChangeModelNotification getChangeModelNotificationService() {
		return createProxy(CHANGE_MODEL_NOTIFICATION_LOCATION, RepositoryChangeModelNotification.class,
				"http://www.welmevex.org/RepositoryChangeModelNotification/");
	}

	private static <T> T createProxy(String setting, Class<T> serviceInterface, String namespace) {
		String address = System.getProperty(setting);
		if (address == null || address.trim().isEmpty()) {
			return null;
		}
		QName portName = new QName(namespace, serviceInterface.getSimpleName() + "Port");
		Service service = Service.create(new QName(namespace, serviceInterface.getSimpleName() + "Service"));
		service.addPort(portName, SOAPBinding.SOAP11HTTP_BINDING, address.trim());
		return service.getPort(portName, serviceInterface);
	}
}
