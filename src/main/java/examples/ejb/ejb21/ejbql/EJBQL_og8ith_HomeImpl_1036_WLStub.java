/*
 * Acts as a client-side proxy for an account home. Every public method except getStubInfo packs
 * its arguments into an Object array and hands them to the RemoteReference taken from the
 * StubInfo, together with a per-method descriptor and reflected Method, then casts the reply to
 * its declared return type. The descriptors, the Method array and the initialized flag are static,
 * so all instances share them; the synchronized ensureInitialized call made by the constructor
 * fills them once. A method's descriptor and its Method entry are tied together only by a shared
 * array index. Each call rethrows errors, unchecked exceptions and its own declared checked
 * exceptions unchanged, and wraps any other Throwable in RemoteRuntimeException.
 */
package examples.ejb.ejb21.ejbql;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;
import weblogic.ejb.QueryHome;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

/**
 * Implements several interfaces at once. Every method shown here takes the same path through
 * remoteRef, and they differ only in how the arguments are packed, which descriptor and index they
 * use, and how the result is cast.
 */
public final class EJBQL_og8ith_HomeImpl_1036_WLStub extends Stub implements StubInfoIntf, AccountHome, EJBHome, QueryHome, QueryHandler, RemoteHome {
    /**
     * One static descriptor per remote method, assigned in ensureInitialized and read by the
     * matching public method, which pairs it with the methods entry at the same index; for example
     * allocateDescriptor goes with methods[0] and usesBeanManagedTxDescriptor with methods[24].
     */
    private static RuntimeMethodDescriptor allocateDescriptor;
    private static RuntimeMethodDescriptor allocateWithArgDescriptor;
    private static RuntimeMethodDescriptor createDescriptor;
    private static RuntimeMethodDescriptor createQueryDescriptor;
    private static RuntimeMethodDescriptor createSqlQueryDescriptor;
    private static RuntimeMethodDescriptor executePreparedQueryDescriptor;
    private static RuntimeMethodDescriptor executeQueryDescriptor;
    /**
     * Overloads get separate descriptors and indices: the three-argument executeQuery uses
     * executeQueryDescriptor at index 6, and the four-argument one uses this field at index 7, so
     * each overload must keep its own pair.
     */
    private static RuntimeMethodDescriptor executeQueryWithFlagDescriptor;
    private static RuntimeMethodDescriptor findAccountDescriptor;
    private static RuntimeMethodDescriptor findBigAccountsDescriptor;
    private static RuntimeMethodDescriptor findByPrimaryKeyDescriptor;
    private static RuntimeMethodDescriptor findNullAccountsDescriptor;
    private static RuntimeMethodDescriptor findOrderedAccountsDescriptor;
    private static RuntimeMethodDescriptor getDatabaseProductNameDescriptor;
    private static RuntimeMethodDescriptor getDatabaseProductVersionDescriptor;
    private static RuntimeMethodDescriptor getEJBMetaDataDescriptor;
    private static RuntimeMethodDescriptor getHomeHandleDescriptor;
    private static RuntimeMethodDescriptor getIsIdenticalKeyDescriptor;
    private static RuntimeMethodDescriptor nativeQueryDescriptor;
    private static RuntimeMethodDescriptor prepareQueryDescriptor;
    private static RuntimeMethodDescriptor prepareQueryWithPropertiesDescriptor;
    private static RuntimeMethodDescriptor removeDescriptor;
    private static RuntimeMethodDescriptor removeHandleDescriptor;
    private static RuntimeMethodDescriptor undeployDescriptor;
    private static RuntimeMethodDescriptor usesBeanManagedTxDescriptor;
    /**
     * Holds the remote methods returned by Utilities.getRemoteRMIMethods for the stub's
     * interfaces; the code reads indices 0 through 24, so it relies on at least 25 entries
     * arriving in the order the descriptor assignments use.
     */
    private static Method[] methods;
    /**
     * Per-instance reference read from stubinfo in the constructor; every method except
     * getStubInfo calls its invoke, while the descriptors it is given are shared across instances.
     */
    private final RemoteReference remoteRef;
    /**
     * Kept so getStubInfo can return the same object the stub was built with.
     */
    private final StubInfo stubinfo;
    /**
     * Guards the one-time setup; it is read and written only inside the synchronized
     * ensureInitialized, so the class lock orders it with the descriptor writes.
     */
    private static boolean initialized;

