// Stand-in for the application server's interface of this name: the remote calls that run queries.
package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.FinderException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;

public interface QueryHandler {
    Object executePreparedQuery(String query, PreparedQuery preparedQuery, Map firstMap, Map secondMap, boolean flag) throws RemoteException, FinderException;

    Object executeQuery(String query, WLQueryProperties properties, boolean flag) throws RemoteException, FinderException;

    Object executeQuery(String query, WLQueryProperties properties, boolean flag, boolean secondFlag) throws RemoteException, FinderException;

    String nativeQuery(String query) throws RemoteException;

    String getDatabaseProductName() throws RemoteException;

    String getDatabaseProductVersion() throws RemoteException;
}
