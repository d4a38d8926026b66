// Stand-in for the application server's remote reference: it delivers each call to a server
// object in this JVM instead of sending it to a server.
package weblogic.rmi.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class InJvmRemoteReference implements RemoteReference {
    private final Object target;
    private final int objectID;

    public InJvmRemoteReference(Object target, int objectID) {
        this.target = target;
        this.objectID = objectID;
    }

    /**
     * Calls the method on the target and returns its reply. What the target throws is thrown as
     * it is.
     */
    public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Throwable {
        try {
            return method.invoke(this.target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public int getObjectID() {
        return this.objectID;
    }
}
