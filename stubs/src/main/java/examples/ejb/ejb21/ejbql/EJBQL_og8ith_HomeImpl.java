// Stand-in for the home that the application server generates for AccountHome, and for the entity
// bean behind it: it keeps the accounts in one table of the H2 database whose connection it is
// given.
package examples.ejb.ejb21.ejbql;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;
import weblogic.ejb.QueryHome;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;

public class EJBQL_og8ith_HomeImpl implements AccountHome, QueryHome, QueryHandler, RemoteHome {
    private final Connection connection;
    private final String isIdenticalKey;

    /**
     * Creates the account table when it is not there yet.
     */
    public EJBQL_og8ith_HomeImpl(Connection connection) throws SQLException {
        this.connection = connection;
        this.isIdenticalKey = AccountHome.class.getName() + "@" + connection.getMetaData().getURL();
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE IF NOT EXISTS account (id VARCHAR(255) PRIMARY KEY, balance DOUBLE, type VARCHAR(255))");
        }
    }

    public Account create(String accountId, double balance, String accountType) throws CreateException, RemoteException {
        try (PreparedStatement statement = prepare("INSERT INTO account (id, balance, type) VALUES (?, ?, ?)", accountId, balance, accountType)) {
            statement.executeUpdate();
            return new AccountBean(accountId);
        } catch (SQLException e) {
            if ("23505".equals(e.getSQLState())) {
                throw new DuplicateKeyException("Account " + accountId + " exists already");
            }
            throw new RemoteException(e.getMessage());
        }
    }

    public Account findAccount(double balance) throws FinderException, RemoteException {
        return single(find("SELECT id FROM account WHERE balance = ?", balance), "No account with balance " + balance);
    }

    public Collection findBigAccounts(double balance) throws FinderException, RemoteException {
        return find("SELECT id FROM account WHERE balance > ?", balance);
    }

    public Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException {
        return single(find("SELECT id FROM account WHERE id = ?", primaryKey), "No account " + primaryKey);
    }

    public Collection findNullAccounts() throws FinderException, RemoteException {
        return find("SELECT id FROM account WHERE type IS NULL");
    }

    public Collection findOrderedAccounts() throws FinderException, RemoteException {
        return find("SELECT id FROM account ORDER BY balance");
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        try (PreparedStatement statement = prepare("DELETE FROM account WHERE id = ?", primaryKey)) {
            if (statement.executeUpdate() == 0) {
                throw new RemoveException("No account " + primaryKey);
            }
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData() {
        return new EJBMetaData() {
            public EJBHome getEJBHome() {
                return EJBQL_og8ith_HomeImpl.this;
            }

            public Class getHomeInterfaceClass() {
                return AccountHome.class;
            }

            public Class getPrimaryKeyClass() {
                return String.class;
            }

            public Class getRemoteInterfaceClass() {
                return Account.class;
            }

            public boolean isSession() {
                return false;
            }

            public boolean isStatelessSession() {
                return false;
            }
        };
    }

    public HomeHandle getHomeHandle() {
        return () -> this;
    }

    public Query createQuery() {
        return new Query() {
        };
    }

    public Query createSqlQuery() {
        return createQuery();
    }

    public PreparedQuery prepareQuery(String query) {
        return new HeldQuery(query);
    }

    public PreparedQuery prepareQuery(String query, Properties properties) {
        return prepareQuery(query);
    }

    /**
     * Runs the prepared query's text with the values of the first map, keyed by parameter
     * position.
     */
    public Object executePreparedQuery(String query, PreparedQuery preparedQuery, Map firstMap, Map secondMap, boolean flag) throws FinderException {
        try {
            PreparedStatement statement = this.connection.prepareStatement(((HeldQuery) preparedQuery).query);
            for (Object entry : firstMap.entrySet()) {
                statement.setObject((Integer) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
            return select(statement);
        } catch (SQLException e) {
            throw new FinderException(e.getMessage());
        }
    }

    public Object executeQuery(String query, WLQueryProperties properties, boolean flag) throws FinderException {
        return find(query);
    }

    public Object executeQuery(String query, WLQueryProperties properties, boolean flag, boolean secondFlag) throws FinderException {
        return find(query);
    }

    public String nativeQuery(String query) throws RemoteException {
        try {
            return this.connection.nativeSQL(query);
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    public String getDatabaseProductName() throws RemoteException {
        try {
            return this.connection.getMetaData().getDatabaseProductName();
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    public String getDatabaseProductVersion() throws RemoteException {
        try {
            return this.connection.getMetaData().getDatabaseProductVersion();
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    public EJBObject allocateEJBObject() {
        return new AccountBean(null);
    }

    public EJBObject allocateEJBObject(Object primaryKey) {
        return new AccountBean(primaryKey);
    }

    public String getIsIdenticalKey() {
        return this.isIdenticalKey;
    }

    /**
     * Closes the database, so later calls fail.
     */
    public void undeploy() throws RemoteException {
        try {
            this.connection.close();
        } catch (SQLException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * An entity home's transactions are managed by the container.
     */
    public boolean usesBeanManagedTx() {
        return false;
    }

    private PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement statement = this.connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }

    private List<Account> find(String sql, Object... values) throws FinderException {
        try {
            return select(prepare(sql, values));
        } catch (SQLException e) {
            throw new FinderException(e.getMessage());
        }
    }

    /**
     * The accounts whose ids the first column of the rows holds. Closes the statement.
     */
    private List<Account> select(PreparedStatement statement) throws SQLException {
        try (statement; ResultSet rows = statement.executeQuery()) {
            List<Account> accounts = new ArrayList<>();
            while (rows.next()) {
                accounts.add(new AccountBean(rows.getString(1)));
            }
            return accounts;
        }
    }

    /**
     * When several rows match, this stub returns the first of them, unlike a container following
     * the EJB 2.x rules for single-object finders, which throws FinderException.
     */
    private static Account single(List<Account> accounts, String message) throws ObjectNotFoundException {
        if (accounts.isEmpty()) {
            throw new ObjectNotFoundException(message);
        }
        return accounts.get(0);
    }

    private static final class HeldQuery implements PreparedQuery {
        private final String query;

        HeldQuery(String query) {
            this.query = query;
        }
    }

    /**
     * One account entity, named by its primary key.
     */
    private final class AccountBean implements Account {
        private final Object primaryKey;

        AccountBean(Object primaryKey) {
            this.primaryKey = primaryKey;
        }

        public EJBHome getEJBHome() {
            return EJBQL_og8ith_HomeImpl.this;
        }

        public Object getPrimaryKey() {
            return this.primaryKey;
        }

        public Handle getHandle() {
            return () -> this;
        }

        /**
         * The same primary key in a home with the same identity key.
         */
        public boolean isIdentical(EJBObject other) throws RemoteException {
            return other.getEJBHome() instanceof RemoteHome
                && ((RemoteHome) other.getEJBHome()).getIsIdenticalKey().equals(getIsIdenticalKey())
                && Objects.equals(other.getPrimaryKey(), this.primaryKey);
        }

        public void remove() throws RemoteException, RemoveException {
            EJBQL_og8ith_HomeImpl.this.remove(this.primaryKey);
        }
    }
}
