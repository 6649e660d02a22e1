package exam.accountkit.internal;

/** A class member that an introspector can read settings from. */
public interface MemberInfo {
}