    /**
     * The order matters here: remoteRef is read from stubinfo, and ensureInitialized runs before
     * the stub can be used, because the public methods read the static descriptors, which stay
     * null until setup succeeds.
     */
    public EJBQL_og8ith_HomeImpl_1036_WLStub(StubInfo stubInfo) {
        super(stubInfo);
        this.stubinfo = stubInfo;
        this.remoteRef = this.stubinfo.getRemoteRef();
        // Only the first stub whose setup completes supplies the timeouts and object ID stored in
        // the descriptors; later stubs pass their own StubInfo, but the flag makes them skip setup
        // and reuse the shared descriptors as they are.
        ensureInitialized(this.stubinfo);
    }

    /**
     * Returns the StubInfo passed to the constructor, the same one remoteRef was obtained from.
     */
    public StubInfo getStubInfo() {
        return this.stubinfo;
    }

    // Builds one descriptor per remote method, indexed like the methods array.
    private static synchronized void ensureInitialized(StubInfo info) {
        // Example: the first stub runs the whole block and sets the flag; a second stub built
        // afterwards enters, sees true, and returns without touching any descriptor.
        if (!initialized) {
            // The descriptor built from entry i and the Method passed to invoke from entry i must
            // describe the same remote method; position in this array is the only link between
            // them.
            methods = Utilities.getRemoteRMIMethods(info.getInterfaces());
            // Each descriptor takes the timeout configured for its own method and the object ID
            // of the remote reference.
            allocateDescriptor = new MethodDescriptor(methods[0], AccountHome.class, false, true, false, false, info.getTimeOut(methods[0]), info.getRemoteRef().getObjectID());
            // The four boolean arguments and the AccountHome class are the same in all 25
            // assignments; only the index changes, and with it the Method and its timeout.
            allocateWithArgDescriptor = new MethodDescriptor(methods[1], AccountHome.class, false, true, false, false, info.getTimeOut(methods[1]), info.getRemoteRef().getObjectID());
            createDescriptor = new MethodDescriptor(methods[2], AccountHome.class, false, true, false, false, info.getTimeOut(methods[2]), info.getRemoteRef().getObjectID());
            createQueryDescriptor = new MethodDescriptor(methods[3], AccountHome.class, false, true, false, false, info.getTimeOut(methods[3]), info.getRemoteRef().getObjectID());
            createSqlQueryDescriptor = new MethodDescriptor(methods[4], AccountHome.class, false, true, false, false, info.getTimeOut(methods[4]), info.getRemoteRef().getObjectID());
            executePreparedQueryDescriptor = new MethodDescriptor(methods[5], AccountHome.class, false, true, false, false, info.getTimeOut(methods[5]), info.getRemoteRef().getObjectID());
            executeQueryDescriptor = new MethodDescriptor(methods[6], AccountHome.class, false, true, false, false, info.getTimeOut(methods[6]), info.getRemoteRef().getObjectID());
            executeQueryWithFlagDescriptor = new MethodDescriptor(methods[7], AccountHome.class, false, true, false, false, info.getTimeOut(methods[7]), info.getRemoteRef().getObjectID());
            findAccountDescriptor = new MethodDescriptor(methods[8], AccountHome.class, false, true, false, false, info.getTimeOut(methods[8]), info.getRemoteRef().getObjectID());
            findBigAccountsDescriptor = new MethodDescriptor(methods[9], AccountHome.class, false, true, false, false, info.getTimeOut(methods[9]), info.getRemoteRef().getObjectID());
            findByPrimaryKeyDescriptor = new MethodDescriptor(methods[10], AccountHome.class, false, true, false, false, info.getTimeOut(methods[10]), info.getRemoteRef().getObjectID());
            findNullAccountsDescriptor = new MethodDescriptor(methods[11], AccountHome.class, false, true, false, false, info.getTimeOut(methods[11]), info.getRemoteRef().getObjectID());
            findOrderedAccountsDescriptor = new MethodDescriptor(methods[12], AccountHome.class, false, true, false, false, info.getTimeOut(methods[12]), info.getRemoteRef().getObjectID());
            getDatabaseProductNameDescriptor = new MethodDescriptor(methods[13], AccountHome.class, false, true, false, false, info.getTimeOut(methods[13]), info.getRemoteRef().getObjectID());
            getDatabaseProductVersionDescriptor = new MethodDescriptor(methods[14], AccountHome.class, false, true, false, false, info.getTimeOut(methods[14]), info.getRemoteRef().getObjectID());
            getEJBMetaDataDescriptor = new MethodDescriptor(methods[15], AccountHome.class, false, true, false, false, info.getTimeOut(methods[15]), info.getRemoteRef().getObjectID());
            getHomeHandleDescriptor = new MethodDescriptor(methods[16], AccountHome.class, false, true, false, false, info.getTimeOut(methods[16]), info.getRemoteRef().getObjectID());
            getIsIdenticalKeyDescriptor = new MethodDescriptor(methods[17], AccountHome.class, false, true, false, false, info.getTimeOut(methods[17]), info.getRemoteRef().getObjectID());
            nativeQueryDescriptor = new MethodDescriptor(methods[18], AccountHome.class, false, true, false, false, info.getTimeOut(methods[18]), info.getRemoteRef().getObjectID());
            prepareQueryDescriptor = new MethodDescriptor(methods[19], AccountHome.class, false, true, false, false, info.getTimeOut(methods[19]), info.getRemoteRef().getObjectID());
            prepareQueryWithPropertiesDescriptor = new MethodDescriptor(methods[20], AccountHome.class, false, true, false, false, info.getTimeOut(methods[20]), info.getRemoteRef().getObjectID());
            removeDescriptor = new MethodDescriptor(methods[21], AccountHome.class, false, true, false, false, info.getTimeOut(methods[21]), info.getRemoteRef().getObjectID());
            removeHandleDescriptor = new MethodDescriptor(methods[22], AccountHome.class, false, true, false, false, info.getTimeOut(methods[22]), info.getRemoteRef().getObjectID());
            undeployDescriptor = new MethodDescriptor(methods[23], AccountHome.class, false, true, false, false, info.getTimeOut(methods[23]), info.getRemoteRef().getObjectID());
            // Index 24 is the highest read; if methods holds fewer entries, an
            // ArrayIndexOutOfBoundsException leaves ensureInitialized and propagates out of the
            // constructor.
            usesBeanManagedTxDescriptor = new MethodDescriptor(methods[24], AccountHome.class, false, true, false, false, info.getTimeOut(methods[24]), info.getRemoteRef().getObjectID());
            // Set last on purpose. If any step above throws, such as on a bad index, the flag stays
            // false. The next constructed stub then retries the whole setup instead of finding
            // half-filled descriptors.
            initialized = true;
        }

    }

