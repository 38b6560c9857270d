package org.w3._2005._05.xmlmime;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the XML media type namespace (http://www.w3.org/2005/05/xmlmime) that
 * RepositoryService names in its XmlSeeAlso. The service's binary content is bound as
 * DataHandler, so this namespace contributes no type of its own.
 */
@XmlRegistry
public class ObjectFactory {

}
