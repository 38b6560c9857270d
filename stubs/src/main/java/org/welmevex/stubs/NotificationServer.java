/*
 * Stand-in notification server, written for this project: the notification services are other
 * programs. It publishes both notification interfaces on this machine, at the addresses of the
 * settings welmevex.notification.location and welmevex.changemodelnotification.location, and
 * prints each call it receives with its arguments until it is stopped.
 */
package org.welmevex.stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.MTOMFeature;

import org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification;
import org.welmevex.repositorynotification.RepositoryNotification;
import org.welmevex.services.repository.changemodelnotification.provider.cxf.api.NotificationServiceProvider;

public class NotificationServer {

	@WebService(endpointInterface = "org.welmevex.repositorynotification.RepositoryNotification")
	public static class PrintingRepositoryNotification implements RepositoryNotification {
		public void createModel(String modelUri, String userName, String sessionID) {
			System.out.println("createModel modelUri=" + modelUri + " userName=" + userName + " sessionID=" + sessionID);
		}

		public void deleteModel(String modelUri, String userName, String sessionID) {
			System.out.println("deleteModel modelUri=" + modelUri + " userName=" + userName + " sessionID=" + sessionID);
		}

		public void updateModel(String modelUri, String userName, String sessionID) {
			System.out.println("updateModel modelUri=" + modelUri + " userName=" + userName + " sessionID=" + sessionID);
		}
	}

	@WebService(endpointInterface = "org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification")
	public static class PrintingChangeModelNotification implements RepositoryChangeModelNotification {
		public void commitChangeModel(String messageID, String modelUri, DataHandler changeModelContent) {
			String content;
			try {
				content = new String(changeModelContent.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				content = "(unreadable: " + e.getMessage() + ")";
			}
			System.out.println("commitChangeModel messageID=" + messageID + " modelUri=" + modelUri
					+ " changeModelContent=" + content);
		}
	}

	public static void main(String[] args) {
		String location = System.getProperty(NotificationServiceProvider.REPOSITORY_NOTIFICATION_LOCATION);
		String changeModelLocation = System.getProperty(NotificationServiceProvider.CHANGE_MODEL_NOTIFICATION_LOCATION);
		Endpoint.publish(location, new PrintingRepositoryNotification());
		Endpoint.create(new PrintingChangeModelNotification(), new MTOMFeature()).publish(changeModelLocation);
		System.out.println("Notification stand-in listening at " + location + " and " + changeModelLocation);
	}
}
