package status;

import java.util.List;

/**
 * The status of the repository: where it is served, since when (epoch milliseconds), and the
 * services published in it.
 */
public class StatusModel {

	private final String location;
	private final String secureLocation;
	private final long startup;
	private final List<Service> services;

	public StatusModel(String location, String secureLocation, long startup, List<Service> services) {
		this.location = location;
		this.secureLocation = secureLocation;
		this.startup = startup;
		this.services = services;
	}

	public String getLocation() {
		return location;
	}

	public String getSecureLocation() {
		return secureLocation;
	}

	public long getStartup() {
		return startup;
	}

	public List<Service> getServices() {
		return services;
	}
}
