package org.welmevex.dosgi.services.api;

import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.MTOMFeature;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.welmevex.core.lib.configuration.WelmeVexServiceConfiguration;

/**
 * Publishes the service instance of a bundle as a SOAP endpoint on this machine, at the context
 * that configure sets as "osgiServiceContext" and on the port of the OSGi HTTP port setting, and
 * registers it in the OSGi registry under getServiceInterface() with the configuration's options
 * as its properties.
 */
public abstract class AbstractWelmeVexServiceActivator implements BundleActivator {

	public static final String HTTP_PORT = "org.osgi.service.http.port";

	private Endpoint endpoint;

	private ServiceRegistration<?> registration;

	@Override
	public void start(BundleContext context) throws Exception {
		WelmeVexServiceConfiguration config = new WelmeVexServiceConfiguration();
		configure(config);
		Object service = createServiceInstance();

		String port = context.getProperty(HTTP_PORT);
		String address = "http://localhost:" + (port == null ? "80" : port.trim())
				+ config.getOption("osgiServiceContext");
		// JAX-WS loads the endpoint interface by name through the context class loader, which
		// must be the service bundle's to see it.
		Thread thread = Thread.currentThread();
		ClassLoader contextClassLoader = thread.getContextClassLoader();
		thread.setContextClassLoader(service.getClass().getClassLoader());
		try {
			endpoint = Endpoint.create(service, new MTOMFeature());
			endpoint.publish(address);
		} finally {
			thread.setContextClassLoader(contextClassLoader);
		}

		registration = context.registerService(getServiceInterface().getName(), service, config.getOptions());
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		if (registration != null) {
			registration.unregister();
			registration = null;
		}
		if (endpoint != null) {
			endpoint.stop();
			endpoint = null;
		}
	}

	protected abstract void configure(WelmeVexServiceConfiguration config);

	protected abstract Object createServiceInstance();

	public abstract Class<?> getServiceInterface();
}
