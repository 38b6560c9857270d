/*
 * Stand-in, written for this project, for the JaxWsParams of the ECF JAX-WS provider, which no
 * registry serves: the parameters of a JAX-WS client proxy.
 */
package org.eclipse.ecf.provider.jaxws.util;

public class JaxWsParams {

	private String wsdlLocation;

	private boolean mtomEnabled;

	public String getWsdlLocation() {
		return wsdlLocation;
	}

	public JaxWsParams setWsdlLocation(String wsdlLocation) {
		this.wsdlLocation = wsdlLocation;
		return this;
	}

	public boolean isMtomEnabled() {
		return mtomEnabled;
	}

	public JaxWsParams setMtomEnabled(boolean mtomEnabled) {
		this.mtomEnabled = mtomEnabled;
		return this;
	}
}
