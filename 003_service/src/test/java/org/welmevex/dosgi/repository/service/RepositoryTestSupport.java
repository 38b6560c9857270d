/*
 * Gives repository service tests a RepositoryServiceImpl whose repository stores its data in a
 * temporary folder that JUnit creates anew for each test. Before every test, the storage system
 * property is pointed at that folder, and only then is the repository built. Subclasses use the
 * shared service field with sessions that carry a username property, and with text wrapped as
 * UTF-8 content.
 */
package org.welmevex.dosgi.repository.service;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.ws.Holder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.welmevex.dosgi.repository.descriptor.Property;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.services.repository.server.common.WelmeVexRepositoryFactory;

/**
 * Joins RepositoryServiceImpl to the repository backend on a fresh storage folder, as the
 * service's Activator does.
 */
public abstract class RepositoryTestSupport {

	/**
	 * JUnit deletes this folder after each test, so stored files never carry over into the next
	 * test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected RepositoryServiceImpl service;

	@Before
	public void createService() throws IOException {
		// The property is global and stays set after the test; the next test overwrites it.
		System.setProperty(WelmeVexRepositoryFactory.REPOSITORY_STORAGE, folder.newFolder("storage").getPath());
		service = new RepositoryServiceImpl(WelmeVexRepositoryFactory.createWelmeVexRepository(),
				new DefaultWelmeVexSessionFactory());
	}

	/**
	 * For the user "alice", the session id is "alice-session" and it carries username=alice.
	 */
	protected static Holder<Session> session(String user) {
		Session session = new Session();
		session.setId(user + "-session");
		Property username = new Property();
		username.setKey("username");
		username.setValue(user);
		session.getProperties().add(username);
		return new Holder<Session>(session);
	}

	protected static DataHandler content(String text, String type) {
		return new DataHandler(new ByteArrayDataSource(text.getBytes(StandardCharsets.UTF_8), type));
	}

	/**
	 * Reads the whole stream and decodes it as UTF-8, undoing content.
	 */
	protected static String text(DataHandler content) throws IOException {
		return new String(content.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Uses the commit message "create " plus the uri, passes null as the fifth argument, and
	 * returns the checksum the service wrote into the holder.
	 */
	protected String createFile(Holder<Session> session, String uri, String text) throws Exception {
		Holder<String> checksum = new Holder<String>();
		service.createFile(session, uri, content(text, "text/plain"), "create " + uri, null, checksum);
		return checksum.value;
	}

	/**
	 * Unlike createFile, this discards the checksum holder.
	 */
	protected void createDir(Holder<Session> session, String uri) throws Exception {
		service.createDir(session, uri, "create " + uri, null, new Holder<String>());
	}
}
