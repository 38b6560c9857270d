/*
 * Checks two integrations of the repository service: model events sent to notification web
 * services, and URIs handed to an external repository registered with the factory. For
 * notifications, publish starts a JAX-WS endpoint on a free local port and stores its address
 * under the provider's setting constant. The receivers record each call in one static list, which
 * the test then compares with the expected order. stop removes the endpoints, settings, external
 * registration and records after each test, so every test starts without them.
 */
package org.welmevex.dosgi.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.After;
import org.junit.Test;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.IncomingReferencesInfo;
import org.welmevex.dosgi.repository.descriptor.RepositoryDirEntry;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.repository.external.api.AbstractExternalRepository;
import org.welmevex.repository.external.api.ExternalRepositoryException;
import org.welmevex.repository.external.api.ExternalRepositoryFactory;
import org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification;
import org.welmevex.repositorynotification.RepositoryNotification;
import org.welmevex.services.repository.changemodelnotification.provider.cxf.api.NotificationServiceProvider;

public class NotificationAndExternalRepositoryTest extends RepositoryTestSupport {

	/**
	 * Static because an endpoint receiver instance is created for each publish and its calls
	 * arrive on server threads; the synchronized wrapper keeps concurrent adds consistent.
	 */
	private static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

	private final Holder<Session> alice = session("alice");

	private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

	/**
	 * Set only by the external repository test, so stop unregisters it only when present.
	 */
	private AbstractExternalRepository external;

	/**
	 * Records each create, delete or update event as its kind followed by model URI, user name and
	 * session ID, separated by spaces.
	 */
	@WebService(endpointInterface = "org.welmevex.repositorynotification.RepositoryNotification")
	public static class RepositoryReceiver implements RepositoryNotification {
		public void createModel(String modelUri, String userName, String sessionID) {
			received.add("create " + modelUri + " " + userName + " " + sessionID);
		}

		public void deleteModel(String modelUri, String userName, String sessionID) {
			received.add("delete " + modelUri + " " + userName + " " + sessionID);
		}

		public void updateModel(String modelUri, String userName, String sessionID) {
			received.add("update " + modelUri + " " + userName + " " + sessionID);
		}
	}

