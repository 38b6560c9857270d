/*
 * Checks that a DefaultWelmeVexSession writes property changes through to the Session descriptor
 * it wraps, including properties nested inside a property wrapper.
 */
package org.welmevex.dosgi.repository.service;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.welmevex.dosgi.repository.descriptor.Property;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.services.repository.server.IWelmeVexProperty;

public class DefaultWelmeVexSessionTest {

	@Test
	public void setPropertiesWritesThroughToTheWrappedDescriptors() {
		Session alice = RepositoryTestSupport.session("alice").value;
		DefaultWelmeVexSession session = new DefaultWelmeVexSession(alice);
		// The cast assumes the wrapped descriptor has at least one property and that the session
		// hands out DefaultWelmeVexProperty wrappers.
		DefaultWelmeVexProperty username = (DefaultWelmeVexProperty) session.getProperties().iterator().next();
		Property role = new Property();
		role.setKey("role");
		role.setValue("admin");

		username.setProperties(List.<IWelmeVexProperty>of(new DefaultWelmeVexProperty(role)));
		session.setProperties(List.<IWelmeVexProperty>of(username, new DefaultWelmeVexProperty(role)));

		assertEquals("admin", username.getValueForKey("role"));
		// The descriptor's list must hold the first wrapper's own Property followed by the role
		// Property, in the order passed to setProperties.
		assertEquals(List.of(username.getProperty(), role), alice.getProperties());
	}
}
