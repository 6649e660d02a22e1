/*
 * Abstract subtype of BaseHolder that declares no members of its own.
 */
package exam.accountkit.internal;

public abstract class AbstractStatusHolder extends BaseHolder{

}
