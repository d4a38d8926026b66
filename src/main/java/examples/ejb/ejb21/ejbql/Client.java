package examples.ejb.ejb21.ejbql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBObject;

import weblogic.ejb.QueryHome;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.InJvmRemoteReference;
import weblogic.rmi.internal.StubInfo;

/**
 * Example: serves AccountHome from an in-memory H2 database in this JVM, joins the stub to it, and
 * then, as a client would, creates accounts and prints what each finder returns.
 */
public final class Client {
    /**
     * The remote interfaces that the stub serves, as its StubInfo names them.
     */
    static final Class[] REMOTE_INTERFACES = {AccountHome.class, QueryHome.class, QueryHandler.class, RemoteHome.class};

    private Client() {
    }

    public static void main(String[] args) throws Exception {
        // H2 drops a named in-memory database when its last connection closes, so these accounts
        // last only until this block ends.
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:accounts")) {
            // Every call below goes through the stub to the home built over this connection, so
            // serve must come before the first create.
            AccountHome home = serve(connection);
            home.create("A1", 250.0, "checking");
            home.create("A2", 40.0, "savings");
            // The null type makes A3 the only account findNullAccounts should return.
            home.create("A3", 900.0, null);
            System.out.println("findByPrimaryKey(A2): " + home.findByPrimaryKey("A2").getPrimaryKey());
            // The match is on the exact double, and only A3 has 900.0.
            System.out.println("findAccount(900.0): " + home.findAccount(900.0).getPrimaryKey());
            // A1 (250.0) and A3 (900.0) are above 100.0; A2 (40.0) is not.
            System.out.println("findBigAccounts(100.0): " + keys(home.findBigAccounts(100.0)));
            System.out.println("findNullAccounts(): " + keys(home.findNullAccounts()));
            // In ascending balance this prints A2 (40.0), A1 (250.0), A3 (900.0).
            System.out.println("findOrderedAccounts(): " + keys(home.findOrderedAccounts()));
        }
    }

    /**
     * Does the server's part: the home over the given database, reached through a stub.
     */
    static EJBQL_og8ith_HomeImpl_1036_WLStub serve(Connection connection) throws SQLException {
        InJvmRemoteReference reference = new InJvmRemoteReference(new EJBQL_og8ith_HomeImpl(connection), 1);
        return new EJBQL_og8ith_HomeImpl_1036_WLStub(new StubInfo(reference, REMOTE_INTERFACES));
    }

    /**
     * Returns the primary keys in the order the collection iterates them, and an empty list for an
     * empty collection. An element that is not an EJBObject throws ClassCastException.
     */
    static List<Object> keys(Collection accounts) throws Exception {
        List<Object> keys = new ArrayList<>();
        for (Object account : accounts) {
            keys.add(((EJBObject) account).getPrimaryKey());
        }
        return keys;
    }
}
