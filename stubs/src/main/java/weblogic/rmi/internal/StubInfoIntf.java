// Stand-in for the application server's interface of this name.
package weblogic.rmi.internal;

public interface StubInfoIntf {
    StubInfo getStubInfo();
}
