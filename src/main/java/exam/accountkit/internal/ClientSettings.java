package exam.accountkit.internal;

/** The options type of the sign-in API, as its client builder is typed. */
public interface ClientSettings extends Api.ApiOptions {
}
