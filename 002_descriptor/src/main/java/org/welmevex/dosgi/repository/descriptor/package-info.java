/**
 * JAXB types of the Repository web service.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.welmevex.org/Repository/")
package org.welmevex.dosgi.repository.descriptor;
