/*
 * Integration test that runs the server and the client as separate bash processes through run.sh
 * and watches their console output. A background reader thread copies each process's output into a
 * buffer, and await polls that buffer with a regex until a match appears or about 60 seconds pass.
 * startServer waits for the server's ready line and then adds a user to its password file.
 * Processes are kept in start order, so index 0 is the server and index 1 is the client, and all
 * of them are killed after each test.
 */
package org.welmevex.dosgi.repository.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the server and then the client with run.sh, as the README does, and uses the client's
 * registered proxy from its console.
 */
public class ClientActivatorIT {

	/**
	 * Relative path, so the tests find the script only when run from a directory one level below
	 * run.sh.
	 */
	private static final File RUN = new File("../run.sh");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<Process> processes = new ArrayList<Process>();

	@After
	public void stopAll() {
		// Runs after each test even when it failed, so no server or client outlives it.
		processes.forEach(Process::destroyForcibly);
	}

	private static int freePort() throws IOException {
		// Port 0 lets the system pick a free port, and closing the socket on return frees it for a
		// process to bind.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** Starts a part with run.sh; its output collects in the returned buffer. */
	private StringBuffer start(String... arguments) throws IOException {
		List<String> command = new ArrayList<String>(List.of("bash", RUN.getPath()));
		command.addAll(List.of(arguments));
		// Merging stderr into stdout lets one reader thread see every line the part prints.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		processes.add(process);
		StringBuffer output = new StringBuffer();
		// StringBuffer is synchronized, so this thread can append while await reads from the test
		// thread.
		Thread reader = new Thread(() -> {
			byte[] buffer = new byte[4096];
			try (InputStream in = process.getInputStream()) {
				for (int n; (n = in.read(buffer)) > 0;) {
					output.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
				}
			} catch (IOException e) {
				output.append(e);
			}
		});
		// A daemon thread cannot keep the JVM alive if a process never closes its output.
		reader.setDaemon(true);
		reader.start();
		return output;
	}

	private static Matcher await(StringBuffer output, String regex) throws InterruptedException {
		Pattern pattern = Pattern.compile(regex, Pattern.DOTALL);
		// 600 tries of 100 ms give about 60 seconds; each try scans the whole buffer, so output
		// printed earlier also matches.
		for (int i = 0; i < 600; i++) {
			Matcher matcher = pattern.matcher(output);
			if (matcher.find()) {
				return matcher;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("No " + regex + " in:\n" + output);
	}

	private String startServer() throws Exception {
		int port = freePort();
		String location = "http://localhost:" + port + "/repository";
		File storage = folder.newFolder("storage");
		StringBuffer output = start("server", "welmevex.repository.storage=" + storage,
				"welmevex.repository.location=" + location, "org.osgi.service.http.port=" + port);
		await(output, "WelmeVex is up and running");
		// Opened with append set to true, so entries already in the file stay.
		try (FileWriter users = new FileWriter(new File(storage, "conf/passwd"), StandardCharsets.UTF_8, true)) {
			users.write("alice = secret\n");
		}
		return location;
	}

	@Test
	public void registeredProxyAnswersTheServer() throws Exception {
		String location = startServer();
		StringBuffer output = start("client", "welmevex.repository.location=" + location);
		await(output, "g! ");
		OutputStream console = processes.get(1).getOutputStream();
		console.write(("svc = $.context getService ($.context getServiceReference "
				+ "org.welmevex.dosgi.repository.descriptor.RepositoryService)\n"
				+ "echo right ($svc authenticate alice secret)\necho wrong ($svc authenticate alice wrong)\n")
				.getBytes(StandardCharsets.UTF_8));
		console.flush();
		// A canonical UUID has 32 hex digits and 4 hyphens (8-4-4-4-12), which makes 36
		// characters, so the right password must yield such an id.
		assertEquals(36, await(output, "right ([-0-9a-f]+)").group(1).length());
		// Nothing may follow "wrong " before the line ends, so the wrong password yields an empty
		// result.
		await(output, "wrong \\r?\\n");
	}

	@Test
	public void withoutLocationOrServerNoProxyIsRegistered() throws Exception {
		StringBuffer unset = start("client", "welmevex.repository.location=");
		await(unset, "WelmeVex RepositoryService address not found");

		String down = "http://localhost:" + freePort() + "/repository";
		StringBuffer unreachable = start("client", "welmevex.repository.location=" + down);
		await(unreachable, "Not able to connect to WelmeVex RepositoryService " + down);
		try {
			// Checks that nothing listens at that address; if it opens, assertFalse(…, true) fails
			// the test.
			new URL(down + "?wsdl").openStream().close();
			assertFalse("a server answered", true);
		} catch (IOException expected) {
			assertTrue(unreachable.indexOf("WelmeVex is up") < 0);
		}
	}
}
