/*
 * Bundle activator that, on start, looks up the repository service address, builds a JAX-WS client
 * proxy for it with MTOM enabled and registers that proxy in the OSGi registry. The proxy is
 * cached in an atomic reference so that only the first successful creation registers it.
 * getRepositoryService returns the cached proxy, or retries creation lazily when start found no
 * address or could not connect. stop clears the static instance and the cache before
 * unregistering.
 */
package org.welmevex.dosgi.repository.client;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.ws.WebServiceException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.ecf.provider.jaxws.util.ClientUtil;
import org.eclipse.ecf.provider.jaxws.util.JaxWsParams;
import org.welmevex.core.lib.WelmeVexCoreLib;
import org.welmevex.dosgi.repository.descriptor.RepositoryService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator extends Plugin {

	private static final String REPO_NOT_FOUND_MESSAGE =
		"WelmeVex RepositoryService address not found; not registering remote service reference in OSGi registry." +
		" Expecting remote service discovery to register service reference.";

	private ServiceRegistration<RepositoryService> serviceRegistration = null;

	private final AtomicReference<RepositoryService> repoService =
			new AtomicReference<RepositoryService>( null );

	private static Activator INSTANCE = null;

	@Override
	public void start( BundleContext context ) throws Exception {
		super.start( context );

		INSTANCE = this;

		createAndRegisterService( context );
	}

	private RepositoryService createAndRegisterService( BundleContext context ) {
		String repoLocation = getRepositoryLocation();
		// A missing or blank address only logs a warning and returns null, leaving registration to
		// remote service discovery; later getRepositoryService calls retry.
		if( repoLocation == null || repoLocation.trim().isEmpty() ) {
			String id = this.getBundle().getSymbolicName();
			IStatus status = new Status( IStatus.WARNING, id, REPO_NOT_FOUND_MESSAGE );
			getLog().log( status );
			return null;
		}

		try {
			RepositoryService repoService = createRepositoryServiceReference( repoLocation );
			Dictionary<String, ?> properties = new Hashtable<>();
			// Only the caller that moves the cache from null registers; a concurrent caller that
			// loses the race returns the stored proxy and drops its own unregistered one.
			boolean serviceSet = this.repoService.compareAndSet( null, repoService );
			if( serviceSet ) {
				this.serviceRegistration = context.registerService(
						RepositoryService.class,
						repoService,
						properties );
				return repoService;
			}
			else {
				return this.repoService.get();
			}
		} catch( WebServiceException e ) {
			// A connection failure yields null rather than failing bundle start, so a later lookup
			// can retry.
			logError( "Not able to connect to WelmeVex RepositoryService " + repoLocation +
				"; not registering it in OSGi registry." );
			return null;
		}
	}

	private void logError( String message ) {
		String id = getBundle().getSymbolicName();
		IStatus status = new Status( IStatus.ERROR, id, message );
		getLog().log( status );
	}

	private RepositoryService createRepositoryServiceReference( String repoLocation )
			throws WebServiceException {
		JaxWsParams params = new JaxWsParams().
				setWsdlLocation( repoLocation + "?wsdl" ).
				setMtomEnabled( true );
		return (RepositoryService) ClientUtil.getEndpointReference (
				RepositoryService.class, params );
	}

	@Override
	public void stop( BundleContext context ) throws Exception {
		// Clearing INSTANCE first makes getRepositoryService return null instead of recreating the
		// proxy during shutdown.
		INSTANCE = null;
		this.repoService.set( null );

		try {
			if( this.serviceRegistration != null ) {
				this.serviceRegistration.unregister();
			}
		}
		finally {
			super.stop( context );
		}
	}

	private static String getRepositoryLocation() {
		return WelmeVexCoreLib.getRepositoryHelper().getRepositoryServiceLocation();
	}

	public static RepositoryService getRepositoryService() {
		// Reading the static once keeps a concurrent stop from nulling it between the check and
		// its use.
		Activator instance = INSTANCE;
		if( instance == null ) {
			return null;
		}
		RepositoryService service = instance.repoService.get();
		if( service != null ) {
			return service;
		}

		// Uses the bundle's own context to retry creation when nothing is cached yet.
		BundleContext context = instance.getBundle().getBundleContext();
		return instance.createAndRegisterService( context );
	}
}
