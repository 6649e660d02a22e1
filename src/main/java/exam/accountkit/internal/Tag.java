package exam.accountkit.internal;

public interface Tag {
}
