/*
 * Exercises the repository service's file operations end to end: check-in and check-out by
 * revision, path queries, copy and move, batch commits, locking, logs and service publishing. Each
 * test builds a few directories and files with the base class helpers and then reads results back
 * through JAX-WS Holder parameters, which the service fills in place. Every helper call adds one
 * revision, starting at 1, and the revision string "-1" asks for the newest revision, as several
 * assertions rely on.
 */
package org.welmevex.dosgi.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Holder;

import org.junit.Test;
import org.welmevex.dosgi.repository.descriptor.ExtendedRepositoryLogEntry;
import org.welmevex.dosgi.repository.descriptor.InvalidServiceDescriptionException;
import org.welmevex.dosgi.repository.descriptor.LockInfo;
import org.welmevex.dosgi.repository.descriptor.LockedException;
import org.welmevex.dosgi.repository.descriptor.MapEntry;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.PathFileContentMapEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryDirEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryLogEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryLogPath;
import org.welmevex.dosgi.repository.descriptor.RepositoryNodeChangeType;
import org.welmevex.dosgi.repository.descriptor.RepositoryNodeKind;
import org.welmevex.dosgi.repository.descriptor.ServiceProperties;
import org.welmevex.dosgi.repository.descriptor.ServiceStatus;
import org.welmevex.dosgi.repository.descriptor.Session;

public class FileOperationsTest extends RepositoryTestSupport {

	/**
	 * Some service calls take this holder and others take the Session inside it.
	 */
	private final Holder<Session> alice = session("alice");

	/**
	 * createDir makes revision 1 and createFile revision 2, so checking out "2" yields the first
	 * content with its text/plain type, while "-1" yields the second check-in with the content
	 * type it was given.
	 */
	@Test
	public void fileIsCheckedInAndOutAtEachRevision() throws Exception {
		createDir(alice, "/project");
		assertEquals("f97c5d29941bfb1b2fdab0874906ab82", createFile(alice, "/project/a.txt", "one"));
		Holder<String> checksum = new Holder<String>();
		// The new checksum comes back through the holder rather than as a return value.
		service.checkInFile(alice, "/project/a.txt", content("two", "text/x-two"), "second", null, checksum);
		assertEquals("b8a9f715dbb64fd5c56e7783c6820a61", checksum.value);

		Holder<DataHandler> first = new Holder<DataHandler>();
		service.checkOutFile(alice, "/project/a.txt", "2", first);
		assertEquals("one", text(first.value));
		assertEquals("text/plain", first.value.getContentType());
		Holder<DataHandler> newest = new Holder<DataHandler>();
		service.checkOutFile(alice, "/project/a.txt", "-1", newest);
		assertEquals("two", text(newest.value));
		assertEquals("text/x-two", newest.value.getContentType());
	}

	/**
	 * With only the directory committed at revision 1, the file exists at the newest revision but
	 * not at revision 1.
	 */
	@Test
	public void pathsAreDescribedAsStored() throws Exception {
		createDir(alice, "/project");
		createFile(alice, "/project/a.txt", "one");

		Holder<Boolean> exists = new Holder<Boolean>();
		service.exists(alice, "/project/a.txt", "-1", exists);
		assertTrue(exists.value);
		service.exists(alice, "/project/a.txt", "1", exists);
		assertFalse(exists.value);

		Holder<List<RepositoryNodeKind>> kinds = new Holder<List<RepositoryNodeKind>>();
		service.checkPath(alice, "/project", "-1", kinds);
		assertEquals(Collections.singletonList(RepositoryNodeKind.DIR), kinds.value);
		service.checkPath(alice, "/project/a.txt", "-1", kinds);
		assertEquals(Collections.singletonList(RepositoryNodeKind.FILE), kinds.value);

		Holder<List<RepositoryDirEntry>> infos = new Holder<List<RepositoryDirEntry>>();
		service.info(alice, "/project/a.txt", "-1", infos);
		RepositoryDirEntry info = infos.value.get(0);
		assertEquals("/project/a.txt", info.getUri());
		assertEquals(RepositoryNodeKind.FILE, info.getKind());
		// Size 3 is the byte length of "one", and revision 2 is the commit that created the file.
		assertEquals(3, info.getSize());
		assertEquals(2, info.getRevision());
		assertEquals("alice", info.getLastAuthor());
		assertEquals("svn:mime-type", info.getProperties().get(0).getKey());
		assertEquals("text/plain", info.getProperties().get(0).getValue());

		Holder<List<RepositoryDirEntry>> entries = new Holder<List<RepositoryDirEntry>>();
		Holder<RepositoryDirEntry> dir = new Holder<RepositoryDirEntry>();
		// The test expects the directory's own entry in the second holder and its single child in
		// the first, both carrying the last commit message under the directory.
		service.getDir(alice, "/project", "-1", true, entries, dir);
		assertEquals(RepositoryNodeKind.DIR, dir.value.getKind());
		assertEquals("create /project/a.txt", dir.value.getCommitMessage());
		assertEquals(1, entries.value.size());
		assertEquals("a.txt", entries.value.get(0).getName());
		assertEquals("create /project/a.txt", entries.value.get(0).getCommitMessage());
	}

