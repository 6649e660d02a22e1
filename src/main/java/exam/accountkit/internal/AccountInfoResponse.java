package exam.accountkit.internal;

import java.util.List;

/** The auth service's answer to an account lookup: the users found. */
public class AccountInfoResponse {
    public final List<ProfileData> users;

    public AccountInfoResponse(List<ProfileData> users) {
        // The list is kept as passed, so a caller's later changes show through users.
        this.users = users;
    }

    public List<ProfileData> getUsers() {
        return users;
    }
}
