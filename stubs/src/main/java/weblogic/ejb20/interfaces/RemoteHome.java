// Stand-in for the application server's interface of this name: the container's remote calls on a home.
package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RemoteHome {
    EJBObject allocateEJBObject() throws RemoteException;

    EJBObject allocateEJBObject(Object primaryKey) throws RemoteException;

    String getIsIdenticalKey() throws RemoteException;

    void undeploy() throws RemoteException;

    boolean usesBeanManagedTx() throws RemoteException;
}
