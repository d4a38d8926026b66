// Stand-in for the application server's class of this name.
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

/**
 * What a stub is made from: the reference its calls go through and the remote interfaces it
 * serves.
 */
public class StubInfo {
    private final RemoteReference remoteRef;
    private final Class[] interfaces;

    public StubInfo(RemoteReference remoteRef, Class[] interfaces) {
        this.remoteRef = remoteRef;
        this.interfaces = interfaces;
    }

    public RemoteReference getRemoteRef() {
        return this.remoteRef;
    }

    public Class[] getInterfaces() {
        return this.interfaces;
    }

    /**
     * No timeout is given for any method here, so every method has none (0).
     */
    public int getTimeOut(Method method) {
        return 0;
    }
}
