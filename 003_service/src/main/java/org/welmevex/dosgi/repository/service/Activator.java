/*
 * Runs as the bundle activator for the repository service. start first defers to the base
 * activator, records this object as the static instance, then opens a tracker for
 * RepositoryService registrations, and stop undoes these steps. The first non-null
 * RepositoryService the tracker sees prints a banner and triggers
 * WelmeVexServiceListenerManager.notifyListeners, guarded by a flag so it fires once per Activator
 * object. configure derives the service context from the repository location, and
 * createServiceInstance wraps the repository from WelmeVexRepositoryFactory and a
 * DefaultWelmeVexSessionFactory in a RepositoryServiceImpl.
 */
package org.welmevex.dosgi.repository.service;

import org.welmevex.core.lib.configuration.WelmeVexServiceConfiguration;
import org.welmevex.core.lib.util.LocationsUtilFactory;
import org.welmevex.dosgi.repository.descriptor.RepositoryService;
import org.welmevex.dosgi.repository.service.api.WelmeVexServiceListenerManager;
import org.welmevex.dosgi.services.api.AbstractWelmeVexServiceActivator;
import org.welmevex.services.repository.server.IWelmeVexRepository;
import org.welmevex.services.repository.server.common.WelmeVexRepositoryFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Publishes the repository service and, once the first RepositoryService appears, announces it to
 * WelmeVexServiceListenerManager listeners.
 */
public class Activator extends AbstractWelmeVexServiceActivator {

        private ServiceTracker<RepositoryService, RepositoryService> repositoryTracker;
        private boolean serviceAvailbilityNotified = false;


        private static Activator INSTANCE = null;

	
	/**
	 * Returns null before start and after stop, so callers must check the result.
	 */
	static Activator getInstance() {
	  return INSTANCE;	
        }

    @Override
	public void start(BundleContext bc) throws Exception {
		super.start(bc);

                INSTANCE = this;

 	        repositoryTracker = new ServiceTracker<RepositoryService, RepositoryService>(bc, RepositoryService.class, null) {
	        @Override
		public RepositoryService addingService(ServiceReference<RepositoryService> reference) {
		        RepositoryService svc = super.addingService(reference);
		
			// The instanceof test also rejects a null svc. Once the flag is set, later services
			// print nothing and notify no one, including ones registered after a removal.
			if (svc instanceof RepositoryService && !serviceAvailbilityNotified) {
			    System.out.println("--------------------------");
			    System.out.println("WelmeVex is up and running");
	            
	            WelmeVexServiceListenerManager.getInstance().notifyListeners();
	            
			    serviceAvailbilityNotified = true;
			}

		        // Returning svc unchanged keeps the tracker tracking it; a null return would make
		        // the tracker ignore that reference.
		        return svc;
 		}
		@Override
		public void removedService(ServiceReference<RepositoryService> reference, RepositoryService service) {
		        super.removedService(reference, service);	
		}
            };
            repositoryTracker.open();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		
                INSTANCE = null;						
		
                // Covers a stop where super.start threw before the tracker was built.
                if (repositoryTracker != null) {
                  repositoryTracker.close();		
                }
	}

	protected void configure(WelmeVexServiceConfiguration config) {
		// Setup OSGi Service providers context
		
		String repoLocation = LocationsUtilFactory.getInstance().getLocationsUtil().getRepositoryLocation(true);
		if (repoLocation == null) {
			throw new RuntimeException("Option for WelmeVex repository location is not set.");
		}

		// Keeps the last path segment with its leading slash: "/data/repos/main" gives "/main". A
		// location without any '/' makes lastIndexOf return -1, and substring then throws.
		String context = repoLocation.substring(repoLocation.lastIndexOf('/'));
		
		config.setOption("osgiServiceContext", context);
		
 		config.unsetOption("serviceAddress");

		config.setOption("databinding", "jaxb");
	}
	
	protected Object createServiceInstance() {
		IWelmeVexRepository welmeVexRepository = WelmeVexRepositoryFactory.createWelmeVexRepository();
		
		if (welmeVexRepository == null) {
			throw new RuntimeException("No Welmevex repository implementation available. Check configuration.");
		}
		
		IWelmeVexSessionFactory welmeVexSessionFactory = new DefaultWelmeVexSessionFactory();
		return new RepositoryServiceImpl(welmeVexRepository, welmeVexSessionFactory);
	}

	public Class<?> getServiceInterface() {
		return RepositoryService.class;
	}

}
