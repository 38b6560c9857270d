/*
 * Exercises the repository's model operations on Ecore models built in memory: creating models
 * from a metamodel, storing them and checking them in and out by revision, finding references
 * between them, marking controlled objects and applying recorded change descriptions. ecoreModel
 * builds each model in a resource set created afresh before every test, serialized turns a
 * resource into XML content, and storeModels sends that content to the service. The service is
 * expected to resolve references between stored models, so a model must be stored before any model
 * that refers to it.
 */
package org.welmevex.dosgi.repository.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.ws.Holder;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Before;
import org.junit.Test;
import org.welmevex.dosgi.repository.descriptor.DependenciesInfo;
import org.welmevex.dosgi.repository.descriptor.IncomingReferencesInfo;
import org.welmevex.dosgi.repository.descriptor.InvalidValueException;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.RepositoryDirEntry;
import org.welmevex.dosgi.repository.descriptor.RepositoryNodeKind;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.dosgi.repository.descriptor.UnresolvedReferencesException;

public class ModelOperationsTest extends RepositoryTestSupport {

	private final Holder<Session> alice = session("alice");

	/**
	 * Created again before each test, so models from one test never resolve against those of
	 * another.
	 */
	private ResourceSet models;

	@Before
	public void createModels() {
		models = new ResourceSetImpl();
		// Registering the XMI factory for every extension lets .ecore and .change resources be
		// created and saved without a registration per extension.
		models.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	}

	/**
	 * An Ecore package model for uri with one class, which may extend another. Its resource has
	 * an absolute URI, so that it refers to other models by relative URIs.
	 */
	private EClass ecoreModel(String uri, String className, EClass superType) {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		// The package name is the lowercased class name, so class "A" gives package "a".
		ePackage.setName(className.toLowerCase());
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(className);
		if (superType != null) {
			eClass.getESuperTypes().add(superType);
		}
		ePackage.getEClassifiers().add(eClass);
		// The "file:" prefix gives an absolute URI such as file:/m/a.ecore, whose path /m/a.ecore
		// is the repository path storeModels uses.
		models.createResource(URI.createURI("file:" + uri)).getContents().add(ePackage);
		return eClass;
	}

