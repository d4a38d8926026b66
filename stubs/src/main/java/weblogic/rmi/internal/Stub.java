// Stand-in for the application server's base class of generated stubs.
package weblogic.rmi.internal;

public abstract class Stub {
    protected Stub(StubInfo stubInfo) {
    }
}
