package exam.accountkit.internal;

/**
 * Base class for stubs.
 */
public abstract class StubBase extends AbstractStub {

}