	/**
	 * Saves with default options into memory and wraps the text as application/xml content; it
	 * captures the resource as it is at call time, so a later change needs a new call.
	 */
	private static DataHandler serialized(Resource resource) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		return content(out.toString(StandardCharsets.UTF_8), "application/xml");
	}

	/**
	 * Stores each class's whole resource at the path of its URI, in the order given, always
	 * passing true for the flag.
	 */
	private void storeModels(EClass... classes) throws Exception {
		for (EClass eClass : classes) {
			service.createModelwithContent(alice, serialized(eClass.eResource()), eClass.eResource().getURI().path(),
					true, "store", null, new Holder<String>());
		}
	}

	/**
	 * Returns the model text at a revision, where "-1" means the newest.
	 */
	private String checkOut(String uri, String revision) throws Exception {
		Holder<DataHandler> model = new Holder<DataHandler>();
		service.checkOutModelWithRevision(alice, uri, model, revision);
		return text(model.value);
	}

	/**
	 * A model created from the Ecore namespace URI comes back as XMI and is reported as both FILE
	 * and MODEL; an unregistered namespace makes the service throw a RuntimeException whose cause
	 * is InvalidValueException.
	 */
	@Test
	public void modelOfARegisteredMetamodelIsCreated() throws Exception {
		Holder<DataHandler> model = new Holder<DataHandler>();
		service.createModel(alice, "/empty.xmi", EcorePackage.eNS_URI, "new", null, model);
		assertTrue(text(model.value).contains("xmi:XMI"));
		Holder<List<RepositoryNodeKind>> kinds = new Holder<List<RepositoryNodeKind>>();
		service.checkPath(alice, "/empty.xmi", "-1", kinds);
		assertEquals(Arrays.asList(RepositoryNodeKind.FILE, RepositoryNodeKind.MODEL), kinds.value);

		try {
			service.createModel(alice, "/other.xmi", "http://example.org/unknown", "new", null, model);
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof InvalidValueException);
		}
	}

	/**
	 * a is stored as revision 1, b (which extends A) as revision 2, and the renamed a as revision
	 * 3, so revision 1 still holds the name A while the newest holds A2.
	 */
	@Test
	public void modelsAreCheckedInWithTheirDependenciesAndOutByRevision() throws Exception {
		EClass a = ecoreModel("/a.ecore", "A", null);
		storeModels(a);
		EClass b = ecoreModel("/b.ecore", "B", a);
		Holder<String> checksum = new Holder<String>();
		service.checkInModel(alice, "/b.ecore", serialized(b.eResource()), true, "b", null, checksum);
		assertEquals(32, checksum.value.length());

		// The rename only changes the in-memory model; serialized is called again to send the new
		// text.
		a.setName("A2");
		service.checkInModel(alice, "/a.ecore", serialized(a.eResource()), true, "a again", null, checksum);
		assertTrue(checkOut("/a.ecore", "1").contains("name=\"A\""));
		assertTrue(checkOut("/a.ecore", "-1").contains("name=\"A2\""));

		// C extends a class in /missing.ecore, which is never stored, so its check-in fails with
		// UnresolvedReferencesException as the cause.
		EClass dangling = ecoreModel("/c.ecore", "C", ecoreModel("/missing.ecore", "M", null));
		try {
			service.checkInModel(alice, "/c.ecore", serialized(dangling.eResource()), true, "c", null, checksum);
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof UnresolvedReferencesException);
		}
	}

	/**
	 * B's supertype gives B an outgoing reference to class A and A a matching incoming one.
	 */
	@Test
	public void dependenciesShowTheReferenceFromEachSide() throws Exception {
		// /m is created first so that both model paths have a parent directory.
		createDir(alice, "/m");
		EClass a = ecoreModel("/m/a.ecore", "A", null);
		storeModels(a, ecoreModel("/m/b.ecore", "B", a));

		DependenciesInfo ofB = service.getDependencies(alice.value, "/m/b.ecore", true, true);
		assertTrue(ofB.getIncomingReferencesInfos().isEmpty());
		assertEquals("/m/a.ecore#//A", ofB.getOutgoingReferencesInfos().get(0).getReferencedObjectUri());
		assertEquals(EcorePackage.eNS_URI + "#//EClass", ofB.getOutgoingReferencesInfos().get(0).getObjectTypeUri());
		assertEquals("A", ofB.getOutgoingReferencesInfos().get(0).getObjectName());

		DependenciesInfo ofA = service.getDependencies(alice.value, "/m/a.ecore", true, true);
		assertTrue(ofA.getOutgoingReferencesInfos().isEmpty());
		// Ecore keeps a supertype in a generic type below the class
		assertEquals("/m/b.ecore#//B/@eGenericSuperTypes.0",
				ofA.getIncomingReferencesInfos().get(0).getReferencingObjectUri());
		assertEquals(EcorePackage.eNS_URI + "#//EGenericType", ofA.getIncomingReferencesInfos().get(0).getObjectTypeUri());
		// Only the referencing URI is set here, so the set lookup expects two infos with the same
		// referencing URI to be equal even when their other fields differ.
		IncomingReferencesInfo sameReference = new IncomingReferencesInfo();
		sameReference.setReferencingObjectUri("/m/b.ecore#//B/@eGenericSuperTypes.0");
		assertTrue(new HashSet<IncomingReferencesInfo>(ofA.getIncomingReferencesInfos()).contains(sameReference));
	}

	/**
	 * control links an object URI with a file path; the test expects info on that file to report
	 * kind MODEL and a welmevex:controlled property holding the object URI, and uncontrol to
	 * remove that property.
	 */
	@Test
	public void controlMarksTheFileUntilUncontrolled() throws Exception {
		storeModels(ecoreModel("/a.ecore", "A", null));
		assertTrue(service.control(alice.value, "/a.ecore#//A", "/a.ecore", "control"));
		Holder<List<RepositoryDirEntry>> infos = new Holder<List<RepositoryDirEntry>>();
		service.info(alice, "/a.ecore", "-1", infos);
		assertEquals(RepositoryNodeKind.MODEL, infos.value.get(0).getKind());
		assertTrue(infos.value.get(0).getProperties().stream()
				.anyMatch(p -> p.getKey().equals("welmevex:controlled") && p.getValue().equals("/a.ecore#//A")));

		assertTrue(service.uncontrol(alice.value, "/a.ecore", "uncontrol"));
		service.info(alice, "/a.ecore", "-1", infos);
		assertFalse(infos.value.get(0).getProperties().stream().anyMatch(p -> p.getKey().equals("welmevex:controlled")));
		// Controlling an object in a path that was never stored raises
		// NonExistingResourceException directly.
		try {
			service.control(alice.value, "/missing#/", "/missing.ecore", "control");
			fail();
		} catch (NonExistingResourceException expected) {
		}
	}

	@Test
	public void changeModelIsAppliedToTheStoredModel() throws Exception {
		EClass a = ecoreModel("/a.ecore", "A", null);
		storeModels(a);
		// The rename is recorded against the model already stored with the name A.
		ChangeRecorder recorder = new ChangeRecorder(a.eResource());
		a.setName("Renamed");
		ChangeDescription changes = recorder.endRecording();
		// endRecording yields a description that undoes the rename; applyAndReverse restores the
		// name A in memory and turns the description into one that renames A to Renamed, matching
		// the stored model the service applies it to.
		changes.applyAndReverse();
		// The change description gets its own resource so it can be saved, and its key still
		// refers to /a.ecore#//A.
		Resource changeModel = models.createResource(URI.createURI("file:/a.ecore.change"));
		changeModel.getContents().add(changes);

		Holder<Boolean> successful = new Holder<Boolean>();
		service.commitChangeModel(alice, "message-1", "/a.ecore", serialized(changeModel), successful);
		assertTrue(successful.value);
		assertTrue(checkOut("/a.ecore", "-1").contains("name=\"Renamed\""));

		// Replacing the key target with an object that does not exist makes the service fail with
		// InvalidValueException as the cause.
		String foreign = text(serialized(changeModel)).replace("#//A", "#//Missing");
		try {
			service.commitChangeModel(alice, "message-2", "/a.ecore",
					new DataHandler(new javax.mail.util.ByteArrayDataSource(
							new ByteArrayInputStream(foreign.getBytes(StandardCharsets.UTF_8)), "text/xml")),
					successful);
			fail();
		} catch (RuntimeException expected) {
			assertTrue(expected.getCause() instanceof InvalidValueException);
		}
	}
}
