/*
 * Runs the service bundle's Activator against a real OSGi framework loaded through ServiceLoader,
 * with a free HTTP port picked before startup. Each test gets a fresh framework with a counting
 * listener registered. Teardown removes the listener, clears both system properties the tests set
 * and stops the framework. One test walks the full life cycle: the service's WSDL is served, the
 * service is registered and listeners are told once, a SOAP proxy authenticates a user written
 * into the storage passwd file, and stop unpublishes everything. The other test checks the error
 * messages for missing settings.
 */
package org.welmevex.dosgi.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.welmevex.core.lib.util.LocationsUtil;
import org.welmevex.dosgi.repository.descriptor.RepositoryService;
import org.welmevex.dosgi.repository.service.api.IWelmeVexServiceListener;
import org.welmevex.dosgi.repository.service.api.WelmeVexServiceListenerManager;
import org.welmevex.dosgi.services.api.AbstractWelmeVexServiceActivator;
import org.welmevex.services.repository.server.common.WelmeVexRepositoryFactory;

/**
 * Starts the service bundle's Activator in an Equinox framework.
 */
public class ActivatorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Framework framework;

	private BundleContext context;

	private String location;

	private final AtomicInteger notifications = new AtomicInteger();

	/**
	 * Counts each notification; the life-cycle test expects exactly one.
	 */
	private final IWelmeVexServiceListener listener = notifications::incrementAndGet;

	@Before
	public void startFramework() throws Exception {
		int port;
		// Binding port 0 lets the system choose a free port. The socket is closed before the
		// framework starts so the activator's HTTP server can bind that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		location = "http://localhost:" + port + "/repository";
		Map<String, String> configuration = new HashMap<String, String>();
		configuration.put("org.osgi.framework.storage", folder.newFolder("framework").getPath());
		configuration.put(AbstractWelmeVexServiceActivator.HTTP_PORT, String.valueOf(port));
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(configuration);
		framework.start();
		context = framework.getBundleContext();
		// Registered before any test calls start, so the notification sent during start is
		// counted.
		WelmeVexServiceListenerManager.getInstance().addServiceListener(listener);
	}

	@After
	public void stopFramework() throws Exception {
		WelmeVexServiceListenerManager.getInstance().removeServiceListener(listener);
		// System properties are JVM-wide. Clearing them stops one test's settings from leaking
		// into the other, which needs both unset.
		System.clearProperty(LocationsUtil.REPOSITORY_LOCATION);
		System.clearProperty(WelmeVexRepositoryFactory.REPOSITORY_STORAGE);
		framework.stop();
		framework.waitForStop(10000);
	}

	@Test
	public void startPublishesTheServiceAndTellsListenersOnce() throws Exception {
		System.setProperty(LocationsUtil.REPOSITORY_LOCATION, location);
		String storage = folder.newFolder("storage").getPath();
		System.setProperty(WelmeVexRepositoryFactory.REPOSITORY_STORAGE, storage);
		Activator activator = new Activator();
		activator.start(context);
		// Relies on start having created the conf folder in the storage directory. Append mode
		// keeps what the file already holds.
		try (FileWriter users = new FileWriter(storage + "/conf/passwd", StandardCharsets.UTF_8, true)) {
			users.write("alice = secret\n");
		}

		assertTrue(wsdl().contains("name=\"getExtendedLogEntry\""));
		RepositoryService registered = context.getService(context.getServiceReference(RepositoryService.class));
		assertNotNull(registered);
		// Registering the same service object a second time leaves the count at 1, so only the
		// activator's start notified the listener.
		ServiceRegistration<RepositoryService> second = context.registerService(RepositoryService.class, registered, null);
		assertEquals(1, notifications.get());
		second.unregister();

		// Namespace and service name follow the JAX-WS default naming for the implementation class
		// in this package.
		RepositoryService proxy = Service.create(new URL(location + "?wsdl"),
				new QName("http://service.repository.dosgi.welmevex.org/", "RepositoryServiceImplService"))
				.getPort(RepositoryService.class);
		// A matching password yields a non-null result; a wrong one yields null.
		assertNotNull(proxy.authenticate("alice", "secret"));
		assertNull(proxy.authenticate("alice", "wrong"));

		activator.stop(context);
		assertNull(context.getServiceReference(RepositoryService.class));
		// Once stopped, the endpoint no longer answers, so fetching the WSDL must throw
		// IOException; reaching fail() means it still responded.
		try {
			wsdl();
			fail();
		} catch (IOException expected) {
		}
	}

	@Test
	public void startFailsWithoutLocationOrStorage() throws Exception {
		// With neither property set, the location check fails first, so its message is the one
		// seen.
		try {
			new Activator().start(context);
			fail();
		} catch (RuntimeException expected) {
			assertEquals("Option for WelmeVex repository location is not set.", expected.getMessage());
		}
		// With the location set but storage unset, the factory returns null and start reports that
		// no implementation is available.
		System.setProperty(LocationsUtil.REPOSITORY_LOCATION, location);
		try {
			new Activator().start(context);
			fail();
		} catch (RuntimeException expected) {
			assertEquals("No Welmevex repository implementation available. Check configuration.",
					expected.getMessage());
		}
		// Neither failed start leaves a service registered.
		assertNull(context.getServiceReference(RepositoryService.class));
	}

	/**
	 * Reads the whole WSDL as UTF-8 text; throws IOException when nothing is listening.
	 */
	private String wsdl() throws IOException {
		try (InputStream in = new URL(location + "?wsdl").openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
