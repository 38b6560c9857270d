/*
 * Each method returns a new, empty instance of one descriptor type with no field set, so the list
 * fields of those types stay null until their getters create them. JAXB finds this class through
 * its XmlRegistry mark and learns the types from the return types of these methods.
 */
package org.welmevex.dosgi.repository.descriptor;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the named complex types of the Repository namespace; RepositoryService names it in
 * its XmlSeeAlso, so JAXB binds these types with the service.
 */
@XmlRegistry
public class ObjectFactory {

    public Session createSession() {
        return new Session();
    }

    public Property createProperty() {
        return new Property();
    }

    public MapEntry createMapEntry() {
        return new MapEntry();
    }

    public OptionsMap createOptionsMap() {
        return new OptionsMap();
    }

    public OptionMapEntry createOptionMapEntry() {
        return new OptionMapEntry();
    }

    public PathFileContentMapEntry createPathFileContentMapEntry() {
        return new PathFileContentMapEntry();
    }

    public RepositoryDirEntry createRepositoryDirEntry() {
        return new RepositoryDirEntry();
    }

    public RepositoryLogEntry createRepositoryLogEntry() {
        return new RepositoryLogEntry();
    }

    public ExtendedRepositoryLogEntry createExtendedRepositoryLogEntry() {
        return new ExtendedRepositoryLogEntry();
    }

    public RepositoryLogPath createRepositoryLogPath() {
        return new RepositoryLogPath();
    }

    public LockInfo createLockInfo() {
        return new LockInfo();
    }

    public ServiceProperties createServiceProperties() {
        return new ServiceProperties();
    }

    public ServiceStatus createServiceStatus() {
        return new ServiceStatus();
    }

    public DependenciesInfo createDependenciesInfo() {
        return new DependenciesInfo();
    }

    public IncomingReferencesInfo createIncomingReferencesInfo() {
        return new IncomingReferencesInfo();
    }

    public OutgoingReferencesInfo createOutgoingReferencesInfo() {
        return new OutgoingReferencesInfo();
    }

    /**
     * The fault detail bean, not a Throwable; it is the type that the fault exceptions'
     * four-argument constructors take.
     */
    public RepositoryException createRepositoryException() {
        return new RepositoryException();
    }

}
