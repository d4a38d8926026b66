// Stand-in for the application server's exception of this name.
package weblogic.rmi.extensions;

/**
 * Carries a checked exception that a remote method does not declare.
 */
public class RemoteRuntimeException extends RuntimeException {
    public RemoteRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
