/*
 * Stand-in, written for this project, for the ClientUtil of the ECF JAX-WS provider, which no
 * registry serves: builds a JAX-WS client proxy through the JAX-WS runtime.
 */
package org.eclipse.ecf.provider.jaxws.util;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.MTOMFeature;

import org.w3c.dom.Element;

public class ClientUtil {

	private static final String WSDL_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/";

	/**
	 * A proxy of the interface for the service that the WSDL at the parameters' location
	 * describes, with MTOM as they ask; a WebServiceException when the WSDL can't be read.
	 */
	public static Object getEndpointReference(Class<?> serviceInterface, JaxWsParams params) {
		try {
			URL wsdl = new URL(params.getWsdlLocation());
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element definitions = factory.newDocumentBuilder().parse(wsdl.toString()).getDocumentElement();
			Element service = (Element) definitions.getElementsByTagNameNS(WSDL_NAMESPACE, "service").item(0);
			QName serviceName = new QName(definitions.getAttribute("targetNamespace"), service.getAttribute("name"));
			return Service.create(wsdl, serviceName).getPort(serviceInterface,
					new MTOMFeature(params.isMtomEnabled()));
		} catch (WebServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new WebServiceException("Can't read the WSDL " + params.getWsdlLocation(), e);
		}
	}
}
