package status;

/**
 * A service published in the repository: its name, interface, location and when it was
 * published, in epoch milliseconds.
 */
public class Service {

	private final String name;
	private final String _interface;
	private final String location;
	private final long startup;

	public Service(String name, String _interface, String location, long startup) {
		this.name = name;
		this._interface = _interface;
		this.location = location;
		this.startup = startup;
	}

	public String getName() {
		return name;
	}

	public String getInterface() {
		return _interface;
	}

	public String getLocation() {
		return location;
	}

	public long getStartup() {
		return startup;
	}
}
