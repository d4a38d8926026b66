// Stand-in for the application server's type of this name: nothing calls a member of it.
package weblogic.ejb;

public interface Query {
}
