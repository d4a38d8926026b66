package examples.ejb.ejb21.ejbql;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the account entity: creates accounts and finds them by key, by balance and by
 * type.
 */
public interface AccountHome extends EJBHome {
    /**
     * Both this and the finders below are called through the generated stub in Client and the
     * tests, not on a bean directly.
     */
    Account create(String accountId, double balance, String accountType) throws CreateException, RemoteException;

    Account findAccount(double balance) throws FinderException, RemoteException;

    /**
     * Holds Account remote objects; Client.keys casts each element to EJBObject.
     */
    Collection findBigAccounts(double balance) throws FinderException, RemoteException;

    /**
     * Primary keys are account ids such as "A1".
     */
    Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;

    Collection findNullAccounts() throws FinderException, RemoteException;

    Collection findOrderedAccounts() throws FinderException, RemoteException;
}
