// Stand-in for the application server's class of this name.
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Utilities {
    private Utilities() {
    }

    /**
     * Every method of the given interfaces and their superinterfaces, each signature once, sorted
     * by name and then by the names of the parameter types. Generated stubs index this array.
     */
    public static Method[] getRemoteRMIMethods(Class[] interfaces) {
        Map<String, Method> bySignature = new LinkedHashMap<>();
        for (Class remoteInterface : interfaces) {
            for (Method method : remoteInterface.getMethods()) {
                bySignature.putIfAbsent(method.getName() + Arrays.toString(parameterTypeNames(method)), method);
            }
        }
        Method[] methods = bySignature.values().toArray(new Method[0]);
        Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Utilities::parameterTypeNames, Arrays::compare));
        return methods;
    }

    private static String[] parameterTypeNames(Method method) {
        return Arrays.stream(method.getParameterTypes()).map(Class::getName).toArray(String[]::new);
    }
}
