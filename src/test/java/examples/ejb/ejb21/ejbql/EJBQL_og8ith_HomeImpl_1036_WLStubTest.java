/*
 * Exercises the stub end to end against a real home. Before each test, Client.serve builds a home
 * over a fresh in-memory H2 database, and calls on the stub reach that home through an
 * InJvmRemoteReference. The setup seeds three accounts, A1 at 250 checking, A2 at 40 savings and
 * A3 at 900 with no type, and the expected values below are worked from them. The tests cover
 * creating, finding and removing accounts, metadata and handles, the query and container calls,
 * how the stub passes on or wraps what its reference throws, and that two stubs keep to their own
 * references.
 */
package examples.ejb.ejb21.ejbql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.ejb.PreparedQuery;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.StubInfo;

class EJBQL_og8ith_HomeImpl_1036_WLStubTest {
    private Connection connection;
    private EJBQL_og8ith_HomeImpl_1036_WLStub stub;

    @BeforeEach
    void serve() throws Exception {
        // The unnamed in-memory URL gives each connection its own private H2 database, so every
        // test starts with only the three seeded rows.
        this.connection = DriverManager.getConnection("jdbc:h2:mem:");
        this.stub = Client.serve(this.connection);
        this.stub.create("A1", 250.0, "checking");
        this.stub.create("A2", 40.0, "savings");
        this.stub.create("A3", 900.0, null);
    }

    @AfterEach
    void close() throws Exception {
        // Closing the only connection also drops its unnamed in-memory database, so nothing
        // carries over to the next test.
        this.connection.close();
    }

    @Test
    void createAddsTheAccountAndRefusesADuplicateId() throws Exception {
        assertEquals("A4", this.stub.create("A4", 10.0, "savings").getPrimaryKey());
        // No seeded balance is 10.0, so the only match is the new A4.
        assertEquals("A4", this.stub.findAccount(10.0).getPrimaryKey());
        // The second insert breaks the primary key, and the home turns that SQL state into
        // DuplicateKeyException.
        assertThrows(DuplicateKeyException.class, () -> this.stub.create("A4", 20.0, "checking"));
    }

    @Test
    void findersReturnTheMatchingAccounts() throws Exception {
        assertEquals("A2", this.stub.findByPrimaryKey("A2").getPrimaryKey());
        assertEquals("A3", this.stub.findAccount(900.0).getPrimaryKey());
        // Only balances above 100 match, so A1 (250) and A3 (900) are returned and A2 (40) is not;
        // the list comparison also checks their order.
        assertEquals(List.of("A1", "A3"), Client.keys(this.stub.findBigAccounts(100.0)));
        // A3 is the only account created with a null type.
        assertEquals(List.of("A3"), Client.keys(this.stub.findNullAccounts()));
        // The order is by balance: A2 (40), then A1 (250), then A3 (900).
        assertEquals(List.of("A2", "A1", "A3"), Client.keys(this.stub.findOrderedAccounts()));
        assertThrows(ObjectNotFoundException.class, () -> this.stub.findByPrimaryKey("A9"));
        // No row has balance 1.0, so the finder's empty result becomes ObjectNotFoundException.
        assertThrows(ObjectNotFoundException.class, () -> this.stub.findAccount(1.0));
    }

    @Test
    void removeDeletesByKeyAndByHandle() throws Exception {
        this.stub.remove((Object) "A1");
        // The home resolves the handle to the account object and removes it by its key, which ends
        // in the same DELETE as a removal by key.
        this.stub.remove(this.stub.findByPrimaryKey("A2").getHandle());
        assertEquals(List.of("A3"), Client.keys(this.stub.findOrderedAccounts()));
        // A1 is already gone, so the DELETE changes no row and the home throws RemoveException.
        assertThrows(RemoveException.class, () -> this.stub.remove((Object) "A1"));
    }

    @Test
    void homeGivesItsMetaDataAndHandle() throws Exception {
        EJBMetaData metaData = this.stub.getEJBMetaData();
        assertEquals(AccountHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Account.class, metaData.getRemoteInterfaceClass());
        assertEquals(String.class, metaData.getPrimaryKeyClass());
        assertFalse(metaData.isSession());
        // The home handle gives back the home object itself, so this lookup reads the same
        // database.
        AccountHome home = (AccountHome) this.stub.getHomeHandle().getEJBHome();
        assertEquals("A1", home.findByPrimaryKey("A1").getPrimaryKey());
    }