    /**
     * Sends an empty argument array and casts the reply to EJBObject; a reply of another type
     * raises ClassCastException, which the RuntimeException branch rethrows unchanged.
     */
    public final EJBObject allocateEJBObject() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            // An empty array, not null, is passed when a method takes no arguments.
            Object[] args = new Object[0];
            return (EJBObject)ref.invoke(null, allocateDescriptor, args, methods[0]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Same path as the no-argument overload but with its own descriptor and index 1; primaryKey
     * goes into the array as given, and the stub itself does no null or type check.
     */
    public final EJBObject allocateEJBObject(Object primaryKey) throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = primaryKey;
            return (EJBObject)ref.invoke(null, allocateWithArgDescriptor, args, methods[1]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The args entries follow the parameter order: accountId at 0, balance at 1, accountType at 2.
     */
    public final Account create(String accountId, double balance, String accountType) throws CreateException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[3];
            args[0] = accountId;
            // balance is boxed because args is an Object array; for example 250.0 travels as a
            // Double holding 250.0.
            args[1] = Double.valueOf(balance);
            args[2] = accountType;
            return (Account)ref.invoke(null, createDescriptor, args, methods[2]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Sends no arguments and returns the reply cast to Query.
     */
    public final Query createQuery() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (Query)ref.invoke(null, createQueryDescriptor, args, methods[3]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Uses index 4 where createQuery uses index 3, and the bodies are otherwise identical, so the
     * index and descriptor alone decide which remote method is invoked.
     */
    public final Query createSqlQuery() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (Query)ref.invoke(null, createSqlQueryDescriptor, args, methods[4]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The five arguments go out in parameter order, with flag boxed as a Boolean; the reply is
     * returned uncast as Object, so the caller must know its type.
     */
    public final Object executePreparedQuery(String query, PreparedQuery preparedQuery, Map firstMap, Map secondMap, boolean flag) throws RemoteException, FinderException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[5];
            args[0] = query;
            args[1] = preparedQuery;
            args[2] = firstMap;
            args[3] = secondMap;
            args[4] = Boolean.valueOf(flag);
            return ref.invoke(null, executePreparedQueryDescriptor, args, methods[5]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Three-argument overload at index 6 using executeQueryDescriptor; the reply is returned
     * uncast.
     */
    public final Object executeQuery(String query, WLQueryProperties properties, boolean flag) throws RemoteException, FinderException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[3];
            args[0] = query;
            args[1] = properties;
            args[2] = Boolean.valueOf(flag);
            return ref.invoke(null, executeQueryDescriptor, args, methods[6]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Four-argument overload at index 7; both booleans are boxed, so for example true and false
     * travel as Boolean.TRUE and Boolean.FALSE.
     */
    public final Object executeQuery(String query, WLQueryProperties properties, boolean flag, boolean secondFlag) throws RemoteException, FinderException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[4];
            args[0] = query;
            args[1] = properties;
            args[2] = Boolean.valueOf(flag);
            args[3] = Boolean.valueOf(secondFlag);
            return ref.invoke(null, executeQueryWithFlagDescriptor, args, methods[7]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Boxes balance as the only argument and casts the reply to a single Account.
     */
    public final Account findAccount(double balance) throws FinderException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = Double.valueOf(balance);
            return (Account)ref.invoke(null, findAccountDescriptor, args, methods[8]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Packs its argument the same way as findAccount, but casts the reply to Collection; the stub
     * does not check the element types.
     */
    public final Collection findBigAccounts(double balance) throws FinderException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = Double.valueOf(balance);
            return (Collection)ref.invoke(null, findBigAccountsDescriptor, args, methods[9]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Sends the key as the only argument at index 10 and casts the reply to Account.
     */
    public final Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = primaryKey;
            return (Account)ref.invoke(null, findByPrimaryKeyDescriptor, args, methods[10]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Zero-argument finder at index 11; the declared FinderException and RemoteException pass
     * through.
     */
    public final Collection findNullAccounts() throws FinderException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (Collection)ref.invoke(null, findNullAccountsDescriptor, args, methods[11]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Same shape as findNullAccounts but at index 12 with its own descriptor.
     */
    public final Collection findOrderedAccounts() throws FinderException, RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (Collection)ref.invoke(null, findOrderedAccountsDescriptor, args, methods[12]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (FinderException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The reply is cast to String; a null reply comes back as null, since casting null never
     * fails.
     */
    public final String getDatabaseProductName() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (String)ref.invoke(null, getDatabaseProductNameDescriptor, args, methods[13]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Same shape as getDatabaseProductName, at index 14.
     */
    public final String getDatabaseProductVersion() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (String)ref.invoke(null, getDatabaseProductVersionDescriptor, args, methods[14]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Sends no arguments and casts the reply to EJBMetaData, at index 15.
     */
    public final EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (EJBMetaData)ref.invoke(null, getEJBMetaDataDescriptor, args, methods[15]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Sends no arguments and casts the reply to HomeHandle, at index 16.
     */
    public final HomeHandle getHomeHandle() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (HomeHandle)ref.invoke(null, getHomeHandleDescriptor, args, methods[16]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Casts the reply to String, at index 17.
     */
    public final String getIsIdenticalKey() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (String)ref.invoke(null, getIsIdenticalKeyDescriptor, args, methods[17]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Sends the query string as the only argument and casts the reply to String.
     */
    public final String nativeQuery(String query) throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = query;
            return (String)ref.invoke(null, nativeQueryDescriptor, args, methods[18]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * One-argument overload at index 19; the overload that also takes Properties uses index 20.
     */
    public final PreparedQuery prepareQuery(String query) throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = query;
            return (PreparedQuery)ref.invoke(null, prepareQueryDescriptor, args, methods[19]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The query and properties go out as the first and second arguments, with their own descriptor
     * at index 20.
     */
    public final PreparedQuery prepareQuery(String query, Properties properties) throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[2];
            args[0] = query;
            args[1] = properties;
            return (PreparedQuery)ref.invoke(null, prepareQueryWithPropertiesDescriptor, args, methods[20]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The method returns void, so the result of invoke is discarded; RemoveException is declared
     * and is therefore rethrown unchanged.
     */
    public final void remove(Object primaryKey) throws RemoteException, RemoveException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = primaryKey;
            ref.invoke(null, removeDescriptor, args, methods[21]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Overload taking a Handle, at index 22; Java chooses between the two remove methods by the
     * static argument type, so a Handle held in an Object variable goes to remove(Object).
     */
    public final void remove(Handle handle) throws RemoteException, RemoveException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[1];
            args[0] = handle;
            ref.invoke(null, removeHandleDescriptor, args, methods[22]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * Zero-argument call whose result is ignored; only RemoteException is declared, so any other
     * checked exception is wrapped.
     */
    public final void undeploy() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            ref.invoke(null, undeployDescriptor, args, methods[23]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }

    /**
     * The reply is cast to Boolean and unboxed; a null reply makes the unboxing throw
     * NullPointerException inside the try, and the RuntimeException branch rethrows it unchanged.
     */
    public final boolean usesBeanManagedTx() throws RemoteException {
        try {
            RemoteReference ref = this.remoteRef;
            Object[] args = new Object[0];
            return (Boolean)ref.invoke(null, usesBeanManagedTxDescriptor, args, methods[24]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable e) {
            throw new RemoteRuntimeException("Unexpected Exception", e);
        }
    }
}
