// Stand-in for the application server's interface of this name.
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

/**
 * Where a stub sends its calls.
 */
public interface RemoteReference {
    /**
     * Delivers one call of the given method with its arguments and returns the reply. What the
     * remote method throws is thrown here as it is.
     */
    Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Throwable;

    int getObjectID();
}
