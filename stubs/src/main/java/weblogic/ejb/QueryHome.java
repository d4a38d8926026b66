// Stand-in for the application server's interface of this name: the remote calls that make queries.
package weblogic.ejb;

import java.rmi.RemoteException;
import java.util.Properties;

public interface QueryHome {
    Query createQuery() throws RemoteException;

    Query createSqlQuery() throws RemoteException;

    PreparedQuery prepareQuery(String query) throws RemoteException;

    PreparedQuery prepareQuery(String query, Properties properties) throws RemoteException;
}
