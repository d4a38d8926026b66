// Stand-in for the application server's class of this name. The in-JVM reference calls the Method
// itself, so nothing reads what a descriptor is made from.
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor {
    public MethodDescriptor(Method method, Class remoteInterface, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int timeOut, int objectID) {
    }
}