	/**
	 * Unknown paths surface as NonExistingResourceException itself, not wrapped in a
	 * RuntimeException as lock and reference failures are in other tests.
	 */
	@Test
	public void missingPathIsReportedAsSuch() throws Exception {
		try {
			service.checkOutFile(alice, "/missing.txt", "-1", new Holder<DataHandler>());
			fail();
		} catch (NonExistingResourceException expected) {
		}
		try {
			service.checkPath(alice, "/missing.txt", "-1", new Holder<List<RepositoryNodeKind>>());
			fail();
		} catch (NonExistingResourceException expected) {
		}
	}

	/**
	 * With both flags false the two files are copied into the existing /target; with both true
	 * /project/a.txt is moved to the new path /moved.txt and is gone from its old place.
	 */
	@Test
	public void copyAndMoveHonourAnExistingDestination() throws Exception {
		createDir(alice, "/project");
		createFile(alice, "/project/a.txt", "one");
		createFile(alice, "/project/b.txt", "two");
		createDir(alice, "/target");

		assertTrue(service.copy(alice.value, Arrays.asList("/project/a.txt", "/project/b.txt"), "/target", false, false,
				"copy"));
		assertTrue(service.copy(alice.value, Arrays.asList("/project/a.txt"), "/moved.txt", true, true, "move"));
		Holder<Boolean> exists = new Holder<Boolean>();
		service.exists(alice, "/target/b.txt", "-1", exists);
		assertTrue(exists.value);
		service.exists(alice, "/project/a.txt", "-1", exists);
		assertFalse(exists.value);
		Holder<DataHandler> moved = new Holder<DataHandler>();
		service.checkOutFile(alice, "/moved.txt", "-1", moved);
		assertEquals("one", text(moved.value));

		// A copy onto the now existing /moved.txt is refused with a message containing "already
		// exists".
		try {
			service.copy(alice.value, Arrays.asList("/project/b.txt"), "/moved.txt", false, true, "again");
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("already exists"));
		}
	}

	/**
	 * The directory and two files take revisions 1 to 3, so one commit holding an added file, a
	 * check-in, a new directory and a deletion must produce the single revision 4.
	 */
	@Test
	public void commitMakesOneRevisionOfAllChanges() throws Exception {
		createDir(alice, "/project");
		createFile(alice, "/project/old.txt", "old");
		createFile(alice, "/project/kept.txt", "kept");

		PathFileContentMapEntry created = new PathFileContentMapEntry();
		created.setPath("/project/new/created.txt");
		created.setFileContent(content("created", "text/plain"));
		PathFileContentMapEntry checkedIn = new PathFileContentMapEntry();
		checkedIn.setPath("/project/kept.txt");
		checkedIn.setFileContent(content("changed", "text/plain"));
		Holder<String> revision = new Holder<String>();
		// The lists are, in order, files to add, files to check in, directories to create and
		// paths to delete; created.txt lies inside the directory created by the same commit.
		service.commit(alice, Arrays.asList(created), Arrays.asList(checkedIn), Arrays.asList("/project/new"),
				Arrays.asList("/project/old.txt"), "batch", revision);
		assertEquals("4", revision.value);

		// Using "4" as both start and end limits the log to the commit's own revision.
		List<RepositoryLogEntry> log = service.getLogEntries(alice.value, null, "4", "4", true, false, null, false,
				null);
		List<String> changed = new ArrayList<String>();
		for (RepositoryLogPath path : log.get(0).getChangedPaths()) {
			changed.add(path.getAction() + " " + path.getPath());
		}
		// Sorting makes the comparison independent of the order in which the service reports the
		// changed paths.
		Collections.sort(changed);
		assertEquals(Arrays.asList("ADDED /project/new", "ADDED /project/new/created.txt",
				"DELETED /project/old.txt", "MODIFIED /project/kept.txt"), changed);
	}

	/**
	 * A lock belongs to the user who took it: a second lock by another user returns false, and
	 * that user's check-in and delete fail with a RuntimeException whose cause is LockedException.
	 */
	@Test
	public void aLockOfAnotherUserRefusesCheckInAndDelete() throws Exception {
		Holder<Session> bob = session("bob");
		createFile(alice, "/a.txt", "one");
		assertTrue(service.lock(alice.value, "/a.txt", null));
		assertFalse(service.lock(bob.value, "/a.txt", null));

		List<LockInfo> locks = service.getLocks(alice.value, "/");
		assertEquals(1, locks.size());
		assertEquals("/a.txt", locks.get(0).getUrl());
		assertEquals("alice", locks.get(0).getUserName());

		try {
			service.checkInFile(bob, "/a.txt", content("bob's", "text/plain"), "bob", null, new Holder<String>());
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof LockedException);
		}
		try {
			service.delete(bob, "/a.txt", "bob", "-1", new Holder<String>());
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof LockedException);
		}
		// The owner can still check in; only the owner's unlock succeeds, after which no locks
		// remain under the root and the other user's delete reports OK.
		service.checkInFile(alice, "/a.txt", content("alice's", "text/plain"), "alice", null, new Holder<String>());
		assertFalse(service.unlock(bob.value, "/a.txt"));
		assertTrue(service.unlock(alice.value, "/a.txt"));
		assertTrue(service.getLocks(alice.value, "/").isEmpty());

		Holder<String> result = new Holder<String>();
		service.delete(bob, "/a.txt", "bob", "-1", result);
		assertEquals("OK", result.value);
	}

	/**
	 * a.txt is revision 1, b.txt revision 2 and the copy revision 3.
	 */
	@Test
	public void logsShowTheRevisionsOfTheTargets() throws Exception {
		createFile(alice, "/a.txt", "one");
		createFile(alice, "/b.txt", "two");
		service.copy(alice.value, Arrays.asList("/a.txt"), "/c.txt", false, true, "copied");

		// The log of /c.txt from 0 to the newest revision follows the copy back, listing revision
		// 1 of its source and revision 3 of the copy, whose changed path names /a.txt at revision
		// 2, the newest revision when the copy was made.
		List<RepositoryLogEntry> log = service.getLogEntries(alice.value, Arrays.asList("/c.txt"), "0", "-1", true,
				false, null, false, null);
		assertEquals(Arrays.asList("1", "3"), Arrays.asList(log.get(0).getRevision(), log.get(1).getRevision()));
		RepositoryLogPath copy = log.get(1).getChangedPaths().get(0);
		assertEquals("/c.txt", copy.getPath());
		assertEquals(RepositoryNodeChangeType.ADDED, copy.getAction());
		assertEquals("/a.txt", copy.getCopiedFromPath());
		assertEquals(2, copy.getCopiedFromRevision());
		assertEquals("copied", log.get(1).getMessage());
		assertEquals("alice", log.get(1).getAuthor());
		// With a limit of 1, the range from "-1" back to "0" gives a single entry.
		assertEquals(1, service.getLogEntries(alice.value, null, "-1", "0", false, false, 1L, false, null).size());

		// The extended entry for revision 2 points to revision 1 as its previous one, and the
		// previous date must not be later than its own date.
		ExtendedRepositoryLogEntry entry = service.getExtendedLogEntry(alice.value, "2", null);
		assertEquals("2", entry.getRevision());
		assertEquals("1", entry.getPreviousRevision());
		assertEquals("/b.txt", entry.getChangedPaths().get(0).getPath());
		// With no revision given, the entry is looked up by date; the current time falls after the
		// last commit, so the newest revision 3 is returned.
		ExtendedRepositoryLogEntry atDate = service.getExtendedLogEntry(alice.value, null,
				DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
		assertEquals("3", atDate.getRevision());
		assertTrue(entry.getPreviousRevisionDate().compare(entry.getDate()) <= 0);
	}

	/**
	 * getStatus is expected to report the repository location held in the system property set
	 * here, which is cleared at the end.
	 */
	@Test
	public void publishedServicesAreInTheStatus() throws Exception {
		System.setProperty("welmevex.repository.location", "http://localhost:8080/repository");
		ServiceProperties properties = new ServiceProperties();
		properties.setServiceName("search");
		properties.setServiceInterface("org.example.Search");
		MapEntry location = new MapEntry();
		location.setKey("location");
		location.setValue("http://localhost:8081/search");
		// The endpoint address travels as a "location" key in the generic entry list, and
		// getStatus is expected to report it as the service location.
		properties.getEntries().add(location);
		assertTrue(service.publishService(alice.value, properties));

		Holder<List<ServiceStatus>> services = new Holder<List<ServiceStatus>>();
		Holder<String> repositoryLocation = new Holder<String>();
		service.getStatus(alice.value, true, services, new Holder<>(), repositoryLocation, new Holder<String>());
		assertEquals("http://localhost:8080/repository", repositoryLocation.value);
		assertEquals("search", services.value.get(0).getName());
		assertEquals("org.example.Search", services.value.get(0).getInterface());
		assertEquals("http://localhost:8081/search", services.value.get(0).getLocation());

		// Unpublishing with the same properties removes the service from the status list.
		assertTrue(service.unpublishService(alice.value, properties));
		service.getStatus(alice.value, true, services, new Holder<>(), repositoryLocation, new Holder<String>());
		assertTrue(services.value.isEmpty());

		// A description with no service name is refused with InvalidServiceDescriptionException
		// rather than a wrapped RuntimeException.
		properties.setServiceName(null);
		try {
			service.publishService(alice.value, properties);
			fail();
		} catch (InvalidServiceDescriptionException expected) {
		}
		System.clearProperty("welmevex.repository.location");
	}
}