	/**
	 * Records a committed change as "change", message ID and model URI followed by the full change
	 * text; an unreadable content becomes an IllegalStateException because this method declares no
	 * checked exception.
	 */
	@WebService(endpointInterface = "org.welmevex.repositorychangemodelnotification.RepositoryChangeModelNotification")
	public static class ChangeModelReceiver implements RepositoryChangeModelNotification {
		public void commitChangeModel(String messageID, String modelUri, DataHandler changeModelContent) {
			try {
				received.add("change " + messageID + " " + modelUri + " " + text(changeModelContent));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@After
	public void stop() {
		endpoints.forEach(Endpoint::stop);
		System.clearProperty(NotificationServiceProvider.REPOSITORY_NOTIFICATION_LOCATION);
		System.clearProperty(NotificationServiceProvider.CHANGE_MODEL_NOTIFICATION_LOCATION);
		if (external != null) {
			ExternalRepositoryFactory.getInstance().unregisterRepository(external);
		}
		received.clear();
	}

	/**
	 * Binding port 0 lets the system pick a free port, which is read and released before the
	 * endpoint binds it.
	 */
	private void publish(String setting, Object receiver) throws IOException {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String address = "http://localhost:" + port + "/notification";
		endpoints.add(Endpoint.publish(address, receiver));
		System.setProperty(setting, address);
	}

	/**
	 * A minimal Ecore package "a" with one class A, used as stored content and as the expected
	 * package name.
	 */
	private static final String MODEL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ecore:EPackage xmi:version=\"2.0\""
			+ " xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"a\">"
			+ "<eClassifiers xsi:type=\"ecore:EClass\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" name=\"A\"/>"
			+ "</ecore:EPackage>";

	/**
	 * A change description that sets the name of /a.ecore#//A to B; its text is expected to reach
	 * the change receiver unaltered.
	 */
	private static final String CHANGE = "<?xml version=\"1.0\" encoding=\"ASCII\"?>\n<change:ChangeDescription"
			+ " xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:change=\"http://www.eclipse.org/emf/2003/Change\">"
			+ "<objectChanges><key href=\"/a.ecore#//A\"/><value featureName=\"name\" dataValue=\"B\"/></objectChanges>"
			+ "</change:ChangeDescription>";

	/**
	 * Create, check-in, change commit and delete each notify the repository receiver, and the
	 * change commit also forwards its text after its update, giving five events in this order,
	 * each carrying the user name and session ID.
	 */
	@Test
	public void modelEventsReachTheNotificationServices() throws Exception {
		publish(NotificationServiceProvider.REPOSITORY_NOTIFICATION_LOCATION, new RepositoryReceiver());
		publish(NotificationServiceProvider.CHANGE_MODEL_NOTIFICATION_LOCATION, new ChangeModelReceiver());

		service.createModelwithContent(alice, content(MODEL, "text/xml"), "/a.ecore", false, "a", null,
				new Holder<String>());
		service.checkInModel(alice, "/a.ecore", content(MODEL, "text/xml"), false, "a", null, new Holder<String>());
		service.commitChangeModel(alice, "m1", "/a.ecore", content(CHANGE, "text/xml"), new Holder<Boolean>());
		service.delete(alice, "/a.ecore", "gone", "-1", new Holder<String>());

		assertEquals(List.of("create /a.ecore alice alice-session", "update /a.ecore alice alice-session",
				"update /a.ecore alice alice-session", "change m1 /a.ecore " + CHANGE,
				"delete /a.ecore alice alice-session"), received);
	}

	@Test
	public void withoutNotificationSettingsNothingIsSent() throws Exception {
		// With neither setting present, both providers return null, and creating a model still
		// succeeds and returns a 32-character checksum.
		assertNull(NotificationServiceProvider.getRepositoryNotificationService());
		assertNull(NotificationServiceProvider.getChangeModelNotificationService());
		Holder<String> checksum = new Holder<String>();
		service.createModelwithContent(alice, content(MODEL, "text/xml"), "/a.ecore", false, "a", null, checksum);
		assertEquals(32, checksum.value.length());
	}

	/**
	 * The anonymous repository claims every URI with the ext scheme; checkOutFile, info, exists
	 * and checkInModel on ext: paths are expected to go to it.
	 */
	@Test
	public void claimedUrisAreServedByTheExternalRepository() throws Exception {
		final File file = folder.newFile();
		Files.writeString(file.toPath(), "external content");
		final List<Resource> saved = new ArrayList<Resource>();
		final IncomingReferencesInfo reference = new IncomingReferencesInfo();
		reference.setReferencingObjectUri("ext:/b.ecore#//B");
		external = new AbstractExternalRepository() {
			public boolean claims(URI uri) {
				return "ext".equals(uri.scheme());
			}

			public boolean exists(URI uri) {
				return true;
			}

			public File getFile(URI uri) throws ExternalRepositoryException {
				try {
					// Each call hands out a fresh copy, so whatever the caller does with the
					// returned file leaves the written original intact.
					File copy = folder.newFile();
					Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
					return copy;
				} catch (IOException e) {
					throw new ExternalRepositoryException(e.getMessage(), e);
				}
			}

			public Resource getModel(URI uri) {
				return null;
			}

			// Keeps the resource for inspection; the returned string is what checkInModel passes
			// back as its checksum.
			public String saveModel(Resource model) {
				saved.add(model);
				return "saved";
			}

			public RepositoryDirEntry getInfo(URI uri) {
				RepositoryDirEntry entry = new RepositoryDirEntry();
				entry.setUri(uri.toString());
				return entry;
			}

			public DependenciesInfo getDependencies(URI uri) {
				DependenciesInfo dependencies = new DependenciesInfo();
				dependencies.getIncomingReferencesInfos().add(reference);
				return dependencies;
			}
		};
		ExternalRepositoryFactory.getInstance().registerRepository(external);

		Holder<DataHandler> content = new Holder<DataHandler>();
		service.checkOutFile(alice, "ext:/x.txt", "-1", content);
		assertEquals("external content", text(content.value));
		Holder<List<RepositoryDirEntry>> infos = new Holder<List<RepositoryDirEntry>>();
		service.info(alice, "ext:/x.txt", "-1", infos);
		assertEquals("ext:/x.txt", infos.value.get(0).getUri());
		Holder<Boolean> exists = new Holder<Boolean>();
		service.exists(alice, "ext:/x.txt", "-1", exists);
		assertTrue(exists.value);
		Holder<String> checksum = new Holder<String>();
		service.checkInModel(alice, "ext:/a.ecore", content(MODEL, "text/xml"), false, "a", null, checksum);
		assertEquals("saved", checksum.value);
		// The saved resource was parsed from MODEL, so its root package is named a.
		assertEquals("a", ((EPackage) saved.get(0).getContents().get(0)).getName());

		// This model is stored locally with no ext scheme, yet its incoming reference list is
		// expected to be exactly the one the external repository reports.
		service.createModelwithContent(alice, content(MODEL, "text/xml"), "/a.ecore", false, "a", null,
				new Holder<String>());
		assertEquals(List.of(reference),
				service.getDependencies(alice.value, "/a.ecore", true, true).getIncomingReferencesInfos());
	}
}