    @Test
    void queriesRunOnTheDatabase() throws Exception {
        assertNotNull(this.stub.createQuery());
        assertNotNull(this.stub.createSqlQuery());
        String sql = "SELECT id FROM account WHERE balance > ? ORDER BY id";
        PreparedQuery prepared = this.stub.prepareQuery(sql);
        // Map.of(1, 100.0) binds 100.0 to the first parameter, giving the ids whose balance
        // exceeds 100, sorted: A1, A3.
        assertEquals(List.of("A1", "A3"), Client.keys((List) this.stub.executePreparedQuery(sql, prepared, Map.of(1, 100.0), Map.of(), false)));
        // The Properties are ignored by this overload, so the same text with 300.0 leaves only A3
        // (900).
        prepared = this.stub.prepareQuery(sql, new Properties());
        assertEquals(List.of("A3"), Client.keys((List) this.stub.executePreparedQuery(sql, prepared, Map.of(1, 300.0), Map.of(), false)));
        // executeQuery runs the text as SQL; only A2 (40) is under 100.
        assertEquals(List.of("A2"), Client.keys((List) this.stub.executeQuery("SELECT id FROM account WHERE balance < 100", null, false)));
        assertEquals(List.of("A3"), Client.keys((List) this.stub.executeQuery("SELECT id FROM account WHERE type IS NULL", null, false, true)));
        // The SQL error from the missing table reaches the caller as FinderException.
        assertThrows(FinderException.class, () -> this.stub.executeQuery("SELECT nothing FROM nowhere", null, false));
        // nativeQuery returns the connection's own translation of the text, so it is compared with
        // the same call made directly.
        assertEquals(this.connection.nativeSQL("SELECT {fn UCASE(id)} FROM account"), this.stub.nativeQuery("SELECT {fn UCASE(id)} FROM account"));
    }

    @Test
    void containerCallsReachTheHome() throws Exception {
        // The overload without a key gives an account whose primary key is null.
        assertNull(this.stub.allocateEJBObject().getPrimaryKey());
        EJBObject allocated = this.stub.allocateEJBObject("A1");
        // Accounts are identical when their homes share the identity key and their primary keys
        // are equal, so A1 matches A1 and not A2.
        assertTrue(allocated.isIdentical(this.stub.findByPrimaryKey("A1")));
        assertFalse(allocated.isIdentical(this.stub.findByPrimaryKey("A2")));
        // The identity key is the home interface's name, an @ and the database URL.
        assertEquals(AccountHome.class.getName() + "@" + this.connection.getMetaData().getURL(), this.stub.getIsIdenticalKey());
        assertFalse(this.stub.usesBeanManagedTx());
        assertEquals("H2", this.stub.getDatabaseProductName());
        assertEquals(this.connection.getMetaData().getDatabaseProductVersion(), this.stub.getDatabaseProductVersion());
        // Undeploy closes the connection. A later metadata call then fails as RemoteException, and
        // a finder fails as FinderException.
        this.stub.undeploy();
        assertThrows(RemoteException.class, this.stub::getDatabaseProductName);
        assertThrows(FinderException.class, () -> this.stub.findByPrimaryKey("A1"));
    }

    @Test
    void errorsReachTheCallerAsTheStubMapsThem() throws Exception {
        LinkageError error = new LinkageError();
        // An Error and a RuntimeException from the reference reach the caller unchanged.
        assertSame(error, assertThrows(LinkageError.class, throwing(error)::undeploy));
        IllegalStateException runtime = new IllegalStateException();
        assertSame(runtime, assertThrows(IllegalStateException.class, throwing(runtime)::findNullAccounts));
        RemoteException declared = new RemoteException();
        // createQuery declares RemoteException, so the stub passes it through as it is.
        assertSame(declared, assertThrows(RemoteException.class, throwing(declared)::createQuery));
        IOException undeclared = new IOException();
        // create declares only CreateException and RemoteException, and an IOException is neither,
        // so the stub wraps it in RemoteRuntimeException with the IOException as its cause.
        assertSame(undeclared, assertThrows(RemoteRuntimeException.class, () -> throwing(undeclared).create("A5", 1.0, null)).getCause());
    }

    @Test
    void eachStubReachesItsOwnReference() throws Exception {
        // A second unnamed in-memory connection opens a separate database, so each stub sees only
        // the rows created through it.
        try (Connection other = DriverManager.getConnection("jdbc:h2:mem:")) {
            AccountHome otherStub = Client.serve(other);
            otherStub.create("B1", 5.0, "savings");
            assertThrows(ObjectNotFoundException.class, () -> this.stub.findByPrimaryKey("B1"));
            assertThrows(ObjectNotFoundException.class, () -> otherStub.findByPrimaryKey("A1"));
            assertEquals("B1", otherStub.findByPrimaryKey("B1").getPrimaryKey());
        }
    }

    /**
     * Builds a stub whose reference throws the given throwable on every call, so the stub's error
     * mapping is tested with no home behind it.
     */
    private static EJBQL_og8ith_HomeImpl_1036_WLStub throwing(Throwable thrown) {
        RemoteReference reference = new RemoteReference() {
            public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Throwable {
                throw thrown;
            }

            public int getObjectID() {
                return 2;
            }
        };
        return new EJBQL_og8ith_HomeImpl_1036_WLStub(new StubInfo(reference, Client.REMOTE_INTERFACES));
    }
}
