package examples.ejb.ejb21.ejbql;

import javax.ejb.EJBObject;

/**
 * Remote interface of one account entity, as AccountHome hands it out.
 */
public interface Account extends EJBObject {
}
